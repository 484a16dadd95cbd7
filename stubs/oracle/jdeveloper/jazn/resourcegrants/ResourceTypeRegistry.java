// Stand-in for the host's registry of resource types, which its resource grants dialog reads, so that this plug-in builds and runs here.
package oracle.jdeveloper.jazn.resourcegrants;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the resource instance finder that an extension declares for each resource type, so that
 * the resource grants dialog can list the instances of a type.
 */
public final class ResourceTypeRegistry
{
    private static final Map<String, ResourceInstanceFinder> finders = new HashMap<String, ResourceInstanceFinder>();

    private ResourceTypeRegistry()
    {
    }

    public static synchronized void registerFinder(String resourceType, ResourceInstanceFinder finder)
    {
        finders.put(resourceType, finder);
    }

    /**
     * The finder registered for the resource type, or null.
     */
    public static synchronized ResourceInstanceFinder getFinder(String resourceType)
    {
        return finders.get(resourceType);
    }
}
