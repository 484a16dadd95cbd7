// Stand-in for the host's oracle.jbodt.common.ResourceDefFactory, so that this plug-in builds and runs here.
package oracle.jbodt.common;

public interface ResourceDefFactory
{
    ResourceBundleDef createResourceBundle();

    String getXMLElementName();

    String getXMLElementNamespace();
}
