// Stand-in for the host's oracle.adf.share.services.ResourceService, so that this plug-in builds and runs here.
package oracle.adf.share.services;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResourceService
{
    private StrategyVisitor mStrategyVisitor;

    public Collection<URLDescriptor> getResourcesForType(ClassLoader loader, String type)
    {
        return new ArrayList<URLDescriptor>();
    }

    public Collection<URLDescriptor> getResourcesForType(String type)
    {
        return new ArrayList<URLDescriptor>();
    }

    public void setStrategyVisitor(StrategyVisitor visitor)
    {
        mStrategyVisitor = visitor;
    }

    public interface StrategyVisitor
    {
        boolean visitStrategy(ResourceServiceStrategy strategy, DescriptorContext context,
                              List<URLDescriptor> descriptors, ServicePlugin plugin,
                              ClassLoader loader, ResourceService service);
    }
}
