// Stand-in for the host's oracle.javatools.resourcebundle.ResourceBundleManager, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

import java.util.ArrayList;
import java.util.List;

public class ResourceBundleManager
{
    private static ResourceBundleManager _manager = new ResourceBundleManager();

    private final List<ResourceBundleType> _resourceBundleTypes = new ArrayList<ResourceBundleType>();

    /**
     * The host's own bundle types: properties files, Java list bundles and XLIFF files.
     */
    public ResourceBundleManager()
    {
        _resourceBundleTypes.add(new ResourceBundleType(".properties"));
        _resourceBundleTypes.add(new ResourceBundleType(".java"));
        _resourceBundleTypes.add(new ResourceBundleType(".xlf"));
    }

    public static synchronized ResourceBundleManager getResourceBundleManager()
    {
        return _manager;
    }

    public static synchronized void setResourceBundleManager(ResourceBundleManager manager)
    {
        _manager = manager;
    }

    public List<ResourceBundleType> getResourceBundleTypes()
    {
        return _resourceBundleTypes;
    }

    public void releaseBundle(ResourceBundleWrapper bundle)
    {
    }

    public void deleteBundle(ResourceBundleWrapper bundle)
    {
    }
}
