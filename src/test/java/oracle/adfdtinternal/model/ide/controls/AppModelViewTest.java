/*
 * Checks that AppModelView, given a definition taken from a binding, selects the tree node that
 * holds the data control's own definition with the same full name. A proxied structure with two
 * collection accessors is registered with the global DataControlManager, a new workspace is made
 * active, and the view is built on that workspace. Teardown undoes both global changes so that
 * later tests do not see them.
 */
package oracle.adfdtinternal.model.ide.controls;

import static oracle.adfdtinternal.model.ide.controls.Answering.with;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Iterator;

import oracle.adfdt.model.DataControlManager;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Test;

/**
 * The data control tree of the binding dialogs selects the node of a binding's definition.
 */
public class AppModelViewTest
{
    /**
     * Kept in a field so that close can unregister it from the shared manager after the test.
     */
    private DefinedDataControl dataControl;

    @After
    public void close()
    {
        DataControlManager.getInstance().removeDataControl(dataControl);
        Ide.setActiveWorkspace(null);
    }

    /**
     * Wraps fixed definitions as a container that iterates them in the given order; find always
     * answers null, so only lookups that iterate can reach them.
     */
    private static DefinitionContainer of(final Definition... definitions)
    {
        return new DefinitionContainer()
        {
            public Definition find(String definitionId)
            {
                return null;
            }

            public Iterator iterator()
            {
                return Arrays.asList(definitions).iterator();
            }

            public boolean isEmpty()
            {
                return definitions.length == 0;
            }
        };
    }

    @Test
    public void selectsTheNodeOfACollectionDefinition() throws Exception
    {
        // Names and full names follow the pattern id, then id.member, e.g. HrAppDC.Emps.
        NamedDefinition dataControlDefinition = with(NamedDefinition.class, "getName", "HrAppDC",
                                                     "getFullName", "HrAppDC", "getDefinitionType", 60);
        AccessorDefinition depts = with(AccessorDefinition.class, "getName", "Depts", "getFullName", "HrAppDC.Depts",
                                        "isCollection", true, "getDefinitionType", 10);
        AccessorDefinition emps = with(AccessorDefinition.class, "getName", "Emps", "getFullName", "HrAppDC.Emps",
                                       "isCollection", true, "getDefinitionType", 10);
        StructureDefinition structure = with(StructureDefinition.class, "getName", "HrAppDC",
                                             "getFullName", "HrAppDC.Structure", "getDefinitionParent",
                                             dataControlDefinition, "getAttributeDefinitions", of(),
                                             "getAccessorDefinitions", of(depts, emps), "getOperationDefinitions", of(),
                                             "getDefinitionType", 20);
        dataControl = new DefinedDataControl("HrAppDC", structure);
        // A different object from emps with the same name and full name, parented on the
        // structure, like the copy a binding holds; the view can only reach emps by matching these
        // values, because identity differs.
        AccessorDefinition empsOfABinding = with(AccessorDefinition.class, "getName", "Emps",
                                                 "getFullName", "HrAppDC.Emps", "getDefinitionType", 10,
                                                 "getDefinitionParent", structure);
        // Registered globally so the view can find HrAppDC; close removes it again.
        DataControlManager.getInstance().addDataControl(dataControl);
        Workspace workspace = new Workspace();
        Ide.setActiveWorkspace(workspace);
        AppModelView view = new AppModelView(new Context(workspace, null));

        view.setSelectedItem(empsOfABinding);

        // assertSame proves that the selected node holds the registered emps proxy, and not the
        // binding's copy or depts, the first accessor.
        assertSame(emps, view.getSelectedNode().getDefinition());
    }
}
