// Stand-in for the host's oracle.jbo.dt.common.MessageBundleResourceDescriptor, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

public class MessageBundleResourceDescriptor extends ResourceDescriptor
{
    public MessageBundleResourceDescriptor()
    {
    }

    public String getResourceId()
    {
        return null;
    }

    public ResourceProvider createResourceProvider()
    {
        return null;
    }
}
