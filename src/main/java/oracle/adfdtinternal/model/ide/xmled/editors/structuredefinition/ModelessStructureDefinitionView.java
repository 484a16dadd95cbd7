package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;

/**
 * The view we use for ModelessStructureDefinitionGui (non docked version for ViewController).
 * This strips the root Structure node out of the tree.
 */
public class ModelessStructureDefinitionView
  extends FilteredView
{

  // The key on the parent under which this view is filtering
  private XmlKey m_xmlKey =
    null;
  
  public ModelessStructureDefinitionView(XmlKey child)
  {
    // The key can be replaced later through setXmlKey; acceptNode reads it on every call.
    setXmlKey(child);
  }
  
  public final void setXmlKey(XmlKey key)
  {
    m_xmlKey = key;
  }
  
  public final XmlKey getXmlKey()
  {
    return m_xmlKey;
  }
  
  /**
   * Filters nodes based on the local name of the current XmlKey.
   * 
   * @param modelNode The node in question.
   *
   * @return 
   *  <BR>
   *  ACCEPT (1):
   *   <UL> <LI> Always accept document
   *        <LI> Accept children of the root JavaBean element with the key's local name
   *  </UL>
   *  SKIP (3): the root JavaBean element and nodes without a parent
   *  <BR>
   *  REJECT (2):
   *   <UL>
   *    <LI> Always reject null nodes and comments
   *    <LI> Reject all other nodes
   *   </UL>
   */
  protected short acceptNode (Node modelNode)
  {
    // Any exception while inspecting the node, such as a null local name, rejects the node.
    try
    {
      // Reject invalid node
      if ( null == modelNode )
      {
        return 2;
      }
      
      // Reject any comment
      if ( modelNode.getNodeType() == Node.COMMENT_NODE )
      {
          return 2;
      }

      // Get our current context
      final String sLocalName = getXmlKey().getLocalName();

      // Accept the document,
      if ( DomUtils.isDocument(modelNode) )
      {
        return 1;
      }
      
      // Skip the root node and nodes without a parent.
      if ( (modelNode.getNodeName()).equals("JavaBean") || (modelNode.getParentNode() == null) )
      {
        return 3;
      }
      
      // Make sure we have the correct local name for
      //   our xmlkey filter and we should be a child of the root node
      if ( ((modelNode.getLocalName()).equals(sLocalName)) &&
           ((modelNode.getParentNode().getLocalName()).equals("JavaBean")) )      
      {
        // Only direct children of JavaBean whose local name matches the key are shown. For
        // example, an Attribute key shows every Attribute element.
        return 1;
      }
      
      // Reject is currently the default for all others
      return 2;
    }
    catch ( Exception e )
    {
      return 2;
    }
  }
}
