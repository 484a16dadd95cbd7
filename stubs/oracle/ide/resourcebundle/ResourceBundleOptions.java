// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleOptions, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import oracle.javatools.data.PropertyStorage;

public class ResourceBundleOptions
{
    private final PropertyStorage storage;

    private ResourceBundleOptions(PropertyStorage storage)
    {
        this.storage = storage;
    }

    public static ResourceBundleOptions getInstance(PropertyStorage storage)
    {
        return new ResourceBundleOptions(storage);
    }

    public int getBundleCreationPolicy()
    {
        return 0;
    }
}
