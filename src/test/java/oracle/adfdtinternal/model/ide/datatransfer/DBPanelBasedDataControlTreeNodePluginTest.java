/*
 * Checks the drag data that the data control panel offers for a selected node. A
 * DefinedDataControl is fed straight into a panel tree detached from the global manager, and its
 * node is selected. The panel then creates a transferable, and the plugin made by
 * DBPanelBasedDataControlTreeNodePluginFactory augments it in place. The test reads back the
 * single data info under the data control tree node flavour and compares its data and metadata
 * with the selected node.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DefinedDataControl;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingDockeableWindow;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanel;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanelTree;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.junit.Test;

/**
 * A node dragged from the data control panel is offered to drop targets as a data control tree
 * node with its type, master-detail and read-only metadata.
 */
public class DBPanelBasedDataControlTreeNodePluginTest
{
    @Test
    public void aDraggedPanelNodeIsOfferedWithItsMetadata() throws Exception
    {
        DataBindingPanel panel = new DataBindingDockeableWindow().getDbPanel();
        DataBindingPanelTree tree = (DataBindingPanelTree)panel.getDataControlsTree();
        // Detached so that only the control fed by hand appears, and the test registers nothing
        // globally.
        DataControlManager.getInstance().removeListener(tree);
        tree.dataControlAdded(new DefinedDataControl("HrAppDC"));
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        // The selected node is what the transferable should carry, as assertSame checks below.
        tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(0)).getPath()));
        DataControlTreeNode node = tree.getSelectedNode();

        // The transferable is cast to AugmentableTransferable because the plugin adds its data to
        // this same object, which is read back afterwards.
        AugmentableTransferable transferable = (AugmentableTransferable)panel.createTransferable(null);
        new DBPanelBasedDataControlTreeNodePluginFactory().createPlugin(transferable).augment(transferable);

        List<TransferDataInfo> infos =
            transferable.getDataInfos(DataControlTreeNodeProviderInfo.DATA_FLAVOR_DATA_CONTROL_TREE_NODE);
        // Exactly one entry is expected under the tree node flavour.
        assertEquals(1, infos.size());
        TransferDataInfo info = infos.get(0);
        // The data is the node itself, not a copy, as assertSame checks.
        assertSame(node, info.getData(FetchMode.STANDARD, false));
        assertEquals(node.getNodeType(), info.getMetadata(DataControlTreeNodeProviderInfo.MD_DATACONTROL_NODE_TYPE));
        // A root data control node is not master-detail. Read-only is the inverse of the node's
        // run-time editability, so both cases follow the node's own answer.
        assertEquals(Boolean.FALSE, info.getMetadata(DataControlTreeNodeProviderInfo.MD_IS_MASTER_DETAIL));
        assertEquals(!node.isRuntimeEditable(), info.getMetadata(DataControlTreeNodeProviderInfo.MD_IS_READ_ONLY));
    }
}
