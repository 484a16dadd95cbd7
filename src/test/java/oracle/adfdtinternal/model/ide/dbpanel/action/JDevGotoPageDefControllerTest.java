/*
 * Registers three handlers with JDevGotoPageDefController, fires the action it installs at
 * start-up, and counts which handlers were asked to go to the page definition. The handlers are
 * removed in a finally block because the controller's add and remove methods are static, so
 * registrations would otherwise carry into later tests.
 */
package oracle.adfdtinternal.model.ide.dbpanel.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

import org.junit.Test;

/**
 * The "go to page definition" action that the plug-in installs at start-up hands the request to the
 * first registered handler that applies.
 */
public class JDevGotoPageDefControllerTest
{
    /**
     * Its answer to isApplicable is fixed at construction, and calls counts the gotoPageDefinition
     * invocations.
     */
    static class Handler extends GotoPageDefHandler
    {
        private final boolean applicable;
        int calls;

        Handler(boolean applicable)
        {
            this.applicable = applicable;
        }

        public boolean isApplicable(Context context)
        {
            return applicable;
        }

        public void gotoPageDefinition(Context context)
        {
            calls++;
        }
    }

    @Test
    public void theInstalledActionGoesThroughTheFirstApplicableHandler() throws Exception
    {
        StartedPlugin.start();
        // Looked up by the id the controller declares, after StartedPlugin.start has run.
        IdeAction action = IdeAction.find(JDevGotoPageDefController.PAGEDEF_SHOW_ID);
        Handler other = new Handler(false);
        Handler first = new Handler(true);
        Handler second = new Handler(true);
        // Registered as other, first, second: the inapplicable handler comes first, so the
        // expected counts show that it is skipped and that the search stops at first.
        JDevGotoPageDefController.addGotoPageDefHandler(other);
        JDevGotoPageDefController.addGotoPageDefHandler(first);
        JDevGotoPageDefController.addGotoPageDefHandler(second);
        try
        {
            // A null event is passed; the handlers here ignore the context they are given.
            action.actionPerformed(null);
        }
        finally
        {
            JDevGotoPageDefController.removeGotoPageDefHandler(other);
            JDevGotoPageDefController.removeGotoPageDefHandler(first);
            JDevGotoPageDefController.removeGotoPageDefHandler(second);
        }

        assertEquals(0, other.calls);
        assertEquals(1, first.calls);
        assertEquals(0, second.calls);
        // Also checks that accelerators.xml can be found through the controller's class loader in
        // the controller's package.
        assertNotNull(JDevGotoPageDefController.class.getClassLoader()
                      .getResource("oracle/adfdtinternal/model/ide/dbpanel/action/accelerators.xml"));
    }
}
