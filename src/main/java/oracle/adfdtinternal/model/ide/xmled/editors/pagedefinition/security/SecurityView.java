/*
 * Filters the page-definition XML view for security editing by returning a code per DOM node. The
 * document and permission elements get 1; pageDefinition, parentless nodes, bindings and
 * attributeValues get 3; every other node gets 2.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;

public class SecurityView extends FilteredView {
    protected short acceptNode(Node modelNode) {
        if ( DomUtils.isDocument(modelNode)){
            return 1;
        }else if (modelNode.getNodeName().equals("pageDefinition") ){
            return 3;
        }else if (modelNode.getParentNode() == null ){
            return 3;
        }
                
        if (modelNode.getNodeName().equals("bindings") ){ 
            return 3;
        }else if (modelNode.getNodeName().equals("attributeValues")){
          return 3;
        }else if ( modelNode.getNodeName().equals("permission") ){
            return 1;
        }else{
          return 2;
        }
      }

}
