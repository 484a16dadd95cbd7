package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.GraphicsEnvironment;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.DataControlListener;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DataControlsTree;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;

/**
 * The data control tree of the data binding panel. It follows the DataControlManager: data
 * controls that the manager adds, removes or clears are added to, removed from or cleared from the
 * tree. Files and nodes dropped on it go to a DataPanelDropListener.
 */
public class DataBindingPanelTree extends DataControlsTree implements DataControlListener
{
  public DataBindingPanelTree()
  {
    super();
    DataPanelDropListener dropListener = new DataPanelDropListener(this);
    // A headless environment has no drop support.
    if (!GraphicsEnvironment.isHeadless())
    {
      new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, dropListener, true);
    }
    DataControlManager.getInstance().addListener(this);
  }

  /**
   * A repopulated tree shows every data control the manager holds.
   */
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    DataControlsTreeModel model = super.createDataControlsTreeModel();
    model.populateWithDataControls();
    return model;
  }

  /**
   * Adds a node for the data control unless the tree already shows it. A tree that shows the
   * placeholder model gets a fresh data control model first.
   */
  public void dataControlAdded(DataControl dc)
  {
    if (dc == null)
    {
      return;
    }
    DataControlsTreeModel model = getDataControlsTreeModel();
    if (model == null)
    {
      model = super.createDataControlsTreeModel();
      setShowsRootHandles(true);
      setModel(model);
    }
    else if (model.findDataControlNode(dc) != null)
    {
      return;
    }
    model.addDataControl(dc);
    Object root = model.getRoot();
    if (root != null)
    {
      TreePath rootPath = new TreePath(root);
      if (!isExpanded(rootPath))
      {
        expandPath(rootPath);
      }
    }
  }

  /**
   * Removes the data control's node. When no data control is left, the tree shows the
   * no-data-controls placeholder.
   */
  public void removeDataControl(DataControl dc)
  {
    DataControlsTreeModel model = getDataControlsTreeModel();
    if (dc == null || model == null)
    {
      return;
    }
    DataControlTreeNode node = model.findDataControlNode(dc);
    if (node != null)
    {
      model.removeNodeFromParent((MutableTreeNode)node);
    }
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
    if (root == null || root.getChildCount() == 0)
    {
      useEmptyTreeModel();
    }
  }

  public void dataControlRemoved(DataControl dc)
  {
    removeDataControl(dc);
  }

  /**
   * Empties the tree down to the no-data-controls placeholder.
   */
  public void clearDataControls()
  {
    useEmptyTreeModel();
  }

  public void beforePopulatingDataControls()
  {
  }

  public void afterPopulatingDataControls()
  {
  }

  private DataControlsTreeModel getDataControlsTreeModel()
  {
    TreeModel model = getModel();
    return model instanceof DataControlsTreeModel ? (DataControlsTreeModel)model : null;
  }
}
