package oracle.adfdtinternal.model.ide.xmled.editors.application.references;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * FilteredView which only exposes the <code>page</code> elements of the
 * <code>pageDefinitionUsages</code> Node. For this, we return:
 *  - NodeFilter.FILTER_ACCEPT           for document, page
 *  - NodeFilter.FILTER_SKIP             for Application, the root element, pageDefinitionUsages
 *  - NodeFilter.FILTER_REJECT           anything else
 * Configuration for the simple table Gui "Pages", under "References",
 * @see oracle.adfdtinternal.model.ide.xmled.editors.common.table
 */
public class PagesView extends FilteredView
{
  // Constructor
  public PagesView()
  {
    super();
  }

  /**
   * The rules match the other pages view except for the comment check. A comment is not named
   * page, so it still ends up rejected.
   */
  protected short acceptNode(Node nodeContext)
  {

    try
    {
       if( DomUtils.isDocument(nodeContext) )
         return NodeFilter.FILTER_ACCEPT;
       // We don't want to see the top level element, so we will skip it.
       // The "pageDefinitionUsages" element is skipped too, its page children are accepted.
       if( (nodeContext.getNodeName().equals("Application")) ||
           (nodeContext.getParentNode() == null) || DomUtils.isDocument(nodeContext.getParentNode())  ) return NodeFilter.FILTER_SKIP;
       if (nodeContext.getNodeName().equals("pageDefinitionUsages")) return NodeFilter.FILTER_SKIP;

       // Pages are accepted at any depth reached through skipped ancestors.
       if( ((nodeContext != null) && nodeContext.getNodeName().equals("page") ) )
          return NodeFilter.FILTER_ACCEPT;
       else
          return NodeFilter.FILTER_REJECT;

    }
    catch(Throwable t)
    {
     // Any failure, including a null node reaching getNodeName, rejects the node.
     return NodeFilter.FILTER_REJECT;
    }
  }
}
