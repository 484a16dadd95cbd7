// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleUtils, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Project;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;

public final class ResourceBundleUtils
{
    private ResourceBundleUtils()
    {
    }

    public static List<String> getDefaultBundleNameForProject(Project project)
    {
        return new ArrayList<String>();
    }

    /**
     * The host's default bundle type: the first that the resource bundle manager knows.
     */
    public static ResourceBundleType getDefaultResourceBundleType(PropertyStorage storage)
    {
        List<ResourceBundleType> types = ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes();
        return types.isEmpty() ? null : types.get(0);
    }

    public static boolean isDefaultBundleForProject(PropertyStorage storage, String bundleId)
    {
        return false;
    }
}
