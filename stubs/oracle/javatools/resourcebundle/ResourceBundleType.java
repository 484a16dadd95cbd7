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

    /**
     * A new bundle of this type: the host keeps properties bundles in their node's file; it has no
     * wrapper here for the other types.
     */
    public ResourceBundleWrapper getResourceBundleWrapperInstance()
    {
        return ".properties".equals(_extension) ? new oracle.ide.resourcebundle.NodeResourceBundle() : null;
    }

    /**
     * Types are the same when their extensions are (each manager makes its own).
     */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof ResourceBundleType && _extension.equals(((ResourceBundleType) o)._extension);
    }

    @Override
    public int hashCode()
    {
        return _extension.hashCode();
    }
}
