/*
 * Fills container nodes with their children just before the tree expands them, showing the IDE
 * wait cursor meanwhile. Any exception is logged and printed instead of vetoing the expansion, and
 * the cursor is hidden in finally.
 */
package oracle.adfdtinternal.model.ide.controls;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Ide;

public class DataControlsTreeWillExpandListener implements TreeWillExpandListener
{
  public void treeWillExpand( TreeExpansionEvent event ) throws ExpandVetoException
  {
    try
    {
      Ide.getWaitCursor().show(); 
      
      TreePath path = event.getPath();
      DefaultMutableTreeNode node =
        (DefaultMutableTreeNode)path.getLastPathComponent();
        if (node instanceof ContainerNode)
        {
          ContainerNode dcNode = (ContainerNode)node;
          // This runs on every expansion, not only the first. The ContainerNode contract of
          // loading exactly once therefore rests on the implementation.
          dcNode.loadChildNodes();
        }
    }
    catch (Exception ex)
    {
      LogUtil.getLogger().throwing(this.getClass().getName(), "treeWillExpand", ex);
      ex.printStackTrace();
    }
    finally
    {
      Ide.getWaitCursor().hide();      
    }
  }
  
  /**
   * Collapse is never vetoed or acted on.
   */
  public void treeWillCollapse( TreeExpansionEvent event ) throws ExpandVetoException
  {
  }
}
