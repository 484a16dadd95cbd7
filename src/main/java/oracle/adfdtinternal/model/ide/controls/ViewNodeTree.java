/*
 * Narrows DetailAppModelView to a tree built by ViewNodeTreeModel from a chosen root data control
 * node. setRootNode only stores that node, and createDataControlsTreeModel reads it. The node must
 * therefore be set before the model is built, or the model gets null. Its chooser hides more node
 * kinds than the parent's does.
 */
package oracle.adfdtinternal.model.ide.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.VariableIteratorTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.ViewNodeTreeModel;
import oracle.ide.Context;

public class ViewNodeTree extends DetailAppModelView {
    /**
     * Root passed to ViewNodeTreeModel; null until setRootNode is called.
     */
    DataControlTreeNode _rootDCNode;

    public ViewNodeTree(Context ctx, boolean isAttributeBindingEditor, PageDefinition bContainer,
                        DataControlTreeNode _node) {
        super(ctx, isAttributeBindingEditor, bContainer, _node);
    }

    /**
     * Only records the node; no model is rebuilt here.
     */
    @Override
    public void setRootNode(DataControlTreeNode _node) {
        this._rootDCNode = _node;
    }

    public ViewNodeTree(Context ctx, boolean isAttributeBindingEditor, PageDefinition bContainer) {
        super(ctx, isAttributeBindingEditor, bContainer);
    }

    public ViewNodeTree(Context ctx) {
        super(ctx);
    }

    @Override
    protected DataControlsTreeModel createDataControlsTreeModel() {
        // Unlike the parent's chooser, this one also hides method returns, client methods and
        // criteria nodes.
        TreeNodesChooser chooser = new TreeNodesChooser();
        chooser.setShowAttrs(false);
        chooser.setShowTransactionNodes(false);
        chooser.setShowActionNodes(false);
        chooser.setShowAccessorNodes(true);
        chooser.setShowMethodParameters(false);
        chooser.setShowMethodReturn(false);
        chooser.setShowClientMethod(false);
        chooser.setShowCriteriaNodes(false);

        mChooser = chooser;

        // The model is built directly rather than through createDataControlTreeModel, so that
        // factory hook has no effect in this class.
        ViewNodeTreeModel tm = new ViewNodeTreeModel(mChooser, true, this._rootDCNode);
        if (isAttributeBindingEditor() && (container != null) && (container.hasVariableIterator())) {
            //Create tree node and hook it into tree
            VariablesIterator iterator = container.getVariablesIterator();
            VariableIteratorTreeNode varTreeNode = new VariableIteratorTreeNode(tm, null, iterator);

            DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) tm.getRoot();
            if (rootNode != null)
                tm.insertNodeInto(varTreeNode, rootNode, rootNode.getChildCount());
        }
        return tm;
    }
}
