package oracle.adfdtinternal.model.ide.xmled.editors.application.pagemap;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * FilteredView which only exposes the direct children of the
 * <code>pageMap</code> element. For this, we return:
 *  - NodeFilter.FILTER_ACCEPT           for document, any direct child of a "pageMap"
 *  - NodeFilter.FILTER_SKIP             for Application, pageMap
 *  - NodeFilter.FILTER_REJECT           everything else
 *
 * Configuration for the simple Gui listing the page map entries inside of
 * the Application node of the config file.
 */
public class PageMapView extends FilteredView
{
  // Constructor
  public PageMapView()
  {
    super();
  }

  /**
   * Checks run in order and the first match decides, so Application and pageMap elements are
   * skipped even when their parent is a pageMap.
   */
  protected short acceptNode(Node nodeContext)
  {
    try
    {
       // Always allow document nodes or else we might reject the top
       // level object and get a null model (no top level node).
       // Application and pageMap elements are skipped.

       if (DomUtils.isDocument(nodeContext))
         return NodeFilter.FILTER_ACCEPT;
       // getNodeName returns the qualified name, so a prefixed element such as "p:pageMap" does
       // not match.
       if (nodeContext.getNodeName().equals("Application"))
         return NodeFilter.FILTER_SKIP;
       if (nodeContext.getNodeName().equals("pageMap"))
         return NodeFilter.FILTER_SKIP;
       // Otherwise, we only accept children of a "pageMap"
       if( ((nodeContext.getParentNode() != null) &&
            nodeContext.getParentNode().getNodeName().equals("pageMap")) )
         return NodeFilter.FILTER_ACCEPT;

       // Otherwise, we reject this node
       return NodeFilter.FILTER_REJECT;
    }
    catch(Exception e)
    {
      // Any exception rejects the node instead of propagating out of the traversal.
      return NodeFilter.FILTER_REJECT;
    }
  }
}
