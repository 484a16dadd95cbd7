package oracle.adfdtinternal.model.ide.controls;

import java.awt.Cursor;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeSelectionListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.tree.TreeSelectKeyAdapter;

public class DataControlsTree extends JTree
{

  /**
   * Starts with a hidden placeholder root so the tree always has a valid model. Population
   * replaces it once a context is set.
   */
  public DataControlsTree()
  {
    // start with a placeholder model
    setRootVisible(false);
    setShowsRootHandles(true);
    setCellRenderer(new DataControlsTreeCellRenderer());
    DefaultTreeModel tModel = new DefaultTreeModel(new DefaultMutableTreeNode("root"));
    setModel(tModel);
    // set the tree selection mode
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    // add the tree expansion listener
    addTreeWillExpandListener(new DataControlsTreeWillExpandListener());

    // Register this TreeCellRenderer for tool tips
    ToolTipManager.sharedInstance().registerComponent(this);


    // Listen for KEY_PRESSED on the keyboard and pass on to tree
    addKeyListener(new TreeSelectKeyAdapter(this));

    getSelectionModel().addTreeSelectionListener(new DefaultDataControlTreeSelectionListener(getSelectionModel()));
  }

  public Context getContext()
  {
    return mCtx;
  }

  /**
   * The tree repopulates only when the workspace changes. Without a context workspace, the IDE's
   * active workspace is used. Setting the same workspace again only stores the new context.
   */
  public void setContext(Context ctx)
  {
    mCtx = ctx;
    Workspace tempWorkSpace=
        ctx.getWorkspace() != null ? ctx.getWorkspace() : Ide.getActiveWorkspace();
    // On the first call _workspace is null, so population always runs.
    if (_workspace != null && _workspace.equals(tempWorkSpace))
    {
      return;
    }

    _workspace = tempWorkSpace;
    if (populateOnSetContext())
    {
      internalPopulateFromActiveWorkSpace();
    }
  }

  /**
   * Call this once per tree, because every call registers another mouse listener.
   */
  public void showDefaultTreeMenu()
  {
    DataControlsTreeMouseListener listener = new DataControlsTreeMouseListener   ( this );
    this.addMouseListener( listener );
    }

  //
  // Descendant classes should override if wanting to defer population.
  //
  //
  protected boolean populateOnSetContext()
  {
    return true;
  }

  /**
   * Returns null when nothing is selected or when the selected node is not a DataControlTreeNode.
   */
  public DataControlTreeNode getSelectedNode()
  {
    TreePath path = getSelectionPath();
    DefaultMutableTreeNode node = null;
    if ( path != null )
    {
        Object aNode = path.getLastPathComponent();
        if ( aNode != null )
          node = (DefaultMutableTreeNode)aNode;
    }
    if (node instanceof DataControlTreeNode)
    {
      return (DataControlTreeNode)node;
    }
    return null;
  }

  // unless this system property is set to false, population may be re-entered
  private static final boolean ALLOW_REENTRY =
    Boolean.parseBoolean(System.getProperty(DataControlsTree.REENTRY_PROP,
                                 "true"));

  //
  // Expand the tree with all the first-level nodes.
  //
  //
  protected void setDefaultExpansion()
  {
    // set tree handle visiblity
    setShowsRootHandles(true);    
    // getRowCount() is re-read on every pass. Rows revealed by an expansion are therefore visited
    // too, and nested nodes marked to expand also open.
    for (int i = 0; i < getRowCount(); i++)
    {
      TreePath path = getPathForRow(i);
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();

      if (node instanceof BasicTreeNode)
      {
        BasicTreeNode dcNode =  (BasicTreeNode)node;
        if (dcNode.shouldExpandNode())
        {
          // Children are loaded before expandPath. The will-expand listener calls loadChildNodes
          // again, so implementations must load only once.
          if (dcNode instanceof ContainerNode)
          {
            ((ContainerNode)dcNode).loadChildNodes();
          }                  
          expandPath(path);
        }

      }
    }

    if (getRowCount() <= 0)
    {
      // nothing to show: fall back to the no-data-controls model
      useEmptyTreeModel();
    }
  }

  //
  // Performs all the busy work of building a model from a workspace.
  //
  // Overrides for this method should establish a new instance of the 
  // ModelCreator-based class expected to be used.
  //
  protected void internalPopulateFromActiveWorkSpace()
  {
    // This guard only takes effect when ALLOW_REENTRY is false. With the default of true,
    // _populating is never set and nested calls run.
    if (_populating)
    {
      return;
    }
    try
    {
      if (!ALLOW_REENTRY)
        _populating = true;
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // The data control list is filled only when it is empty, so ModelCreator has controls to
      // build from.
      if (DataControlManager.getInstance().getAllDataControls().size() == 0)
      {
        // make sure the data controls in the workspace are populated
        DataControlManager.getInstance().populateDataControlListNow();
      }
      ModelCreator modelCreator = new ModelCreator(this);
      modelCreator.run();
    }
    finally
    {
      // Runs even if ModelCreator throws, so the flag and cursor never stay stuck.
      _populating = false;
      setCursor(Cursor.getDefaultCursor());
    }
  }

  //
  // Create a new model and return it.
  //
  //
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    try
    {
      // The wait cursor is restored even if the model constructor throws.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      return new DataControlsTreeModel();
    }
    finally
    {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  /** set the tree model to one that contains only the no-data-control node.
   */
  protected void useEmptyTreeModel()
  {
    // create root node of tree
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    NoDataControlsTreeNode node = new NoDataControlsTreeNode();
    root.add(node);

    // create tree model for the new root
    setShowsRootHandles(false);
    // With asksAllowsChildren false, leaf status comes from having no children. Root handles are
    // off because there is only one placeholder row.
    setModel(new DefaultTreeModel(root, false));
  }

  private boolean _populating = false;
  protected Workspace _workspace;

  private Context mCtx = null;

  /**
   * This is a compile-time constant, so ALLOW_REENTRY can read it even though it is declared
   * earlier. Set the property to "false" to block re-entry.
   */
  private static final String REENTRY_PROP = "oracle.adfdtinternal.model.ide.controls.allowReentry";
}
