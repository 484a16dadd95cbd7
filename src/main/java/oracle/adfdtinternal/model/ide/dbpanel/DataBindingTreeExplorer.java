package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.view.View;

/**
 * Shows the data binding panel's tree in a scroll pane and opens the owning view's context menu
 * on the node under the mouse.
 */
public class DataBindingTreeExplorer
{
  private final View _owner;
  private final DataBindingPanelTree _tree;
  private final JScrollPane _gui;
  private Context _context;

  public DataBindingTreeExplorer(View owner)
  {
    _owner = owner;
    _tree = new DataBindingPanelTree();
    _tree.addMouseListener(new PopupListener());
    _gui = new JScrollPane(_tree);
  }

  public DataBindingPanelTree getTree()
  {
    return _tree;
  }

  public Component getGUI()
  {
    return _gui;
  }

  /**
   * The root of the tree's current model, or null when the model has none.
   */
  public Object getRoot()
  {
    return _tree.getModel() != null ? _tree.getModel().getRoot() : null;
  }

  /**
   * The context that the context menu gets when the owning view supplies none.
   */
  public void setContext(Context ctx)
  {
    _context = ctx;
  }

  /**
   * A popup trigger selects the node under the mouse, hands it to the node menu listener and
   * shows the dockable window's context menu for the event.
   */
  private class PopupListener extends MouseAdapter
  {
    public void mousePressed(MouseEvent e)
    {
      tryPopup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      tryPopup(e);
    }

    private void tryPopup(MouseEvent e)
    {
      if (!e.isPopupTrigger())
      {
        return;
      }
      TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
      DefaultMutableTreeNode node = null;
      if (path != null)
      {
        _tree.setSelectionPath(path);
        if (path.getLastPathComponent() instanceof DefaultMutableTreeNode)
        {
          node = (DefaultMutableTreeNode)path.getLastPathComponent();
        }
      }
      DataBindingNodeContextMenuListener.getInstance().setSelectedNode(node);
      if (_owner instanceof DataBindingDockeableWindow)
      {
        DataBindingDockeableWindow window = (DataBindingDockeableWindow)_owner;
        ContextMenu menu = window.getContextMenu();
        Context context = window.getContext(e);
        if (context == null)
        {
          context = _context;
        }
        if (context != null)
        {
          context.setEvent(e);
        }
        if (menu != null)
        {
          menu.show(context);
        }
      }
    }
  }
}
