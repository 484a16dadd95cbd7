/*
 * Builds a tree model rooted at a fresh copy of one existing accessor or method-return node, so
 * that node's subtree can be browsed on its own under a chosen set of display filters. The
 * constructor stores the source node and the chooser, then builds the copy and installs it as
 * root. When the copy is a container, its children are loaded at once.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227MethodReturnNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.OperationDefinitionNode;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class ViewNodeTreeModel extends EditorDataControlsTreeModel
{
  private TreeNodesChooser mChooser;
  protected DataControlTreeNode _rootNode;


  public ViewNodeTreeModel(TreeNodesChooser chooser, boolean showAllAccessors, DataControlTreeNode _node)
  {
    root = null;
    asksAllowsChildren = true;
    _rootNode = _node;
    mChooser = chooser;
    // Must run after both fields are set, because it reads them to build the root.
    addChildrenToTree();
  }

  private void addChildrenToTree()
  {
    DataControlTreeNode masterRootNode = createAccessorNodeWithChooser(_rootNode, mChooser);
    setRoot(masterRootNode);
    if (masterRootNode instanceof ContainerNode)
      ((ContainerNode)masterRootNode).loadChildNodes();    
  }


  /**
   * Only AccessorDefinitionNode and JSR227MethodReturnNode sources are copied, and any other kind
   * yields null. The copy belongs to this model and keeps the source's data control and
   * definition.
   */
  public DataControlTreeNode createAccessorNodeWithChooser(DataControlTreeNode root, TreeNodesChooser mChooser)
  {
    DataControl dataControl = root.getDataControl();
    DefaultDataControlAccessorNode node = null;
    if (root instanceof AccessorDefinitionNode)
    {
      NamedDefinition accDef = root.getDefinition();      
      node = new AccessorDefinitionNode(this, dataControl, (AccessorDefinition)accDef, mChooser);
      // A top-level accessor acts as its own iterator source, while one under a method return does
      // not get that setting.
      if (!(root.getParent() instanceof JSR227MethodReturnNode))
      {
        node.setIteratorSourcenode(node);        
      }      
      // The cast requires the source's parent to be a DataControlAccessorNode.
      node.setMasterNode((DataControlAccessorNode)root.getParent());
    }
    else if (root instanceof JSR227MethodReturnNode)
    {
      NamedDefinition accDef = root.getDefinition();
      DefaultDataControlTreeNode _methodNode = ((JSR227MethodReturnNode)root).getMethodNode();
      node = new JSR227MethodReturnNode(this, dataControl, (OperationDefinitionNode)_methodNode, (OperationReturnDefinition)accDef, mChooser);      
      // A return value whose parent operation is a constructor is marked as not ready for binding.
      if (root.getDefinition() != null && root.getDefinition().getDefinitionParent() != null && JSR227Util.isConstructorOperation(
        (OperationDefinition)root.getDefinition().getDefinitionParent()))
      {
        ((JSR227MethodReturnNode)node).setIsReadyForBinding(false);
      }
      
    }
    return node;
  }
}
