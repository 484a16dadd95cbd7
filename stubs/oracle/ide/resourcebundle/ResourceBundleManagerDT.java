// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleManagerDT, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.net.URL;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

public class ResourceBundleManagerDT extends ResourceBundleManager
{
    public ResourceBundleWrapper getBundle(URL bundleURL, String bundleName)
    {
        return null;
    }

    public ResourceBundleWrapper getBundle(PropertyStorage storage, String bundleName, boolean create)
    {
        return null;
    }
}
