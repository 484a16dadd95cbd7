package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * This class represents a Filter for the Bindings
 * display table
 */
public class BindingsView extends BaseFilteredView {

  /**
   * Creates a new instance of <code>BindingsView</code>.
   */
  public BindingsView() {
    super();
  }

  @Override
  protected short acceptNode(Node modelNode) {
    try {
      // Null, comment and text nodes are dropped before any name lookup.
      if (modelNode == null || modelNode.getNodeType() == Node.COMMENT_NODE ||
          modelNode.getNodeType() == Node.TEXT_NODE) {
        return NodeFilter.FILTER_REJECT;
      }

      // The root, parentless nodes and the bindings element itself are skipped, so their children
      // are still offered. Only direct children of bindings are accepted.
      String sLocalName = Constants.KEY_BINDINGS.getLocalName();
      if (DomUtils.isDocument(modelNode)) 
      {
          return NodeFilter.FILTER_ACCEPT;
      } 
      else if (modelNode.getNodeName().equals("pageDefinition") || 
               modelNode.getParentNode() == null || 
               modelNode.getNodeName().equals(sLocalName) ||
               sLocalName.equals(modelNode.getLocalName()))
       { 
              return NodeFilter.FILTER_SKIP;
       } 
      else if (!modelNode.getParentNode().getLocalName().equals("bindings")) 
      {
          return NodeFilter.FILTER_REJECT;
      } 
      else 
      {
          // at this point we know that we have an parent Node "bindings"
          return NodeFilter.FILTER_ACCEPT;
      }

    } 
    catch (Exception t) 
    {
        // Any exception hides the node, for example a null local name on a parent without a
        // namespace.
        return NodeFilter.FILTER_REJECT;
    }
  }
}
