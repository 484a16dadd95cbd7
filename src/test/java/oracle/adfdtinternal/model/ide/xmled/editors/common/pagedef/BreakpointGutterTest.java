/*
 * Checks that a breakpoint set before a page definition's attribute binding can be switched off
 * and on again through the gutter's single-breakpoint actions. The test writes a project and a
 * page definition into a temporary folder, opens the node and takes the binding element from its
 * XML model. It then adds a breakpoint through the mediator that getInstance returns. The disable
 * and enable actions change that breakpoint, and after each one the mediator is asked again for
 * the binding's breakpoints.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggerBreakpoint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * A binding's breakpoint disabled and enabled again from the gutter's menu reports its state.
 */
public class BreakpointGutterTest
{
    /**
     * A new temporary folder is made for each test and deleted after it, so the written files
     * never outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aBreakpointDisabledFromTheGutterReportsDisabled() throws Exception
    {
        StartedPlugin.start();
        Project project = WrittenFiles.project(folder.getRoot(), "View.jpr");
        File file = WrittenFiles.write(folder.getRoot(), "adfmsrc/mainPageDef.xml",
                   "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'>"
                   + "<executables/><bindings><attributeValues id='name' IterBinding='deptIter'/></bindings>"
                   + "</pageDefinition>");
        BindingContainerXmlNode node = WrittenFiles.open(BindingContainerXmlNode.class, file);
        JDevXmlContext context = node.getXmlContext(project);
        // The "*" namespace matches attributeValues in any namespace; item(0) is the only such
        // element in the written file.
        Element binding = (Element)context.getModel().getDocument().getElementsByTagNameNS("*", "attributeValues").item(0);

        BreakpointMediator mediator = BreakpointMediator.getInstance();
        // The returned breakpoint is the handle that the enable action and the cleanup use.
        DebuggerBreakpoint added = mediator.addBindingBeforeBreakpoint(context.createContext(), binding);
        try
        {
            DebuggerBreakpoint bp = mediator.findBreakpoints(binding).get(0);
            assertTrue(bp.isEnabled());
            new SingleBreakpointDisableAction(context, binding, bp).actionPerformed(null);
            // The list size stays 1 after disabling: the breakpoint is switched off, not removed
            // or added again.
            assertEquals(1, mediator.findBreakpoints(binding).size());
            assertFalse(mediator.findBreakpoints(binding).get(0).isEnabled());
            new SingleBreakpointEnableAction(context, binding, added).actionPerformed(null);
            assertTrue(mediator.findBreakpoints(binding).get(0).isEnabled());
        }
        finally
        {
            // Removing the breakpoint in finally keeps a failed assertion from leaving it in the
            // mediator that getInstance hands out.
            mediator.removeBreakpoint(added);
        }
        assertTrue(mediator.findBreakpoints(binding).isEmpty());
    }
}
