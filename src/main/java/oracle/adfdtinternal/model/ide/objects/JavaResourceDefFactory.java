/*
 * Returns a new, empty JavaResourceDef on each createResourceBundle call and reports that class's
 * element name and namespace, so the factory and the definitions it creates agree.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

public class JavaResourceDefFactory implements ResourceDefFactory {

    public JavaResourceDefFactory() {
    }

    public ResourceBundleDef createResourceBundle() {
       return new JavaResourceDef();
    }

    public String getXMLElementName() {
        return JavaResourceDef.XML_ELEMENT_TAGNAME;
    }

    public String getXMLElementNamespace() {
        return JavaResourceDef.NAMESPACE_URI;
    }
}
