/*
 * Checks that the data control tree's expansion and selection survive a save and a later restore,
 * keyed by the active workspace's URL set in activateWorkspace. The round trip is:
 * saveExpensionState writes a Layout, a fresh panel's helper reads it with
 * intitializeDataControlTreeState, setRestoreFlag(true) is called, and the listener's
 * afterPopulatingDataControls applies the state. Every panel gets a fixed tree of NamedNode and is
 * detached from the data control manager, so the only expansion and selection on it come from the
 * test and the helper. Saved paths are strings of node names, each followed by a number in angle
 * brackets, with steps joined by |.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.ide.Ide;
import oracle.ide.layout.Layout;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The data control tree's expansion and selection, kept per workspace in the IDE layout and
 * reapplied when the data controls have been repopulated.
 */
public class DataBindingTreeStateRestoreHelperTest
{
    /**
     * The workspace URL under which the helper files the saved state; containState and addState
     * look it up by this value.
     */
    private URL workspaceUrl;

    @Before
    public void activateWorkspace() throws Exception
    {
        // A file URL is enough; no file has to exist at it.
        workspaceUrl = new URL("file:/apps/hr.jws");
        Workspace workspace = new Workspace();
        workspace.setURL(workspaceUrl);
        Ide.setActiveWorkspace(workspace);
    }

    @After
    public void deactivateWorkspace()
    {
        Ide.setActiveWorkspace(null);
    }

    /**
     * A minimal BasicTreeNode whose node text is the name given to its constructor, so the fixed
     * tree has known names to save and match.
     */
    static class NamedNode extends DefaultMutableTreeNode implements BasicTreeNode
    {
        NamedNode(String name, NamedNode... children)
        {
            super(name);
            for (NamedNode child : children)
                add(child);
        }

        public boolean shouldExpandNode()
        {
            return false;
        }

        public String getNodeText()
        {
            // The user object is always the String passed to the constructor, so the cast holds.
            return (String)getUserObject();
        }

        public String getTooltipText()
        {
            return null;
        }

        public Icon getNodeIcon()
        {
            return null;
        }

        public void setShouldExpand(boolean val)
        {
        }
    }

    /** A panel whose tree shows Dept and Loc, each with an Emp holding an Addr. */
    private static DataBindingPanel panel()
    {
        DataBindingPanel panel = new DataBindingDockeableWindow().getDbPanel();
        // Manager events no longer reach this tree, so the fixed model set below stays in place
        // for the whole test.
        DataControlManager.getInstance().removeListener(panel.getExploper().getTree());
        // Dept and Loc both hold an Emp, so a saved path has to name the parent to tell
        // root/Dept/Emp apart from root/Loc/Emp.
        NamedNode root = new NamedNode("root",
                                       new NamedNode("Dept", new NamedNode("Emp", new NamedNode("Addr"))),
                                       new NamedNode("Loc", new NamedNode("Emp", new NamedNode("Addr"))));
        panel.getExploper().getTree().setModel(new DefaultTreeModel(root));
        return panel;
    }

    private static TreePath path(DataBindingPanel panel, int... indexes)
    {
        // The walk starts at the explorer's root and follows child indexes, e.g. (0, 0) is root,
        // Dept, Emp and (1) is root, Loc.
        TreePath path = new TreePath(panel.getExploper().getRoot());
        for (int index : indexes)
            path = path.pathByAddingChild(((DefaultMutableTreeNode)path.getLastPathComponent()).getChildAt(index));
        return path;
    }

    private static DataBindingTreeStateRestoreHelper helper(DataBindingPanel panel)
    {
        DataBindingTreeStateRestoreHelper helper = new DataBindingTreeStateRestoreHelper();
        helper.setDBPanel(panel);
        return helper;
    }

    private static void dataControlsRepopulated(DataBindingTreeStateRestoreHelper helper)
    {
        // The listener is an inner class created on this helper, so it works on that helper's
        // loaded state; calling afterPopulatingDataControls here runs the restore step with no
        // real repopulation.
        helper.new DataBindingTreeStateRestoreListener().afterPopulatingDataControls();
    }

