/*
 * A read-only data control tree that, for the executable chosen in a page definition, shows the
 * data control it uses and selects the matching iterator. activateDataControlForExecutable
 * resolves the node: a node with Binds but no DataControl is replaced by the element of the
 * iterator binding it names, and a node with DataControl becomes an iterator binding tied to the
 * page's binding container. The tree model is built on first use, and its content is replaced only
 * when that data control is not already in it. getHighlightArea gives the first selected row's
 * rectangle for drawing a highlight.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Rectangle;

import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.Ide;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ExecutableDataControlTree extends AppModelView
{
  private DataControlsTreeModel _model;



  public ExecutableDataControlTree(Context ctx)
  {
    super(ctx);

    // Disabled so the user cannot select or expand rows; the selection is set from code.
    setEnabled(false);

    // This placeholder model stays until createTreeModel installs the data control model on the
    // first activation that reaches it.
    setModel(new NoSelectionTreeModel());


    setCellRenderer(new ExecutableDataControlTreeCellRenderer());
    setShowsRootHandles(false);

    // hide expand/collapse icons
    TreeUI treeui = getUI();
    // Only BasicTreeUI offers these icon setters; any other UI keeps its expand and collapse
    // icons.
    if (treeui instanceof BasicTreeUI)
    {
      BasicTreeUI basicui = (BasicTreeUI) treeui;
      basicui.setExpandedIcon(null);
      basicui.setCollapsedIcon(null);
    }
  }

  /**
   * Returns null when nothing is selected; otherwise uses the first selected row only.
   */
  public Rectangle getHighlightArea()
  {
    if (getSelectionRows() == null || getSelectionRows().length == 0)
    {
      return null;
    }
    Rectangle rc = getRowBounds(getSelectionRows()[0]);
    // Moves the rectangle 20 pixels left and keeps its width, so a row starting at x = 40 gives a
    // highlight starting at x = 20.
    rc.setLocation(rc.getLocation().x - 20, rc.getLocation().y);
    return rc;
  }

  public void activateDataControlForExecutable(BindingContainerXmlNode pageDef, Node node)
  {

    // Clearing first means every early return below leaves the tree with no selection.
    clearSelection();
    
    // get binding container
    container = pageDef.getContainer();
    if (node == null || node.getAttributes() == null)
    {
      return;
    }

    // Node names are compared exactly; any other executable goes on to the attribute checks.
    if (node.getNodeName().equals("invokeAction") || node.getNodeName().equals("methodAction"))
    {
      // method actions have no data control to show
      return;
    }

    
    // get iterator binding for tree node (if any)
    if ((node.getAttributes().getNamedItem("DataControl") == null) && node.getAttributes().getNamedItem("Binds") != null)
    {
      String sIterator = node.getAttributes().getNamedItem("Binds").getNodeValue();
      IteratorBinding iter = container.findIteratorBinding(sIterator);
      if(iter !=null)
      {
        node = iter.getElement();
      }
    }
    
    if (node.getAttributes().getNamedItem("DataControl") != null)
    {
      try
      {
        // find data control
        String sDataControl = node.getAttributes().getNamedItem("DataControl").getNodeValue();

        // create tree model if necessary
        if (_model == null)
        {
          createTreeModel();
        }

        // create iterator binding directly from node to get DataControl
        Application application = ApplicationManager.getDTApplication(Ide.getActiveProject());
        // The node is cast to Element here; a fresh iterator binding is made from it rather than
        // looked up, so the data control can be reached even for a node that only named one.
        IteratorBinding iterBinding = application.getControlBindingFactory().createIteratorBinding((Element) node);

        if (iterBinding != null)
        {
          // initialize from element
          iterBinding.initializeFromElement(container.getTransactionManager(), (Element) node);
          // set the BindingContainer
          iterBinding.setBindingContainer(container);

          // if the data control is not yet within the model, replace the model content with it
          if (_model.findDataControlNode(sDataControl) == null)
          {
            // clear model
            if (_model.getRoot() != null)
            {
              DefaultMutableTreeNode root = (DefaultMutableTreeNode) _model.getRoot();
              root.removeAllChildren();
              _model.reload(root);
            }
            // Clear the cache so it'll be loaded again
            clearNodeDeftoNodeMap();

            DataControl dc = iterBinding.getDataControl();
            // If no data control is found, the tree stays empty, but selecting the iterator
            // definition is still attempted.
            if (dc != null)
            {
              _model.addDataControl(dc);
            }
          }

          // select iterator in new model
          this.setSelectedItem(iterBinding.getDefinition());

        }
      }
      catch (DOMException e)
      {
        // nothing to show for an unreadable node
      }
    }
  }

  protected void createTreeModel()
  {
    // create tree model from tree node chooser and associate with data control panel
    setTreeNodesChooser(createTreeNodeChooser());
    _model = createDataControlsTreeModel();
    setModel(_model);
  }
  

  /**
   * Makes sure a chooser exists, so this works whether or not createTreeModel set one first.
   */
  @Override
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    TreeNodesChooser treeNodeChooser = getTreeNodesChooser();
    if(treeNodeChooser == null)
    {
      treeNodeChooser = createTreeNodeChooser();
      setTreeNodesChooser(treeNodeChooser);
    }
    DataControlsTreeModel tm = new DataControlsTreeModel(treeNodeChooser);
    return tm;
  }

  @Override
  protected boolean populateOnSetContext()
  {
    return false;
  }

  /**
   * Shows accessors, method return values and criteria; hides attributes, transactions, actions
   * and method parameters.
   */
  private TreeNodesChooser createTreeNodeChooser()
  {
    TreeNodesChooser chooser = new TreeNodesChooser();
    chooser.setShowAttrs(false);
    chooser.setShowTransactionNodes(false);
    chooser.setShowActionNodes(false);
    chooser.setShowAccessorNodes(true);
    chooser.setShowMethodParameters(false);
    chooser.setShowMethodReturn(true);
    chooser.setShowCriteriaNodes(true);
    return chooser;
  }
  


  /**
   * Dropping the reference makes the next activation build a fresh model through createTreeModel;
   * the model now installed stays in the tree until then.
   */
  void clearTreeModel()
  {
    _model = null;
  }
}
