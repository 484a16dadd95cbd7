// Stand-in for the host's oracle.jdeveloper.jazn.resourcegrants.ResourceInstanceFinder, so that this plug-in builds and runs here.
package oracle.jdeveloper.jazn.resourcegrants;

import java.util.Collection;

public interface ResourceInstanceFinder
{
    Collection<ResourceInstance> getResourceInstances(FinderContext finderContext);
}
