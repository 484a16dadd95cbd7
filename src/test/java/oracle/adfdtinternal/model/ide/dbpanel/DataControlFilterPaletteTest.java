/*
 * Tests the data control filter palette. openPanel builds a window and palette for an empty active
 * workspace. managed() registers a DefinedDataControl with the shared DataControlManager and
 * records it for removal, without putting it in the tree. search() types into the palette's field,
 * and shown() lists the tree's top-level nodes, giving a DataControl for each data control node.
 * One test needs a display: it drives the real palette shown over the main window through a
 * filter, a toolbar click and a workspace switch. closePanel resets the filter, detaches the tree,
 * removes the added data controls and clears the workspace.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.DefinedDataControl;
import oracle.adfdtinternal.model.ide.controls.NoDataControlsTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Ide;
import oracle.ide.layout.Layout;
import oracle.ide.model.Workspace;
import oracle.ideimpl.PluginLauncher;
import oracle.javatools.ui.search.SearchField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data control filter palette: a search narrows the data control tree to the matching data
 * controls, and each workspace's filter text is kept in the IDE layout.
 */
public class DataControlFilterPaletteTest
{
    /**
     * Holds the module and workspace files that the display test writes.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every data control that managed() registers, so closePanel can remove exactly these from the
     * shared manager.
     */
    private final List<DataControl> added = new ArrayList<DataControl>();
    private DataBindingPanelTree tree;
    private DataControlFilterPalette palette;

    @Before
    public void openPanel() throws Exception
    {
        Ide.setActiveWorkspace(new Workspace());
        DataBindingDockeableWindow window = new DataBindingDockeableWindow();
        tree = (DataBindingPanelTree)window.getDbPanel().getDataControlsTree();
        palette = new DataControlFilterPalette(window);
    }

    @After
    public void closePanel()
    {
        palette.updateSearchFilterText(null);
        // The tree is detached so the shared manager does not call into a tree left over from a
        // finished test.
        DataControlManager.getInstance().removeListener(tree);
        for (DataControl dc : added)
            DataControlManager.getInstance().removeDataControl(dc);
        Ide.setActiveWorkspace(null);
    }

    private DataControl managed(String id) throws Exception
    {
        // The data control goes into the manager only; tests that need a filled tree also pass it
        // to tree.dataControlAdded.
        DataControl dc = new DefinedDataControl(id);
        DataControlManager.getInstance().addDataControl(dc);
        added.add(dc);
        return dc;
    }

    private void search(String text)
    {
        // Sets the field text with the flag true, the same call the display test makes on the
        // shown field before it checks the filtered tree.
        palette.mSearchField.setText(text, true);
    }

    private List<Object> shown()
    {
        return shown(tree);
    }

