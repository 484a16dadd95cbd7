package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * The properties view of the accessors page
 */
public class PropertiesView extends FilteredView
{ 
  /**
   * If the node is a Properties node, skip it if its parent is the 
   * currently-selected AccessorAttribute node.
   * If the node is a CustomProperties node, skip it if its parent's parent is
   * the currently-selected AccessorAttribute node.
   * If the node is a Property node, accept it if its parent's parent (or, under
   * CustomProperties, its parent's parent's parent) is the currently-selected
   * AccessorAttribute node.
   * @param modelNode The model node being evaluated
   * @return The status
   */
  protected short acceptNode(Node modelNode)
  {
    // 1- always reject all comment nodes
    if (modelNode == null || modelNode.getNodeType() == Node.COMMENT_NODE)
    {
      return NodeFilter.FILTER_REJECT;
    }
    
    // 2- accept all document nodes
    if (DomUtils.isDocument(modelNode))
    {
      return NodeFilter.FILTER_ACCEPT;
    }
    
    // 3- nodes without a parent are skipped
    if (!modelNode.getNodeName().equals("JavaBean") && 
        modelNode.getParentNode() == null)
    {
      // A detached node other than the root is skipped: it is hidden, but its children are still
      // evaluated, unlike with REJECT.
      return NodeFilter.FILTER_SKIP;
    }
    
    // 4- always skip the root document element
    if (modelNode.getNodeName().equals("JavaBean"))
    {
      return NodeFilter.FILTER_SKIP;
    }
    
    // 5- all accessor elements are skipped as if they weren't there
    if (modelNode.getNodeName().equals("AccessorAttribute"))
    {
      // Skipped rather than rejected so that the Properties and Property nodes beneath are still
      // reached.
      return NodeFilter.FILTER_SKIP;
    }
    
    // The selection is read under the base model's read lock. With no selection, every node that
    // reaches this point is rejected.
    getBaseModel().acquireReadLock();
    Node selectedNode = getBaseModel().getSelection().getLatestSelectedNode();
    getBaseModel().releaseReadLock();
    
    if (selectedNode != null)
    {
      // Given JavaBean > AccessorAttribute (selected) > Properties > [CustomProperties >]
      // Property, Properties and CustomProperties are skipped and Property is accepted. The table
      // therefore lists only the selected accessor's Property rows.
      if (modelNode.getNodeName().equals("Properties") && 
          modelNode.getParentNode().equals(selectedNode))
      {
        return NodeFilter.FILTER_SKIP;
      }
      
      if (modelNode.getNodeName().equals("CustomProperties") && 
          modelNode.getParentNode().getParentNode().equals(selectedNode))
      {
        return NodeFilter.FILTER_SKIP;
      }
      
      if (modelNode.getNodeName().equals("Property") && 
          (modelNode.getParentNode().getParentNode().equals(selectedNode) ||
           selectedNode.equals(modelNode.getParentNode().getParentNode().getParentNode())))
      {
        return NodeFilter.FILTER_ACCEPT;
      }
    }

    // Everything else is rejected, including properties belonging to unselected accessors.
    return NodeFilter.FILTER_REJECT;
  }
}
