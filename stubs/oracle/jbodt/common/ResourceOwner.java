// Stand-in for the host's oracle.jbodt.common.ResourceOwner, so that this plug-in builds and runs here.
package oracle.jbodt.common;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

public interface ResourceOwner
{
    String getResourceString(String messageId);

    PropertyStorage getPropertyStorage();

    ResourceBundleWrapper getResourceBundleWrapper();

    ResourceBundleWrapper getResourceBundleWrapper(boolean create);
}
