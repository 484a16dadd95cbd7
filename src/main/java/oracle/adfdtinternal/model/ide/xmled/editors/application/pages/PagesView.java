package oracle.adfdtinternal.model.ide.xmled.editors.application.pages;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * FilteredView which only exposes the <code>page</code> elements of the
 * <code>pageDefinitionUsages</code> Node. For this, we return:
 *  - NodeFilter.FILTER_ACCEPT            for document, page
 *  - NodeFilter.FILTER_SKIP              for Application, the root element, pageDefinitionUsages
 *  - NodeFilter.FILTER_REJECT            comments and anything else
 * Configuration for the simple Gui "Pages", which lists information about
 * the "Pages" inside of the Application node of the config file.
 */
public class PagesView extends FilteredView
{
  // Constructor
  public PagesView()
  {
    super();
  }

  /**
   * Rules run in order and the first match decides. Under NodeFilter semantics a rejected node
   * hides its subtree, so a page element shows only when every ancestor was accepted or skipped.
   */
  protected short acceptNode(Node nodeContext)
  {
    try
    {
       // Always allow document nodes or else we might reject the top
       // level object and get a null model (no top level node).

       if( nodeContext == null )
          return NodeFilter.FILTER_REJECT;
       // Comments are never shown.
       if( nodeContext.getNodeType() == Node.COMMENT_NODE)
         return NodeFilter.FILTER_REJECT;
       if (DomUtils.isDocument(nodeContext))
         return NodeFilter.FILTER_ACCEPT;
       if (nodeContext.getNodeName().equals("Application"))
         return NodeFilter.FILTER_SKIP;
       // We don't want to see the top level element either, so skip it
       if ((nodeContext.getParentNode() == null) || DomUtils.isDocument(nodeContext.getParentNode()))
         return NodeFilter.FILTER_SKIP;
       // Skip the "pageDefinitionUsages" element itself; its page children are accepted below.
       if (nodeContext.getNodeName().equals("pageDefinitionUsages"))
         return NodeFilter.FILTER_SKIP;
       if (nodeContext != null &&  nodeContext.getNodeName().equals("page") )
       {
          return NodeFilter.FILTER_ACCEPT;
       }

       // Otherwise, we reject this node
       return NodeFilter.FILTER_REJECT;
    }
    catch(Throwable t)
    {
      // Any failure, including errors, rejects the node.
      return NodeFilter.FILTER_REJECT;
    }
  }
}
