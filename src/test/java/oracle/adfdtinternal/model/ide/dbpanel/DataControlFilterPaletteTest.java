package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DefinedDataControl;
import oracle.adfdtinternal.model.ide.controls.NoDataControlsTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Ide;
import oracle.ide.layout.Layout;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The data control filter palette: a search narrows the data control tree to the matching data
 * controls, and each workspace's filter text is kept in the IDE layout.
 */
public class DataControlFilterPaletteTest
{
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
        DataControlManager.getInstance().removeListener(tree);
        for (DataControl dc : added)
            DataControlManager.getInstance().removeDataControl(dc);
        Ide.setActiveWorkspace(null);
    }

    private DataControl managed(String id) throws Exception
    {
        DataControl dc = new DefinedDataControl(id);
        DataControlManager.getInstance().addDataControl(dc);
        added.add(dc);
        return dc;
    }

    private void search(String text)
    {
        palette.mSearchField.setText(text, true);
    }

    private List<Object> shown()
    {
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
    public void searchOnAnEmptyTreeAddsOnlyTheMatchingDataControls() throws Exception
    {
        managed("HrAppDC");
        DataControl orders = managed("SalesOrdersDC");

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
        tree.dataControlAdded(hr);
        tree.dataControlAdded(orders);

        search(" sales ");

        assertEquals(2, shown().size());
        assertTrue(shown().contains(orders));
        assertTrue(shown().contains(items));
    }

    @Test
    public void searchWithInvalidCharactersEmptiesTheTree() throws Exception
    {
        tree.dataControlAdded(managed("HrAppDC"));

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
        palette.mSearchField.setText("orders");
        Layout layout = new Layout();

        palette.saveExpensionState(layout);
        DataControlFilterPalette reopened = new DataControlFilterPalette(null);
        reopened.initializeDataControlFilterState(layout);
        reopened.updateSearchFilterText(ws1);
        assertEquals("orders", reopened.mSearchField.getText());
        reopened.updateSearchFilterText(ws2);
        assertEquals("", reopened.mSearchField.getText());
    }

    @Test
    public void anUnreadableWorkspaceEntryDoesNotHideTheNextOne() throws Exception
    {
        Layout layout = new Layout();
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
