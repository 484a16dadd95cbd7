// Stand-in for the host's oracle.javatools.resourcebundle.ResourceBundleType, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

public class ResourceBundleType
{
    private final String _extension;

    public ResourceBundleType(String extension)
    {
        _extension = extension;
    }

    public String getExtension()
    {
        return _extension;
    }

    public ResourceBundleWrapper getResourceBundleWrapperInstance()
    {
        return null;
    }
}
