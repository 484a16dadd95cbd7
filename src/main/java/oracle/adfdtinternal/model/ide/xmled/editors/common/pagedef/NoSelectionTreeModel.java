/*
 * Builds a two-node tree model for the no-selection state: a root labelled "root" and one child
 * whose text is the localized SELECT_EXECUTABLE_OR_BINDINGS_MSG prompt from PageDefRes.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class NoSelectionTreeModel
    extends DefaultTreeModel
{
    public NoSelectionTreeModel()
    {
        super(null);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        this.setRoot(root);
        insertNodeInto(new DefaultMutableTreeNode(
            PageDefRes.getString(PageDefRes.SELECT_EXECUTABLE_OR_BINDINGS_MSG)),
            root, root.getChildCount());
    }         
}
