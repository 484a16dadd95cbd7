/*
 * Filters the model tree for the properties view by returning a short code per node from
 * acceptNode. Comments and null nodes get 2, the document gets 1, and JavaBean and Attribute nodes
 * get 3. Other nodes with a parent are judged against the model's latest selected node. Properties
 * directly under it and CustomProperties two levels below it get 3, Property nodes two or three
 * levels below it get 1, and everything else gets 2.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;

public class PropertiesView extends FilteredView
{
  protected short acceptNode(Node modelNode)
  {
    if (modelNode == null) return 2;
    if (modelNode.getNodeType() == Node.COMMENT_NODE) return 2;
    if (DomUtils.isDocument(modelNode)) return 1;
    if (modelNode.getNodeName().equals("JavaBean")) return 3;
    if (modelNode.getParentNode() != null)
    {
      // If you see an "Attribute" node, continue
      if (modelNode.getNodeName().equals("Attribute"))
        return 3;

      // Get the currently selected node
      getBaseModel().acquireReadLock();
      // The selection is read under the base model's read lock, so each node's code depends on the
      // current selection.
      Node selectedNode = getBaseModel().getSelection().getLatestSelectedNode();
      getBaseModel().releaseReadLock();
      
      if (selectedNode == null)
        return 2;

      // Check to see if we are looking at the "Properties" or its child 
      if (modelNode.getNodeName().equals("Properties") && modelNode.getParentNode().equals(selectedNode))
        return 3;

      if (modelNode.getNodeName().equals("CustomProperties") && modelNode.getParentNode().getParentNode().equals(selectedNode))
        return 3;

      // The two-level case covers Property under Properties, and the three-level case covers
      // Property under CustomProperties.
      if (modelNode.getNodeName().equals("Property") && modelNode.getParentNode().getParentNode().equals(selectedNode) ||
          modelNode.getNodeName().equals("Property") && modelNode.getParentNode().getParentNode().getParentNode().equals(selectedNode))
        return 1;
      
      return 2;
    }

    // Reached only by non-document nodes that have no parent.
    return 3;
  }
}
