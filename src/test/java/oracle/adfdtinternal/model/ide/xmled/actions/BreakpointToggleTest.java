/*
 * Opens one shared page definition once for the class, in a temporary folder alongside a project.
 * It builds page definition editor contexts with a chosen element selected in the node's model.
 * Tests drive BreakpointActions.TOGGLE_BREAKPOINT through updateAction and
 * ToggleBreakpointController, then query the BreakpointMediator singleton for the breakpoints it
 * holds per element. They also check the properties the mediator gives each kind of element:
 * method name, condition and binding type. Breakpoints persist in the mediator across tests, so
 * the toggle test removes what it adds, and the deletion test uses its own file so that purging
 * leaves the shared node alone.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggerBreakpoint;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The breakpoint actions of the page definition editor, as the registered controllers handle them
 * for the selected binding.
 */
public class BreakpointToggleTest
{
    /**
     * Package view.pageDefs and id mainPageDef make up the full names in the breakpoint
     * properties. The elements cover an iterator, an invokeAction, a value binding, a table and a
     * multi-select list.
     */
    private static final String PAGE_DEF =
        "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' id='mainPageDef' Package='view.pageDefs'>" +
        "<executables><iterator id='deptIterator'/><invokeAction id='init'/></executables>" +
        "<bindings><attributeValues id='name'/><table id='t1'/>" +
        "<list id='roles' ListOperMode='multiSelect'/></bindings></pageDefinition>";

    /**
     * A class rule, because the project and node are built once in the BeforeClass method and must
     * outlive every test.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static BindingContainerXmlNode node;
    private static Project project = new Project();

    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
        // The project gets a URL inside the temporary folder before any file is opened against it.
        project.setURL(new File(folder.getRoot(), "Model.jpr").toURI().toURL());
        node = open("mainPageDef.xml");
    }

    private static BindingContainerXmlNode open(String name) throws Exception
    {
        return WrittenFiles.open(BindingContainerXmlNode.class, WrittenFiles.write(folder.getRoot(), name, PAGE_DEF));
    }

    private static Element element(String id)
    {
        return element(node, id);
    }

    private static Element element(BindingContainerXmlNode node, String id)
    {
        // Scans every element in the document; the first one whose id matches is returned, and an
        // unknown id throws.
        org.w3c.dom.NodeList all = node.getModel(project).getDocument().getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
            if (id.equals(((Element)all.item(i)).getAttribute("id")))
                return (Element)all.item(i);
        throw new IllegalArgumentException(id);
    }

    /** The page definition editor's context with the given element selected in the opened file. */
    private static Context editorContext(Element selected)
    {
        return editorContext(node, selected);
    }

    private static Context editorContext(BindingContainerXmlNode node, Element selected)
    {
        XmlModel model = node.getModel(project);
        // Clearing first keeps a selection left by an earlier test out of this context; passing
        // null leaves nothing selected.
        model.getSelection().clear();
        if (selected != null)
            model.getSelection().add(selected);
        // The context pairs a new editor with the project and node; the selection itself travels
        // through the shared model.
        return new Context(new PageDefinitionModelessEditor(), null, project, node);
    }

    @Test
    public void toggleIsEnabledOnlyForBindingsThatSupportBreakpoints()
    {
        // A value binding enables the toggle, while a table or an empty selection disables it.
        BreakpointActions.TOGGLE_BREAKPOINT.updateAction(editorContext(element("name")));
        assertTrue(BreakpointActions.TOGGLE_BREAKPOINT.isEnabled());
        BreakpointActions.TOGGLE_BREAKPOINT.updateAction(editorContext(element("t1")));
        assertFalse(BreakpointActions.TOGGLE_BREAKPOINT.isEnabled());
        BreakpointActions.TOGGLE_BREAKPOINT.updateAction(editorContext(null));
        assertFalse(BreakpointActions.TOGGLE_BREAKPOINT.isEnabled());
    }

