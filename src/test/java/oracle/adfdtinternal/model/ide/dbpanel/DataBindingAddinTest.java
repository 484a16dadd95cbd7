/*
 * Checks how DataBindingAddin ties the palette into the IDE, in three tests. First, the dock
 * station's factory for the adfdbPanel view returns one shared DataBindingDockeableWindow holding
 * the addin's panel. Second, switching the active workspace away and back refills the palette tree
 * and restores the selected data control. Third, the preferences page toggles the setting that
 * shows underlying accessors. The tree fills after a switch has returned, so the workspace test
 * polls it on the Swing event thread through shown and waits with ShownPalette.settle between
 * steps.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettings;
import oracle.adfdtinternal.model.ide.dbpanel.settings.DbPanelSettingsPanel;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data binding addin registers the data control palette with the IDE: its dockable window,
 * which follows the active workspace, and its preferences page.
 */
public class DataBindingAddinTest
{
    /**
     * The key under which the dock station's factory and its dockable are looked up.
     */
    private static final ViewId VIEW_ID = new ViewId("adfdbPanel");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Clears the workspace the tests make active, so that no later test starts on it.
     */
    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void theDockStationOpensTheDataControlPanel() throws Exception
    {
        StartedPlugin.start();

        DockableFactory factory = DockStation.getDockStation().lookupFactory(VIEW_ID);
        Dockable window = factory.getDockable(VIEW_ID);

        assertTrue(window instanceof DataBindingDockeableWindow);
        // A second request returns the same window, so the dock station keeps one palette.
        assertSame(window, factory.getDockable(VIEW_ID));
        DataBindingPanel panel = DataBindingAddin.getInstance().getDbPanel();
        // The window's GUI is the addin's panel itself.
        assertSame(panel, ((DataBindingDockeableWindow)window).getGUI());
        assertTrue(panel.getDataControlsTree() instanceof DataBindingPanelTree);
    }

    @Test
    public void switchingTheActiveWorkspaceRefillsThePaletteAndRestoresItsSelection() throws Exception
    {
        StartedPlugin.start();
        // The palette is shown before any switch; the variable is final so that the Swing
        // runnables can read it.
        final JTree tree = ShownPalette.show().getDbPanel().getDataControlsTree();
        Project project = WrittenFiles.project(tmp.getRoot(), "Model.jpr");
        // An application module XML under src/model. The expected id, model.HrAMDataControl, is
        // that package and module name followed by DataControl.
        WrittenFiles.write(tmp.getRoot(), "src/model/HrAM.xml", "<AppModule Name='HrAM'/>");
        Workspace hr = workspace("hr.jws");
        hr.add(project);

        Ide.setActiveWorkspace(hr);
        // shown polls until the tree lists exactly this id or about five seconds pass, so the
        // assertion sees the result of the refill.
        assertEquals("[model.HrAMDataControl]", shown(tree, "[model.HrAMDataControl]"));
        ShownPalette.settle();
        // The selection is made on the event thread, where Swing components are changed.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
                tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(0)).getPath()));
            }
        });
        // A workspace with no projects added is expected to empty the palette.
        Ide.setActiveWorkspace(workspace("other.jws"));
        assertEquals("[]", shown(tree, "[]"));
        // An empty palette shows at once; the refill of the other workspace is waited for, so
        // that it does not take the restore that the next switch asks for.
        ShownPalette.settle();
        Ide.setActiveWorkspace(hr);
        // Switching back to hr must list HrAMDataControl again.
        assertEquals("[model.HrAMDataControl]", shown(tree, "[model.HrAMDataControl]"));
        // Settled again before the selection is read, since the restored selection is checked only
        // once the refill is done.
        ShownPalette.settle();
        // The restored selection is compared by the data control's id.
        assertEquals("model.HrAMDataControl",
                     ((DefaultDataControlTreeNode)tree.getSelectionPath().getLastPathComponent()).getDataControl().getId());
    }

    @Test
    public void thePalettesPreferencesPageKeepsWhetherUnderlyingAccessorsShow() throws Exception
    {
        StartedPlugin.start();
        // If no registered panel has DbPanelSettingsPanel as its class, page stays null and the
        // test fails with NullPointerException at onEntry.
        DbPanelSettingsPanel page = null;
        for (Navigable navigable : Preferences.getPanels())
            if (navigable.getPanelClass() == DbPanelSettingsPanel.class)
                page = (DbPanelSettingsPanel)navigable.getPanelClass().newInstance();
        // The current value is read first, so the test passes from either starting state.
        boolean shown = DbPanelSettings.getInstance().isShowUnderlyingAccessors();
        TraversableContext preferences = new TraversableContext(Preferences.getPreferences());
        // Entry, then one click on the page's first component, a check box, then exit, in that
        // order, must leave the setting inverted.
        page.onEntry(preferences);
        ((JCheckBox)page.getComponent(0)).doClick();
        page.onExit(preferences);
        assertEquals(!shown, DbPanelSettings.getInstance().isShowUnderlyingAccessors());
    }

    /**
     * A workspace file in the temporary folder, created without passing any projects.
     */
    private Workspace workspace(String name) throws Exception
    {
        return WrittenFiles.workspace(tmp.getRoot(), name);
    }

    /**
     * The data controls the palette shows, once the refill that the switch started has shown the
     * expected ones or a few seconds have passed.
     */
    private static String shown(final JTree tree, String expected) throws Exception
    {
        // Filled on the event thread and read here only after invokeAndWait returns, which orders
        // the two threads' accesses.
        final List<String> ids = new ArrayList<String>();
        // Up to 50 tries of 100 ms each, about five seconds. The list starts empty, so when the
        // expected text is "[]" the loop never runs and the method returns at once without reading
        // the tree.
        for (int tries = 0; tries < 50 && !ids.toString().equals(expected); tries++)
        {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // Cleared on each try so that every reading reflects only the current tree.
                    ids.clear();
                    DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
                    // Only data control nodes count; other children of the root are skipped.
                    for (int i = 0; i < root.getChildCount(); i++)
                        if (root.getChildAt(i) instanceof DefaultDataControlTreeNode)
                            ids.add(((DefaultDataControlTreeNode)root.getChildAt(i)).getDataControl().getId());
                }
            });
        }
        // After the last try the latest reading is returned whether it matched or not, so the
        // caller's assertEquals shows the difference.
        return ids.toString();
    }
}
