/*
 * Checks which children the data controls panel tree builds when a data control node is expanded.
 * A structure of proxied definitions, with one attribute, one collection accessor and three
 * operations, is wrapped in a DefinedDataControl and handed straight to the tree, bypassing the
 * global manager. After expansion the test checks the kinds of node in order: attribute,
 * collection, an actions folder holding two operations, then the remaining method.
 */
package oracle.adfdtinternal.model.ide.controls;

import static oracle.adfdtinternal.model.ide.controls.Answering.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionsFolderNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AttributeDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.OperationDefinitionNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingDockeableWindow;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanelTree;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

import org.junit.Test;

/**
 * The data control panel's tree shows a data control and, when it is expanded, the attributes,
 * collections, methods and built-in actions of its structure.
 */
public class DataControlsTreeTest
{
    /**
     * Same helper as in AppModelViewTest: iteration in the given order, and find always returns
     * null.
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

    /**
     * An operation with a name, an id and no parameters; every answer not listed falls back to the
     * Answering defaults.
     */
    private static OperationDefinition operation(String name, int operationId)
    {
        return with(OperationDefinition.class, "getName", name, "getOperationId", operationId,
                    "getOperationParameters", of(), "getDefinitionType", 50);
    }

    @Test
    public void expandingADataControlShowsItsStructure() throws Exception
    {
        // Commit gets id 100, Rollback 101 and findEmp 999. The assertions below expect the first
        // two inside the actions folder and findEmp as a node of its own.
        StructureDefinition structure = with(StructureDefinition.class,
            "getAttributeDefinitions", of(with(AttributeDefinition.class, "getName", "Name", "getFullName", "HrAppDC.Name",
                                               "getJavaTypeString", "java.lang.String", "getDefinitionType", 30)),
            "getAccessorDefinitions", of(with(AccessorDefinition.class, "getName", "Emps", "getFullName", "HrAppDC.Emps",
                                              "isCollection", true, "getDefinitionType", 10)),
            "getOperationDefinitions", of(operation("findEmp", 999), operation("Rollback", 101),
                                          operation("Commit", 100)));
        DataBindingPanelTree tree = (DataBindingPanelTree)new DataBindingDockeableWindow().getDbPanel().getDataControlsTree();
        // Once detached from the shared manager, the tree shows only the control passed by hand on
        // the next line.
        DataControlManager.getInstance().removeListener(tree);
        // Calling the listener method directly feeds the control to the tree without registering
        // it globally, so there is nothing to undo after the test.
        tree.dataControlAdded(new DefinedDataControl("HrAppDC", structure));
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        // The data control is the root's first and only child.
        DefaultMutableTreeNode dataControl = (DefaultMutableTreeNode)root.getChildAt(0);

        // Expansion fills in the children that are checked below.
        tree.expandPath(new TreePath(dataControl.getPath()));

        // Four children: the attribute, the accessor, the actions folder and findEmp. Commit and
        // Rollback sit inside the folder, not at this level.
        assertEquals(4, dataControl.getChildCount());
        assertTrue(dataControl.getChildAt(0) instanceof AttributeDefinitionNode);
        assertTrue(dataControl.getChildAt(1) instanceof AccessorDefinitionNode);
        DefaultMutableTreeNode actions = (DefaultMutableTreeNode)dataControl.getChildAt(2);
        assertTrue(actions instanceof ActionsFolderNode);
        // The folder holds exactly the two operations; only the kind of the first child is
        // checked.
        assertEquals(2, actions.getChildCount());
        assertTrue(actions.getChildAt(0) instanceof ActionNode);
        // The method operation comes after the folder.
        assertTrue(dataControl.getChildAt(3) instanceof OperationDefinitionNode);
    }
}
