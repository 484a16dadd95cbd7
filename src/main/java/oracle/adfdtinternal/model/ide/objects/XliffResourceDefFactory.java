package oracle.adfdtinternal.model.ide.objects;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

/**
 * Factory for creating XliffResourceDef instances. 
 */
public class XliffResourceDefFactory implements ResourceDefFactory {

    /**
     * Constructor 
     */
    public XliffResourceDefFactory() {
        super();
    }


    /**
     * Returns a new def on each call, since each def keeps the id of its own bundle.
     */
    public ResourceBundleDef createResourceBundle() {
        return new XliffResourceDef();        
    }

    /**
     * Returns the XML Element name for the XML Schema element that describes the
     * custom ResourceDef element.
     */
    public String getXMLElementName() {
        // Both names come from XliffResourceDef, so the factory and the def always match.
        return XliffResourceDef.XML_ELEMENT_TAGNAME;
    }

    /**
     * Returns the namespace URI in which the XML Schema element that describes
     * the custom ResourceDef element is found.
     */
    public String getXMLElementNamespace() {
        return XliffResourceDef.NAMESPACE_URI;
    }



}
