package oracle.adfdtinternal.model.ide.dbpanel;

import java.util.ArrayList;

import javax.swing.JMenuItem;

import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;

/**
 * Supplies extra context menu items for a data control tree node.
 */
public interface DataBindingNodeMenuProvider {
  
  /**
  * @param node The tree node being handled.
  */
  ArrayList<JMenuItem> getMenuItemsForNode(DefaultDataControlTreeNode node);
  
}
