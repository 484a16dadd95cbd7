package oracle.adfdtinternal.model.ide.controls;

import java.util.Vector;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Context;

/**
 * Special AppModelView with the
 * following customizations:
 *
 * (1) The selection model is modified so that we can select only
 *       nodes whose type the selecter allows
 */
public class AuthAppModelView  extends AppModelView
{
  BaseObject _mDef = null;

  public AuthAppModelView(Context ctx, BaseObject def)
  {
    super (ctx);
    _mDef = def;

    //Special selection model so we can select only the nodes
    //allowed by the following 'setSelectionPaths'.
    setSelectionModel(new DefaultTreeSelectionModel()
    {
      // Only paths ending in a DataControlTreeNode whose type mSelecter allows are kept. Null
      // paths, null last components and other node kinds are dropped, and input order is
      // preserved.
      public void setSelectionPaths(TreePath[] paths)
      {
        if (paths == null)
        {
          // A null array clears the selection and skips filtering entirely.
          super.setSelectionPaths(null);

          return;
        }

        Vector treePathVect = new Vector(paths.length);

        for (int i = 0; i < paths.length; i++)
        {
          TreePath tp = paths[i];

          if (tp != null)
          {
            Object obj =  tp.getLastPathComponent();

            if (obj != null)
            {
              if (obj instanceof DataControlTreeNode)
              {
                DataControlTreeNode dcNode = (DataControlTreeNode)obj;

                // initSelecter() disallows ACTION_NODE, so paths ending at action nodes are
                // dropped here.
                if (mSelecter.isNodeSelectionAllowed(dcNode.getNodeType()))
                {
                  treePathVect.add(tp);
                }
              }
            }
          }
        }

        // When no path passes the filter, the original array is applied and then cleared at once,
        // so the selection ends up empty, as in AppModelView.
        if (treePathVect.size() > 0)
        {
          TreePath[] tempTreePaths = new TreePath[treePathVect.size()];

          for (int i = 0; i < treePathVect.size(); i++)
            tempTreePaths[i] = (TreePath)treePathVect.elementAt(i);

          super.setSelectionPaths(tempTreePaths);
        }
        else
        {
          super.setSelectionPaths(paths);
          super.clearSelection();
        }
      }
    });
    //the special selection model is restricted to single selection
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  /**
   * Action nodes cannot be selected. Other node types keep whatever TreeNodesSelecter allows by
   * default.
   */
  void initSelecter()
  {
    mSelecter = new TreeNodesSelecter();
    mSelecter.setSelectionAllowed(DataControlTreeNode.ACTION_NODE,false);
  }

    /**
   * creates the Data Controls' treemodel.
   *
   * @see AppModelView#createDataControlsTreeModel()
   */
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    //mChooser is introduced to facilitate choosing the nodes
    //that should be enabled/disabled in the panel..
    TreeNodesChooser chooser = new TreeNodesChooser();
    chooser.setShowAttrs(true);
    chooser.setShowTransactionNodes(false);
    chooser.setShowViewObjectMethods(true);
    chooser.setShowAccessorNodes(true);
    // mChooser must be set before the model is built, because DataControlsTreeModel is constructed
    // from it.
    mChooser = chooser;

    DataControlsTreeModel tm = new DataControlsTreeModel(mChooser);

    return tm;
  }


  /**
   * If the base match fails, this falls back to an exact, case-sensitive comparison with the
   * displayed node text.
   */
  protected boolean checkNameMatch(DefaultDataControlTreeNode dtn,String matchWhat)
  {
    boolean b;
    b =  super.checkNameMatch(dtn,matchWhat);

    if (!b)
    {
      if (dtn.getNodeText().equals(matchWhat))
        return true;
    }

    return b;
  }

  public String getSelectedOperation()
  {
     DataControlTreeNode tn = getSelectedNode();

     // Returns the instance name only when the selected node wraps an ActionNode. It returns null
     // when nothing is selected or for any other node.
     if (tn !=null && tn.getUserObject() instanceof ActionNode)
     {
         return tn.getInstanceName();
     }

     return null;
  }

}
