// Stand-in for the host's oracle.adf.share.services.ResourceServiceStrategy, so that this plug-in builds and runs here.
package oracle.adf.share.services;

import java.util.ArrayList;
import java.util.Collection;

public class ResourceServiceStrategy
{
    public Collection<URLDescriptor> getResources(DescriptorContext context)
    {
        return new ArrayList<URLDescriptor>();
    }
}
