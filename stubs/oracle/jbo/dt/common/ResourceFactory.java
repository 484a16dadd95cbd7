// Stand-in for the host's oracle.jbo.dt.common.ResourceFactory, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

public class ResourceFactory
{
    private static final ResourceFactory instance = new ResourceFactory();

    public static ResourceFactory getResourceFactory()
    {
        return instance;
    }

    public ResourceDescriptor getResourceDescriptor(String resourceId)
    {
        return null;
    }
}
