/*
 * A single shared context menu listener that adds items for the tree node most recently passed to
 * setSelectedNode. When the menu shows, the items come from that node's own menu provider, so each
 * node decides its entries.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

public final class DataBindingNodeContextMenuListener implements ContextMenuListener {

  private static DataBindingNodeContextMenuListener _instance = null;
  private DefaultMutableTreeNode _node =  null;
  
  private DataBindingNodeContextMenuListener(){
    
  }
  
  /**
   * The node is kept until it is replaced, so a menu shown later uses whichever node was set last,
   * even if the selection has moved on.
   */
  public void setSelectedNode(DefaultMutableTreeNode node){
    _node = node;  
  }
  
  public static DataBindingNodeContextMenuListener getInstance(){
    if ( _instance == null ){
      _instance = new DataBindingNodeContextMenuListener();
    }  
    return _instance;
  }
  
  
  public void menuWillShow(ContextMenu popup) {
    // Nothing is added when the stored node is null, is not a DefaultDataControlTreeNode, or has
    // no menu provider.
    if ( !(_node instanceof DefaultDataControlTreeNode) ){
      return;
    }
    DefaultDataControlTreeNode ddctN = (DefaultDataControlTreeNode)_node; 
    DataBindingNodeMenuProvider provider = ddctN.getDataControlNodeMenuProvider();
    if ( provider == null ){
      return;
    }
    // Each item the provider returns is added to the popup with a weight of 1.0f.
    ArrayList<JMenuItem> menus = provider.getMenuItemsForNode(ddctN);
    for ( JMenuItem menu : menus ){
      popup.add(menu, 1.0f);    
    }
  }

  public void menuWillHide(ContextMenu popup) {
  }

  public boolean handleDefaultAction(Context ctx) {
    return true;
  }
}