    @Test
    public void savedExpansionAndSelectionAreRestoredAfterRepopulation()
    {
        DataBindingPanel before = panel();
        // Expanding Dept/Emp also expands Dept, as JTree expands a path's ancestors; Loc stays
        // collapsed.
        before.getExploper().getTree().expandPath(path(before, 0, 0));
        before.getExploper().getTree().setSelectionPath(path(before, 0, 0));
        Layout layout = new Layout();
        helper(before).saveExpensionState(layout, before.getExploper());

        DataBindingPanel after = panel();
        DataBindingTreeStateRestoreHelper helper = helper(after);
        // The layout is read and the restore flag set before the repopulation call, which is the
        // step that applies the state.
        helper.intitializeDataControlTreeState(layout);
        helper.setRestoreFlag(true);
        dataControlsRepopulated(helper);

        // Dept/Emp is expanded again while Loc is not, and the same path is selected, so both the
        // expansion and the selection came from the layout.
        assertTrue(after.getExploper().getTree().isExpanded(path(after, 0, 0)));
        assertFalse(after.getExploper().getTree().isExpanded(path(after, 1)));
        assertEquals(path(after, 0, 0), after.getExploper().getTree().getSelectionPath());
    }

    @Test
    public void aSelectionClearedBeforeTheNextSaveIsNotRestored()
    {
        DataBindingPanel before = panel();
        before.getExploper().getTree().setSelectionPath(path(before, 1, 0));
        Layout layout = new Layout();
        DataBindingTreeStateRestoreHelper saving = helper(before);
        saving.saveExpensionState(layout, before.getExploper());
        // The second save, made after the selection is cleared, has to overwrite the first one's
        // selection in the same layout.
        before.getExploper().getTree().clearSelection();
        saving.saveExpensionState(layout, before.getExploper());

        DataBindingPanel after = panel();
        DataBindingTreeStateRestoreHelper helper = helper(after);
        helper.intitializeDataControlTreeState(layout);
        helper.setRestoreFlag(true);
        dataControlsRepopulated(helper);

        assertNull(after.getExploper().getTree().getSelectionPath());
    }

    @Test
    public void aPathStopsAtTheFirstNameNotFound()
    {
        DataBindingPanel panel = panel();
        DataBindingTreeExpandInfo info = new DataBindingTreeExpandInfo();
        // No top node is named Gone, so nothing is expanded, even though Loc sits at index 1 and
        // has an Emp at 0; this shows that matching goes by name.
        info.addExpandedTreePathInfo("Gone<1>|Emp<0>");
        DataBindingTreeStateRestoreHelper helper = helper(panel);
        // addState files the info under the URL directly, without a layout.
        helper.addState(workspaceUrl, info);
        helper.setRestoreFlag(true);

        dataControlsRepopulated(helper);

        assertFalse(panel.getExploper().getTree().isExpanded(path(panel, 1)));
        assertFalse(panel.getExploper().getTree().isExpanded(path(panel, 1, 0)));
    }

    @Test
    public void anUnreadableWorkspaceEntryDoesNotHideTheNextOne() throws Exception
    {
        Layout layout = new Layout();
        // Entry 0 has a URL that cannot be parsed and entry 1 is valid with one saved path; the
        // assertion expects entry 1 to be read even after entry 0 fails.
        layout.setProperty("workspace.count", "2");
        layout.setProperty("workspace0.url", "no url");
        layout.setProperty("workspace1.url", workspaceUrl.toString());
        layout.setProperty("workspace1.expandData.count", "1");
        layout.setProperty("workspace1.expandData0.nodePath", "Dept<0>");
        DataBindingTreeStateRestoreHelper helper = helper(panel());

        helper.intitializeDataControlTreeState(layout);

        assertTrue(helper.containState(workspaceUrl));
    }
}
