/*
 * Builds controllers whose getXmlGuiIfActive returns a fixed XmlGui or null, whatever the context,
 * then calls update with actions of command ids 17 through 20. Contexts are made with and without
 * an event, and each call is checked for both the returned flag and the action's enabled state.
 */
package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EventObject;

import oracle.bali.xml.gui.XmlGui;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

import org.junit.Test;

/**
 * The editors' controller keeps cut, copy and paste from the default handler while its XML GUI is
 * active and the command comes from an event.
 */
public class BaseXmlEditorControllerTest
{
    @Test
    public void clipboardCommandsAreDisabledWhileTheGuiIsActive()
    {
        BaseXmlEditorController active = controller(new XmlGui(null));
        Context fromEvent = new Context();
        // Only this context carries an event; the bare Context used later has none, so update
        // leaves the action alone there.
        fromEvent.setEvent(new EventObject(this));
        for (int commandId = 17; commandId <= 19; commandId++)
        {
            IdeAction action = action(commandId);
            action.setEnabled(true);
            assertTrue(active.update(action, fromEvent));
            assertFalse(action.isEnabled());
            // Re-enabled so the next two calls can show that they leave the enabled flag
            // untouched.
            action.setEnabled(true);
            assertFalse(active.update(action, new Context()));
            // With no active GUI the controller declines even a context that comes from an event.
            assertFalse(controller(null).update(action, fromEvent));
            assertTrue(action.isEnabled());
        }
        // Id 20 lies just past the loop's range, so update must neither claim the action nor
        // disable it.
        IdeAction other = action(20);
        assertFalse(active.update(other, fromEvent));
        assertTrue(other.isEnabled());
    }

    private static IdeAction action(int commandId)
    {
        // An empty anonymous subclass is enough, since the test only needs an instance that
        // carries a command id.
        return new IdeAction(commandId, "command" + commandId, "Command", null)
        {
        };
    }

    private static BaseXmlEditorController controller(final XmlGui gui)
    {
        return new BaseXmlEditorController(null)
        {
            // Overridden so that whether a GUI counts as active is fixed by the factory argument,
            // not by the context passed in.
            protected XmlGui getXmlGuiIfActive(Context context)
            {
                return gui;
            }
        };
    }
}
