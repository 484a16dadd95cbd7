// Stand-in for the host's oracle.jbo.dt.common.ResourceDescriptor, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

public abstract class ResourceDescriptor
{
    public abstract String getResourceId();

    public abstract ResourceProvider createResourceProvider();
}
