/*
 * Holds one selectable flag per data control node type, plus one for nodes without a creatable
 * iterator, all true by default. Callers change flags by type code through setSelectionAllowed and
 * read them through isNodeSelectionAllowed. The node overload applies the iterator check first and
 * then the per-type flag. Unknown type codes are ignored when setting and treated as selectable
 * when queried.
 */
package oracle.adfdtinternal.model.ide.controls;

/**
 * Decides which node types of the data control tree may be selected.
 */
public class TreeNodesSelecter {
    private boolean mSelectCollectionNode = true;
    private boolean mSelectAccesorNode = true;
    private boolean mSelectActionNode = true;
    private boolean mSelectMethodNode = true;
    private boolean mSelectAttributeNode = true;
    private boolean mSelectDataControlNode = true;
    private boolean mSelectApplicationModuleNode = true;
    private boolean mSelectJavaBean = true;
    /**
     * When false, the node overload of isNodeSelectionAllowed rejects nodes with no iterator
     * source node, no iterator model reference, or requiresIterator() false.
     */
    private boolean mSelectNodeIfIteratorNotCreatable = true;

    public TreeNodesSelecter() {}

    /**
     * Type codes that match no case fall to the empty default and leave every flag as it was.
     */
    public void setSelectionAllowed(int nodeType, boolean selection) {
        switch (nodeType) {
            case DataControlTreeNode.COLLECTION_NODE:
                mSelectCollectionNode = selection;
                break;
            case DataControlTreeNode.ACCESSOR_NODE:
                mSelectAccesorNode = selection;
                break;
            case DataControlTreeNode.ACTION_NODE:
                mSelectActionNode = selection;
                break;
            case DataControlTreeNode.METHOD_NODE:
                mSelectMethodNode = selection;
                break;
            case DataControlTreeNode.ATTRIBUTE_NODE:
                mSelectAttributeNode = selection;
                break;
            case DataControlTreeNode.DATA_CONTROL_NODE:
                mSelectDataControlNode = selection;
                break;
            case DataControlTreeNode.APPLICATION_MODULE:
                mSelectApplicationModuleNode = selection;
                break;
            case DataControlTreeNode.JAVA_BEAN:
                mSelectJavaBean = selection;
                break;
            default:
        }
    }
    
    public void setSelectionAllowedForIteratorNotCreatableNodes(boolean select) {
        mSelectNodeIfIteratorNotCreatable = select;
    }

    public boolean getSelectionAllowedForIteratorNotCreatableNodes() {
        return mSelectNodeIfIteratorNotCreatable;
    }

    /**
     * The iterator check can only veto and is skipped while its flag is true; a node that passes
     * still depends on its type flag. For example, with the flag false, a node whose
     * requiresIterator() is false is rejected even if its type is allowed.
     */
    public boolean isNodeSelectionAllowed(DataControlTreeNode node) {
        if (!getSelectionAllowedForIteratorNotCreatableNodes()) {
            DataControlAccessorNode iteratorNode = node.getIteratorSourceNode();
            if (iteratorNode == null || iteratorNode.getIteratorModelReference() == null || !node.requiresIterator()) {
                return false;
            }
        }
        return isNodeSelectionAllowed(node.getNodeType());
    }

    public boolean isNodeSelectionAllowed(int nodeType) {
        switch (nodeType) {
            case DataControlTreeNode.COLLECTION_NODE:
                return mSelectCollectionNode;
            case DataControlTreeNode.ACCESSOR_NODE:
                return mSelectAccesorNode;
            case DataControlTreeNode.ACTION_NODE:
                return mSelectActionNode;
            case DataControlTreeNode.METHOD_NODE:
                return mSelectMethodNode;
            case DataControlTreeNode.ATTRIBUTE_NODE:
                return mSelectAttributeNode;
            case DataControlTreeNode.DATA_CONTROL_NODE:
                return mSelectDataControlNode;
            case DataControlTreeNode.APPLICATION_MODULE:
                return mSelectApplicationModuleNode;
            case DataControlTreeNode.JAVA_BEAN:
                return mSelectJavaBean;
            default:
        }
        // Reached only for type codes without a case, so unrecognised node types count as
        // selectable.
        return true;
    }
}
