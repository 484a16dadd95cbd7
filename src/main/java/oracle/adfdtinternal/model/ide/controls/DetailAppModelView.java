/*
 * Builds a data control tree view that hides attributes and actions and lets the user pick methods
 * but not actions. initSelecter and createDataControlsTreeModel replace the inherited selecter and
 * chooser. The model comes from the overridable createDataControlTreeModel factory. In attribute
 * binding editor mode it also gets a node for the page definition's variables iterator.
 * checkNameMatch loosens name matching by also accepting exact node text.
 */
package oracle.adfdtinternal.model.ide.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.EditorDataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.VariableIteratorTreeNode;
import oracle.ide.Context;

/**
 * Variant of AppModelView that shows accessors, method returns and criteria
 * nodes but no attributes, and allows selecting methods but not actions.
 */
public class DetailAppModelView extends AppModelView {

    public DetailAppModelView(Context ctx) {
        super(ctx);
    }

    public DetailAppModelView(Context ctx, boolean isAttributeBindingEditor, PageDefinition bContainer) {
        super(ctx, isAttributeBindingEditor, bContainer);
    }

    public DetailAppModelView(Context ctx, boolean isAttributeBindingEditor, PageDefinition bContainer,
                              DataControlTreeNode _node) {
        super(ctx, isAttributeBindingEditor, bContainer, _node);
    }

    @Override
    void initSelecter() {
        // A fresh selecter starts with every node type selectable, so only the two types set below
        // differ from that default.
        mSelecter = new TreeNodesSelecter();
        // 40: method nodes, 30: action nodes
        mSelecter.setSelectionAllowed(DataControlTreeNode.METHOD_NODE, true);
        mSelecter.setSelectionAllowed(DataControlTreeNode.ACTION_NODE, false);
    }

    @Override
    protected DataControlsTreeModel createDataControlsTreeModel() {
        // Attributes, transaction nodes, action nodes and method parameters are hidden; accessors,
        // method returns and criteria nodes are shown; the other flags keep their TreeNodesChooser
        // default of true.
        TreeNodesChooser chooser = new TreeNodesChooser();
        chooser.setShowAttrs(false);
        chooser.setShowTransactionNodes(false);
        chooser.setShowActionNodes(false);
        chooser.setShowAccessorNodes(true);
        chooser.setShowMethodParameters(false);
        chooser.setShowMethodReturn(true);
        chooser.setShowCriteriaNodes(true);

        // The chooser goes into the inherited field before the model is built, and the model is
        // then built from that same field.
        mChooser = chooser;

        DataControlsTreeModel tm = createDataControlTreeModel(mChooser);
        // The variables node is added only when all three conditions hold. Passing getChildCount()
        // as the index appends it after the existing root children: a root with 3 children gets it
        // at index 3.
        if (isAttributeBindingEditor() && (container != null) && (container.hasVariableIterator())) {
            //Create tree node and hook it into tree
            VariablesIterator iterator = container.getVariablesIterator();
            VariableIteratorTreeNode varTreeNode = new VariableIteratorTreeNode(tm, null, iterator);

            DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) tm.getRoot();
            // With a null root the variables node is skipped without error.
            if (rootNode != null)
                tm.insertNodeInto(varTreeNode, rootNode, rootNode.getChildCount());
        }
        return tm;
    }

    /**
     * Factory hook that lets subclasses supply a different model class while keeping the chooser
     * setup above.
     */
    protected DataControlsTreeModel createDataControlTreeModel(TreeNodesChooser chooser) {
        return new EditorDataControlsTreeModel(chooser);
    }

    @Override
    protected boolean checkNameMatch(DefaultDataControlTreeNode dtn, String matchWhat) {
        // If the inherited match fails, the node's text is compared with matchWhat by exact,
        // case-sensitive equality. A true result from the base is returned unchanged.
        boolean b = super.checkNameMatch(dtn, matchWhat);
        if (!b) {
            if (dtn.getNodeText().equals(matchWhat)) {
                return true;
            }
        }
        return b;
    }
}
