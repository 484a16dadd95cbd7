/*
 * Migrates a tree binding under a bindings element by letting the base binding migrator build the
 * new element. It then renames every nodeDefinition inside it. Each nodeDefinition, at any depth
 * and in any namespace, loses its id attribute. It gets a Name formed from the tree's id plus its
 * position in document order.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TreeBindingMigrator extends BaseBindingMigrator {
    
    public TreeBindingMigrator() {
        super();
    }

    public Element migrate(XmlContext context, Element element) {
        Element newTree = super.migrate(context,element);

        // Clean up all nodeDefinition elements, assign name based on
        // index.
        
        // create and add attribute Name to nodeDefinition elements.
     
        String treeId = newTree.getAttribute("id");
        NodeList nodeDefList = newTree.getElementsByTagNameNS("*", "nodeDefinition");
       
        for(int i=0; i<nodeDefList.getLength();i++) {
            Element nodeDefElem = (Element)nodeDefList.item(i);
            if(nodeDefElem.hasAttribute("id")) {
              nodeDefElem.removeAttribute("id"); 
            }
            
            // For example in a tree with id "tree1" the first nodeDefinition is named "tree10" and
            // the third "tree12".
            nodeDefElem.setAttribute("Name", treeId+i);
             
        }
        
        return newTree;
    }
    
    private Element createTreeBindingElement(XmlContext context, Element element) {
        return super.createBindingElement(context, element);
    }
    
    /**
     * Only an element named exactly "tree" whose parent is named "bindings" is selected; both
     * names are compared with their prefixes.
     */
    public boolean knowsHowToMigrate(Element element){
        String sName = element.getNodeName();
        String parentName = element.getParentNode().getNodeName();
        if (parentName.equals("bindings")) {
            if (sName.equals("tree")) {
                //only elements under <bindings> tag are handled.
                return true;
            }
        }
        return false;
    }
}