    @Test
    public void toggleAddsBeforeAndAfterBreakpointsThenRemovesThem()
    {
        Element binding = element("name");
        Context context = editorContext(binding);
        BreakpointMediator mediator = BreakpointMediator.getInstance();
        ToggleBreakpointController toggle = new ToggleBreakpointController();

        // The first toggle adds both a before and an after breakpoint on the binding, hence the
        // count of two.
        assertTrue(toggle.handleEvent(BreakpointActions.TOGGLE_BREAKPOINT, context));
        List<DebuggerBreakpoint> set = mediator.findAllBreakpointsInContext(context, binding);
        assertEquals(2, set.size());
        DebuggerBreakpoint before = mediator.findBreakpoints(binding).get(0);
        DebuggerBreakpoint after = mediator.findAfterBreakpoints(binding).get(0);
        // bindingFullName joins the package, the page definition id and the binding id:
        // view.pageDefs + mainPageDef + name.
        assertEquals("view.pageDefs.mainPageDef.name", before.getProperties().get("bindingFullName"));
        assertEquals("view.pageDefs.mainPageDef", before.getProperties().get("FullName"));
        assertEquals("BINDING", before.getProperties().get("bindingType"));
        assertEquals("oracle.jbo.uicli.binding.JUCtrlValueBinding.callBeforeSetAttribute",
                     before.getProperties().get("methodName"));
        // The condition compares the definition's full name, so this breakpoint applies to this
        // one binding only.
        assertEquals("getDef().getFullName().equals(\"view.pageDefs.mainPageDef.name\")",
                     before.getProperties().get("methodCondition"));
        assertEquals("oracle.jbo.uicli.binding.JUCtrlValueBinding.callAfterSetAttribute",
                     after.getProperties().get("methodName"));
        // Breakpoints are kept per element, so the iterator has none after the binding was
        // toggled.
        assertTrue(mediator.findAllBreakpointsInContext(context, element("deptIterator")).isEmpty());

        // A second toggle on the same selection removes both breakpoints.
        assertTrue(toggle.handleEvent(BreakpointActions.TOGGLE_BREAKPOINT, context));
        assertTrue(mediator.findAllBreakpointsInContext(context, binding).isEmpty());
    }

    @Test
    public void breakpointKindFollowsTheElement()
    {
        BreakpointMediator mediator = BreakpointMediator.getInstance();
        // No selection is needed here, because the create methods take the element directly.
        Context context = editorContext(null);
        assertEquals("oracle.adf.model.binding.DCIteratorBinding.refresh",
                     mediator.createBeforeBreakpoint(context, element("deptIterator")).getProperties().get("methodName"));
        DebuggerBreakpoint invoke = mediator.createAfterBreakpoint(context, element("init"));
        assertEquals("oracle.adf.model.binding.DCInvokeAction.afterRefresh", invoke.getProperties().get("methodName"));
        assertEquals("EXECUTABLE", invoke.getProperties().get("bindingType"));
        assertEquals("true", invoke.getProperties().get("isAfterBreakpoint"));
        // A list whose ListOperMode is multiSelect gets setSelectedIndices as its method.
        assertEquals("oracle.jbo.uicli.binding.JUCtrlListBinding.setSelectedIndices",
                     mediator.createBeforeBreakpoint(context, element("roles")).getProperties().get("methodName"));
        // A table yields no breakpoint at all, which matches the toggle being disabled for t1.
        assertNull(mediator.createBeforeBreakpoint(context, element("t1")));
    }

    @Test
    public void deletingThePageDefinitionPurgesItsBreakpoints() throws Exception
    {
        // A separate file, so that deleting it leaves the shared mainPageDef node intact.
        BindingContainerXmlNode deleted = open("deletedPageDef.xml");
        Element binding = element(deleted, "name");
        Context context = editorContext(deleted, binding);
        BreakpointMediator mediator = BreakpointMediator.getInstance();
        assertTrue(new ToggleBreakpointController().handleEvent(BreakpointActions.TOGGLE_BREAKPOINT, context));
        assertEquals(2, mediator.findAllBreakpointsInContext(context, binding).size());

        // The project is active only around the delete and is reset in finally, so no later test
        // inherits it.
        Ide.setActiveProject(project);
        try
        {
            deleted.delete();
            // An empty task run with invokeAndWait returns only after the event thread has run
            // everything queued before it, so work the delete posted there is done before the
            // check.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        finally
        {
            Ide.setActiveProject(null);
        }
        assertTrue(mediator.findAllBreakpointsInContext(context, binding).isEmpty());
    }
}
