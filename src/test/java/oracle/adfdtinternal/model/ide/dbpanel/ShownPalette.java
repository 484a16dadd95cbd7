package oracle.adfdtinternal.model.ide.dbpanel;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.layout.ViewId;

/**
 * The data control palette as the user opens it from the dock station, and hides it again.
 */
public final class ShownPalette
{
    private static final ViewId VIEW_ID = new ViewId("adfdbPanel");

    private ShownPalette()
    {
    }

    /** Shows the palette's window, which the dock station makes once. */
    public static DataBindingDockeableWindow show()
    {
        Dockable window = DockStation.getDockStation().lookupFactory(VIEW_ID).getDockable(VIEW_ID);
        DockStation.getDockStation().setDockableVisible(window, true);
        return (DataBindingDockeableWindow)window;
    }

    /** Waits until the refill that the palette started is done and shown. */
    public static void settle() throws Exception
    {
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    }

    /**
     * Leaves no active project or workspace and hides the palette again, so that it does not
     * refill on the next test's workspace.
     */
    public static void hide(Dockable window) throws Exception
    {
        Ide.setActiveProject(null);
        Ide.setActiveWorkspace(null);
        if (window != null)
            DockStation.getDockStation().setDockableVisible(window, false);
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    }
}
