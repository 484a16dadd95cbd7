/*
 * Transfer info wrapping an existing data control tree node, reading the node's type and
 * editability directly from it.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * @see DataControlTreeNodeProviderInfo
 */
public class DBPanelBasedDataControlTreeNodeInfo extends DataControlTreeNodeProviderInfo {

    public DBPanelBasedDataControlTreeNodeInfo(DataControlTreeNode dcNode) {
       _dcNode = dcNode;
    }

    protected DataControlTreeNode getOrCreateDataControlTreeNode() {
        return _dcNode;
    }

    protected int getDataControlNodeType() {
        return _dcNode.getNodeType();
    }

    protected boolean isMasterDetailNode() {
        // Master-detail means a collection node whose parent is itself a collection or an accessor
        // node; for example, a collection under a parent of any other type gives false.
        if (DataControlTreeNode.COLLECTION_NODE == _dcNode.getNodeType()) {
            DataControlTreeNode parent = (DataControlTreeNode)_dcNode.getParent();
            if (parent.getNodeType() == DataControlTreeNode.COLLECTION_NODE ||
            parent.getNodeType() == DataControlTreeNode.ACCESSOR_NODE) {
                return true;
            }
        }
        return false;
    }

    protected boolean isReadOnly() {
        // Read-only is the inverse of runtime editability.
        return !_dcNode.isRuntimeEditable();
    }

    private final DataControlTreeNode _dcNode;
}
