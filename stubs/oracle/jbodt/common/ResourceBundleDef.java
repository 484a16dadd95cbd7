// Stand-in for the host's oracle.jbodt.common.ResourceBundleDef, so that this plug-in builds and runs here.
package oracle.jbodt.common;

import java.net.URL;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

import org.w3c.dom.Element;

public interface ResourceBundleDef
{
    ResourceBundleWrapper createResourceBundle(String packageName, URL urlForObject, PropertyStorage propertyStorage);

    ResourceBundleWrapper createResourceBundle(URL sourcePathURL, Element element);

    String getXMLElementName();

    String getXMLElementNamespace();

    void writeObject(Element element);
}
