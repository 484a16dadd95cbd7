/*
 * Filters the page definition DOM so the view shows only parameter elements. The document node is
 * accepted. The root and parentless nodes are skipped, as is the parameters container, so its
 * children come up a level. Any other element is rejected.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.parameters;

import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.BaseFilteredView;
import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

public class PageParametersView extends BaseFilteredView 
{

    public PageParametersView() {
        super();
    }

    @Override
    protected short acceptNode(Node modelNode) 
    {
        // Accept the document node
        
        if (DomUtils.isDocument(modelNode))
        {
          return NodeFilter.FILTER_ACCEPT;
        }

        // A node named pageDefinition, or any node without a parent, falls through to the skip at
        // the end.
        if (!modelNode.getNodeName().equals("pageDefinition") &&
            modelNode.getParentNode() != null) 
        {
           // Only parameter elements are shown, their container is skipped
           if (modelNode.getNodeName().equals("parameters"))
           {
              return NodeFilter.FILTER_SKIP;
           }
           if (modelNode.getNodeName().equals("parameter"))
           {
              return NodeFilter.FILTER_ACCEPT;
           }
           return NodeFilter.FILTER_REJECT;
        }
        return NodeFilter.FILTER_SKIP;
    }

}
