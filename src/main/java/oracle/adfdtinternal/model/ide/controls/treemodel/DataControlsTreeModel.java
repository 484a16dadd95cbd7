/*
 * Holds a Swing tree model whose root children are JSR227DataControlTreeNode instances, one per
 * supported data control with a definition. populateWithDataControls adds every data control from
 * DataControlManager, and addDataControl adds one at a time. A hidden root is created on the first
 * insertion. Lookup helpers find nodes by id, by definition, by user object or by text, and
 * findChildNodeWithNodeText triggers lazy loading. The TreeNodesChooser is passed to every data
 * control node.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227DataControlTreeNode;

/**
 * Tree model class for the data controls tree.
 *
 * <p>
 * This class uses DataControlManager to initialize the tree.
 */
public class DataControlsTreeModel extends DefaultTreeModel {

  /**
   * Creates a new DataControlsTreeModel.
   * <p>
   * Note that the default implementation will add all nodes, including attributes.
   */
  public DataControlsTreeModel() {
    // By default attributes are shown.
    this(true);
  }

  /**
   * Create a DataControlsTreeModel using a TreeNodesChooser
   * @param showAttribute true if you want attributes included, false if not
   */
  public DataControlsTreeModel(boolean showAttribute) {
    this(new TreeNodesChooser(showAttribute));
  }
  
  /**
   * Create a DataControlsTreeModel using a TreeNodesChooser
   * @param chooser  a TreeNodesChooser instance that indicates the tree node types to display
   */
  public DataControlsTreeModel(TreeNodesChooser chooser) {
    // With asksAllowsChildren set to true, whether a node is a leaf follows getAllowsChildren, so
    // an ActionNode without parameters is drawn as a leaf.
    super(null,true);
    mChooser = chooser;
  }
  
  @Override
  public int getChildCount(Object parent) {
    // A null parent counts as having no children, which matters while the root is still null.
    return parent == null ? 0 : ((TreeNode) parent).getChildCount();
  }
 
  public boolean getShowAttributeNode() {
    return mChooser.getShowAttrs();
  }
  
  /**
   * Populates the tree with all available data controls.
   */
  public void populateWithDataControls() {
    for (DataControl session : DataControlManager.getInstance().getAllDataControls()) {
      addSessionContentsToTree(session);
    }
  }
  
  private void populateTreeWithDataControlNode(DataControl session, DataControlTreeNode node) {
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getRoot();
    if (node == null) {
      return;
    }

    // The root is created on the first insertion and holds only the text "not shown" as its user
    // object.
    if ( rootNode == null ) {
     rootNode = new DefaultMutableTreeNode("not shown");
     setRoot(rootNode);
    }
    // Each data control node is appended after the existing ones, and the model fires an insertion
    // event.
    insertNodeInto(node, rootNode, rootNode.getChildCount());
  }
  
  /**
   * Adds a new data control to the tree.
   */
  public void addDataControl(DataControl session) {
    addSessionContentsToTree(session);
  }
  


  protected void addSessionContentsToTree(DataControl session) {
    DataControlTreeNode node = null;
    if (session == null) {
      return;
    }
    
    // data controls without a definition are not shown
    if ( session.getDataControlDefinition() != null ) {
        if (isDataControlSupported( session ))  {
            node = new JSR227DataControlTreeNode(this, session,mChooser);
        }
    }
    if (node != null) {
      populateTreeWithDataControlNode(session,node);
    }
  }

  /**
   * De-support certain data controls from our point of view.
   */
  protected boolean isDataControlSupported( DataControl session ) {
      // Subclasses can override this to exclude data controls; by default every one is accepted.
      return true;
  }
  
  public DataControlTreeNode findDataControlNode(String sName) {
    try {
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
      if (root == null) {
        return null;
      }
      // Only the root's direct children are checked. Nodes whose data control or id is null are
      // skipped, and any exception is logged at fine level and yields null.
      Enumeration e = root.children();
      while (e != null && e.hasMoreElements()) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
        if (node instanceof DataControlTreeNode) {
          DataControlTreeNode tNode = (DataControlTreeNode) node;
          if ((tNode.getDataControl() != null) && (tNode.getDataControl().getId() != null)) {
              if (tNode.getDataControl().getId().equals(sName)) {
                  return tNode;
              }
          }
        } 
      }
    } catch (Exception e) {
      LogUtil.getLogger().fine("*** could not find tree node for:" + sName,e);
    }
    return null;
  }

  public DataControlTreeNode findDataControlNode(DataControl dc) {
      try {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
        if (root == null) {
          return null;
        }
        Enumeration e = root.children();
        while (e != null && e.hasMoreElements()) {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
          if (node instanceof DataControlTreeNode) {
            DataControlTreeNode tNode = (DataControlTreeNode) node;
            if ((tNode.getDataControl() != null) && (tNode.getDataControl().getId() != null)) {
                // Matching uses isSameDefinition instead of comparing ids.
                if (tNode.getDataControl().isSameDefinition(dc)) 
                {
                    return tNode;
                }
            }
          } 
        }
      } catch (Exception e) {
        LogUtil.getLogger().fine("*** could not find tree node for:" + dc.getId(), e);
      }
      return null;
  }


  
  public DefaultMutableTreeNode findChildNodeWithUserObject(DefaultMutableTreeNode parent,Object obj) {
    // The postorder walk includes parent itself, last, and returns the first node whose user
    // object equals obj.
    Enumeration e = parent.depthFirstEnumeration();
    while (e.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if ((node.getUserObject() != null) && node.getUserObject().equals(obj)) {
        return node;
      }
    }
    return null;
  }

  public DefaultMutableTreeNode findChildNodeWithNodeText(DefaultMutableTreeNode parent,String sText) {
    // The parent's children are loaded first so that lazily built nodes can be found. Only that
    // one level is loaded; deeper containers that are still unloaded are not searched.
    if ( (parent instanceof ContainerNode) && (parent.getAllowsChildren()) ) {
      ContainerNode container = (ContainerNode) parent;
      container.loadChildNodes();
    }
    
    Enumeration e = parent.depthFirstEnumeration();
    while (e.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if ( node != null ) {
        // Matching uses toString rather than getNodeText.
        String sNodeText = node.toString();
        if ( (sNodeText != null) && sNodeText.equals(sText) ) {
          
          // A matched container is loaded before it is returned, so the caller can walk its
          // children straight away.
          if ( (node instanceof ContainerNode) && (node.getAllowsChildren()) ) {
            ContainerNode container = (ContainerNode) node;
            container.loadChildNodes();
          }
          
          return node;
        }
      }
    }
    return null;
  }
  

  public void setTreeNodesSelector(TreeNodesSelecter tns) {
    mSelector = tns;
  }
  
  public TreeNodesSelecter getTreeNodesSelector() {
    return mSelector;
  }
  
  private TreeNodesChooser mChooser;
  /**
   * A default selector exists until setTreeNodesSelector replaces it.
   */
  private TreeNodesSelecter mSelector = new TreeNodesSelecter();
}
