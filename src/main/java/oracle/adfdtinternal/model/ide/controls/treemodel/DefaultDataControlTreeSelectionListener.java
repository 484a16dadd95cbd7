/*
 * Removes tree selections the model disallows. For each selection event, the node at the end of
 * the event's path is checked by node type against the tree model's node selector. A disallowed
 * path is removed from the selection model passed to the constructor. Nodes that are not
 * DataControlTreeNode instances stay selected.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

public class DefaultDataControlTreeSelectionListener implements TreeSelectionListener {
    private TreeSelectionModel mSelectionModel = null;

    public DefaultDataControlTreeSelectionListener(TreeSelectionModel thisModel) {
        this.mSelectionModel = thisModel;
    }

    @Override
    public void valueChanged(TreeSelectionEvent event) {

        // getPath returns only the first path in the event, so when several paths change, only
        // that one is checked.
        TreePath tp = event.getPath();

        if (tp != null) {
            Object obj = tp.getLastPathComponent();
            if (obj != null) {
                if (obj instanceof DataControlTreeNode) {
                    DataControlTreeNode dcNode = (DataControlTreeNode)obj;
                    if (!dcNode.getModel().getTreeNodesSelector().isNodeSelectionAllowed(dcNode.getNodeType())) {
                        mSelectionModel.removeSelectionPath(tp);
                    }
                }
            }
        }


    }
}
