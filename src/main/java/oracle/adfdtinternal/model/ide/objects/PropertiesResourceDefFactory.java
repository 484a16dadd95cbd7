/*
 * Returns a new, empty PropertiesResourceDef on each createResourceBundle call and reports that
 * class's element name and namespace, so the elements it handles match the definitions it
 * produces.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

public class PropertiesResourceDefFactory implements ResourceDefFactory {

    public PropertiesResourceDefFactory() {
    }
    
    public ResourceBundleDef createResourceBundle() {
        return new PropertiesResourceDef();
    }

   
   public String getXMLElementName() {
        return PropertiesResourceDef.XML_ELEMENT_TAGNAME;
    }

    public String getXMLElementNamespace() {
        return PropertiesResourceDef.NAMESPACE_URI;
    }
}
