package oracle.adfdtinternal.model.ide.validation.panels;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * The tree in which a rules panel lists the validation rules it edits, one node a rule under a
 * hidden root.
 */
public class RulesTree extends JTree
{
    public RulesTree()
    {
        super(new DefaultTreeModel(new DefaultMutableTreeNode()));
        setRootVisible(false);
        setShowsRootHandles(true);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }
}
