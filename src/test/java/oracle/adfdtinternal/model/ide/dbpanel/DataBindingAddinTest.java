package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;

import org.junit.Test;

/**
 * The data binding addin registers the data control panel's dockable with the IDE's dock station.
 */
public class DataBindingAddinTest
{
    @Test
    public void theDockStationOpensTheDataControlPanel() throws Exception
    {
        StartedPlugin.start();
        ViewId viewId = new ViewId("adfdbPanel");

        DockableFactory factory = DockStation.getDockStation().lookupFactory(viewId);
        Dockable window = factory.getDockable(viewId);

        assertTrue(window instanceof DataBindingDockeableWindow);
        assertSame(window, factory.getDockable(viewId));
        DataBindingPanel panel = DataBindingAddin.getInstance().getDbPanel();
        assertSame(panel, ((DataBindingDockeableWindow)window).getGUI());
        assertTrue(panel.getDataControlsTree() instanceof DataBindingPanelTree);
    }
}
