package oracle.adfdtinternal.model.ide.controls;

/**
 * Decides which node types of the data control tree may be selected.
 */
public class TreeNodesSelecter {
    /**
     * Every node type is selectable until turned off.
     */
    private boolean mSelectCollectionNode = true;
    private boolean mSelectAccesorNode = true;
    private boolean mSelectActionNode = true;
    private boolean mSelectMethodNode = true;
    private boolean mSelectAttributeNode = true;
    private boolean mSelectDataControlNode = true;
    private boolean mSelectApplicationModuleNode = true;
    private boolean mSelectJavaBean = true;
    private boolean mSelectNodeIfIteratorNotCreatable = true;

    public TreeNodesSelecter() {}

    /**
     * Node type codes are 10 collection, 20 accessor, 30 action, 40 method, 50 attribute, 60 data
     * control, 70 application module and 80 Java bean. Any other code is ignored without error.
     */
    public void setSelectionAllowed(int nodeType, boolean selection) {
        switch (nodeType) {
            case 10:
                mSelectCollectionNode = selection;
                break;
            case 20:
                mSelectAccesorNode = selection;
                break;
            case 30:
                mSelectActionNode = selection;
                break;
            case 40:
                mSelectMethodNode = selection;
                break;
            case 50:
                mSelectAttributeNode = selection;
                break;
            case 60:
                mSelectDataControlNode = selection;
                break;
            case 70:
                mSelectApplicationModuleNode = selection;
                break;
            case 80:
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

    public boolean isNodeSelectionAllowed(DataControlTreeNode node) {
        // When iterator-not-creatable nodes are blocked, a node is refused unless it requires an
        // iterator and its iterator source node has a model reference. This is checked before the
        // node type.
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
            case 10:
                return mSelectCollectionNode;
            case 20:
                return mSelectAccesorNode;
            case 30:
                return mSelectActionNode;
            case 40:
                return mSelectMethodNode;
            case 50:
                return mSelectAttributeNode;
            case 60:
                return mSelectDataControlNode;
            case 70:
                return mSelectApplicationModuleNode;
            case 80:
                return mSelectJavaBean;
            default:
        }
        // Unknown node types are always selectable.
        return true;
    }
}
