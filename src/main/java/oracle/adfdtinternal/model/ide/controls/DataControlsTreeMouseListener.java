/*
 * Mouse handling for a DataControlsTree that pops up an IDE context menu over the node under the
 * pointer. The menu and its edit-definition listener are static, so they are built on the first
 * popup and shared by every listener instance. Each popup first stores the clicked node, or null,
 * in both menu listeners, then shows the menu with the tree's context.
 */
package oracle.adfdtinternal.model.ide.controls;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingNodeContextMenuListener;
import oracle.adfdtinternal.model.ide.dbpanel.EditMetaDataAction;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.util.MnemonicSolver;

class DataControlsTreeMouseListener implements MouseListener
{
  private DataControlsTree _dbpTree = null;
  /**
   * Shared by all instances and created lazily in getOrCreateContextMenu.
   */
  private static ContextMenu _contextMenu;
  /**
   * Assigned only inside addTreeMenu. tryPopup fetches the menu before touching this field, so it
   * is set by the time it is used.
   */
  private static EditDefinitionContextMenuListener _instanceEditDefinitionContextMenuListener;
  /**
   * The node under the pointer at the last popup, or null when the click hit empty space.
   */
  private DefaultMutableTreeNode _dctN;

  DataControlsTreeMouseListener( DataControlsTree dctree )
  {
    _dbpTree = dctree;
  }

  public void mouseClicked(MouseEvent e){}
  public void mousePressed(MouseEvent e)
  {
    tryPopup(e);

  }
  public void mouseReleased( MouseEvent e )
  {
    // A release with a click count of 2 goes to dblClicked, and that release does not check for a
    // popup trigger.
    if (e.getClickCount() == 2)
    {
      dblClicked(e);
    }
    else
      tryPopup(e);
  }
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}

  protected void tryPopup(MouseEvent e)
    {
    if (e.isPopupTrigger())
    {
      try
      {
        ContextMenu menu=getOrCreateContextMenu();

        if (menu != null)
        {
          TreePath pathToSelect=
            _dbpTree.getPathForLocation (e.getX (), e.getY ());

          // Clicking empty space clears the selection passed to the menu listeners.
          if (pathToSelect != null)
          {          
            _dctN= (DefaultMutableTreeNode) pathToSelect.getLastPathComponent();
          }
          else
          {
            _dctN = null;
          }

          if (_dctN == null)
          {
            DataBindingNodeContextMenuListener.getInstance().setSelectedNode(null);
            _instanceEditDefinitionContextMenuListener.setSelectedTreeNode(null);
          }
          else
          {
            DataBindingNodeContextMenuListener.getInstance().setSelectedNode(_dctN);
            // This cast requires the clicked node to be a DataControlTreeNode. For any other node
            // the exception is logged below and the menu is not shown.
            _instanceEditDefinitionContextMenuListener.setSelectedTreeNode((DataControlTreeNode)_dctN);
          }

          Context context = _dbpTree.getContext();
          if (context != null)
          {
            context.setEvent (e);
          }
          menu.show (context);
        }
      }
      catch (Exception ex)
      {
        LogUtil.getLogger().throwing(this.getClass().getName(), "tryPopup", ex);
        ex.printStackTrace();
      }
    }
  }

  protected ContextMenu getOrCreateContextMenu()
  {
    
    if (_contextMenu == null)
    {
      _contextMenu = new ContextMenu (new MnemonicSolver ());
      addTreeMenu(_contextMenu);
    }

    return _contextMenu;
  }

  private void addTreeMenu (ContextMenu menu)
  {    
        // On the first popup _dctN has not yet been set, so this listener usually starts with
        // null. Later popups replace that node through setSelectedTreeNode.
        menu.addContextMenuListener(_instanceEditDefinitionContextMenuListener = new EditDefinitionContextMenuListener((DataControlTreeNode)_dctN));
        menu.addContextMenuListener(DataBindingNodeContextMenuListener.getInstance());
  }

  class EditDefinitionContextMenuListener implements ContextMenuListener
  {
    DataControlTreeNode dctN;
    EditDefinitionContextMenuListener(DataControlTreeNode treeNode)
    {
      dctN = treeNode;
    }
    public void setSelectedTreeNode(DataControlTreeNode treeNode)
    {
      dctN = treeNode;
    }
    public void menuWillShow(ContextMenu popup)
    {
      // A fresh item is built each time the menu shows, from the node current at that moment. It
      // is added only if the action reports itself as enabled.
      JMenuItem editmeta = new JMenuItem (new EditMetaDataAction(dctN));
      if (editmeta.isEnabled())
      {
        popup.add(editmeta);
      }
    }

    public void menuWillHide(ContextMenu popup)
    {
    }

    public boolean handleDefaultAction(Context context)
    {
      // Returning false leaves the default action to other listeners.
      return false;
    }
  } // EditDefinitionContextMenuListener


  private void dblClicked( MouseEvent e )
  {
    // A consumed event is ignored, so one gesture is not handled twice.
    if ( e.isConsumed() )
    {
      // ignore multiple dblClick() events
      return;
    }
    if ( e.getClickCount() == 2 )
    {
      TreePath path = _dbpTree.getPathForLocation( e.getX(), e.getY() );
      if ( path == null )
      {
        return;
      }
    }
    else if ( e.getClickCount() > 2 )
    {
      // ignore multiple dblClick() events
      e.consume();
    }
  }
}