    private static List<Object> shown(JTree tree)
    {
        // Nodes that hold no data control, such as NoDataControlsTreeNode, are kept as nodes so
        // tests can check for them.
        List<Object> shown = new ArrayList<Object>();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++)
        {
            Object child = root.getChildAt(i);
            shown.add(child instanceof DefaultDataControlTreeNode
                      ? ((DefaultDataControlTreeNode)child).getDataControl() : child);
        }
        return shown;
    }

    @Test
    public void withFilterTextARefreshAndAWorkspaceSwitchShowOnlyTheMatchingDataControls() throws Exception
    {
        // The test is skipped when no display is available.
        Assume.assumeFalse("the palette needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // Two application modules, HrAM and OrdersAM, give two data controls before any filtering.
        WrittenFiles.write(tmp.getRoot(), "src/model/HrAM.xml", "<AppModule Name='HrAM'/>");
        WrittenFiles.write(tmp.getRoot(), "src/model/OrdersAM.xml", "<AppModule Name='OrdersAM'/>");
        Workspace orders = WrittenFiles.workspace(tmp.getRoot(), "orders.jws", WrittenFiles.project(tmp.getRoot(), "Model.jpr"));
        // The window is the shared palette, so its filter has to be emptied in finally; the local
        // JTree below named palette hides the palette field.
        final DataBindingDockeableWindow window = ShownPalette.show();
        JTree palette = window.getDbPanel().getDataControlsTree();
        Ide.setActiveWorkspace(orders);
        final SearchField[] field = new SearchField[1];
        try
        {
            ShownPalette.settle();
            // Both modules are listed before any filter is typed.
            assertEquals(2, shown(palette).size());
            // The filter button shows the filter palette over the main window; the user types in it.
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    PluginLauncher.showMainWindow();
                    ((AbstractButton)window.getToolbar().getComponent(1)).doClick();
                    // The first SearchField found in the main window's shown dialogs is the filter
                    // palette's field; it is kept in the array so finally can reach it.
                    field[0] = ShownDialogs.shown(Ide.getMainWindow(), SearchField.class).get(0);
                    field[0].setText("orders", true);
                }
            });
            // The lowercase search matches model.OrdersAMDataControl but not
            // model.HrAMDataControl, so the matching is case-insensitive.
            assertEquals("[model.OrdersAMDataControl]", ids(palette));

            ((AbstractButton)window.getToolbar().getComponent(0)).doClick();
            // After the click on the toolbar's first component and the settle, the filtered list
            // is unchanged.
            ShownPalette.settle();
            assertEquals("[model.OrdersAMDataControl]", ids(palette));

            // Switching to another workspace and back brings back this workspace's filter text and
            // the filtered list.
            Ide.setActiveWorkspace(WrittenFiles.workspace(tmp.getRoot(), "other.jws"));
            ShownPalette.settle();
            Ide.setActiveWorkspace(orders);
            ShownPalette.settle();
            assertEquals("orders", field[0].getText());
            assertEquals("[model.OrdersAMDataControl]", ids(palette));
        }
        finally
        {
            // The shared palette's filter is emptied for the other tests.
            if (field[0] != null)
                field[0].setText("", true);
            ShownPalette.hide(window);
        }
    }

    private static String ids(JTree palette)
    {
        List<String> ids = new ArrayList<String>();
        // Every shown node has to be a data control node here; a placeholder node would fail the
        // cast.
        for (Object shown : shown(palette))
            ids.add(((DataControl)shown).getId());
        return ids.toString();
    }

    @Test
    public void searchOnAnEmptyTreeAddsOnlyTheMatchingDataControls() throws Exception
    {
        managed("HrAppDC");
        DataControl orders = managed("SalesOrdersDC");

        // The tree was empty, so the search adds the one match, SalesOrdersDC, and not HrAppDC.
        search("orders");

        assertEquals(1, shown().size());
        assertTrue(shown().contains(orders));
    }

    @Test
    public void searchSyncsAFilledTreeByDifference() throws Exception
    {
        DataControl hr = managed("HrAppDC");
        DataControl orders = managed("SalesOrdersDC");
        DataControl items = managed("SalesItemsDC");
        // The tree starts with hr and orders; the search has to drop hr, keep orders and add
        // items, which was never in the tree.
        tree.dataControlAdded(hr);
        tree.dataControlAdded(orders);

        // The outer spaces are trimmed, so " sales " matches SalesOrdersDC and SalesItemsDC.
        search(" sales ");

        assertEquals(2, shown().size());
        assertTrue(shown().contains(orders));
        assertTrue(shown().contains(items));
    }

    @Test
    public void searchWithInvalidCharactersEmptiesTheTree() throws Exception
    {
        tree.dataControlAdded(managed("HrAppDC"));

        // Unlike outer spaces, the space inside "hr app" counts as invalid, so the tree holds only
        // the NoDataControlsTreeNode placeholder.
        search("hr app");

        assertEquals(1, shown().size());
        assertTrue(shown().get(0) instanceof NoDataControlsTreeNode);
    }

    @Test
    public void filterTextOfEachWorkspaceIsSavedAndReadBack() throws Exception
    {
        URL ws1 = new URL("file:/apps/ws1.jws");
        URL ws2 = new URL("file:/apps/ws2.jws");
        Ide.getActiveWorkspace().setURL(ws1);
        // Without the true flag the text is only placed in the field to be saved under ws1.
        palette.mSearchField.setText("orders");
        Layout layout = new Layout();

        palette.saveExpensionState(layout);
        // A palette made with no window can still read the layout and set its field from it.
        DataControlFilterPalette reopened = new DataControlFilterPalette(null);
        reopened.initializeDataControlFilterState(layout);
        reopened.updateSearchFilterText(ws1);
        assertEquals("orders", reopened.mSearchField.getText());
        // ws2 has no saved entry, so the field becomes empty.
        reopened.updateSearchFilterText(ws2);
        assertEquals("", reopened.mSearchField.getText());
    }

    @Test
    public void anUnreadableWorkspaceEntryDoesNotHideTheNextOne() throws Exception
    {
        Layout layout = new Layout();
        // The keys use the dcfilter prefix: entry 0 has a URL that cannot be parsed, and entry 1
        // is valid; the assertion expects entry 1's text to be read anyway.
        layout.setProperty("dcfilter.workspace.count", "2");
        layout.setProperty("dcfilter.workspace0.url", "no url");
        layout.setProperty("dcfilter.workspace0.filterstring", "hr");
        layout.setProperty("dcfilter.workspace1.url", "file:/apps/ws2.jws");
        layout.setProperty("dcfilter.workspace1.filterstring", "items");

        palette.initializeDataControlFilterState(layout);
        palette.updateSearchFilterText(new URL("file:/apps/ws2.jws"));

        assertEquals("items", palette.mSearchField.getText());
    }
}
