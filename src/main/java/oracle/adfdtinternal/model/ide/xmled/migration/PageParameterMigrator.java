/*
 * Rebuilds a parameter element whose option attribute is numeric into a new element with a named
 * option. knowsHowToMigrate selects the elements and migrate builds the replacement. The
 * replacement is created in the context's document with the same namespace and node name. It
 * receives id plus value, readonly and evaluate where present. Option codes 1, 2 and 3 become
 * final, optional and required. The new element has no children and no other attributes.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class PageParameterMigrator implements ElementMigrator {
    
    private static final String ELEMENT_PARAMETER = "parameter";
    
    private static final String ATTR_ID = "id";
    private static final String ATTR_OPTION = "option";
    private static final String ATTR_VALUE = "value";
    private static final String ATTR_READONLY = "readonly";
    private static final String ATTR_EVALUATE = "evaluate";
    
    private static final String OPTION_FINAL = "final";
    private static final String OPTION_REQUIRED = "required";
    private static final String OPTION_OPTIONAL = "optional";
      
    public PageParameterMigrator() {
        super();
    }
    
    /**
     * The returned element is only created, not inserted, so placing it in the tree is left to the
     * caller.
     */
    public Element migrate(XmlContext context, Element element){
        Element newElement = context.getModel().getDocument().createElementNS(element.getNamespaceURI(),element.getNodeName());
        newElement.setAttributeNS(null, ATTR_ID,  element.getAttributeNS(null, ATTR_ID));
        if (element.hasAttributeNS(null, ATTR_VALUE))
            newElement.setAttributeNS(null, ATTR_VALUE, element.getAttributeNS(null, ATTR_VALUE));
        if (element.hasAttributeNS(null, ATTR_READONLY))
            newElement.setAttributeNS(null, ATTR_READONLY, element.getAttributeNS(null, ATTR_READONLY));
        if (element.hasAttributeNS(null, ATTR_EVALUATE))
            newElement.setAttributeNS(null, ATTR_EVALUATE, element.getAttributeNS(null, ATTR_EVALUATE));
        if (element.hasAttributeNS(null, ATTR_OPTION)) {
            String oldVal = element.getAttributeNS(null, ATTR_OPTION);
            // -1 matches no case, so an unparsable option falls through to default.
            int opt = -1;
            try {
                opt = Integer.parseInt(oldVal);
            } catch (NumberFormatException ne) {
                //didn't parse - just set as old.
            }
            
            // For example option="2" becomes option="optional", option="3" becomes "required", and
            // option="abc" or "7" is copied unchanged.
            switch (opt) {
                case 1:
                    newElement.setAttributeNS(null, ATTR_OPTION, OPTION_FINAL);
                    break;
                case 2:
                    newElement.setAttributeNS(null, ATTR_OPTION, OPTION_OPTIONAL);
                    break;
                case 3:
                    newElement.setAttributeNS(null, ATTR_OPTION, OPTION_REQUIRED);
                    break;
                default: newElement.setAttributeNS(null, ATTR_OPTION, oldVal);
            }

        }
        return newElement;
    }
    
    /**
     * Matches on the exact node name, so a prefixed name such as "x:parameter" is not selected,
     * and a parameter without an option attribute is left alone.
     */
    public boolean knowsHowToMigrate(Element element) {
        String name = element.getNodeName();
        
        if (name.equals (ELEMENT_PARAMETER) &&
            element.hasAttributeNS(null, ATTR_OPTION)) {                    
                    return true;
        }
        
        return false;
    }
}
