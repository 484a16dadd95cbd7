// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleUtils, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Project;
import oracle.javatools.data.PropertyStorage;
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

    public static ResourceBundleType getDefaultResourceBundleType(PropertyStorage storage)
    {
        return null;
    }

    public static boolean isDefaultBundleForProject(PropertyStorage storage, String bundleId)
    {
        return false;
    }
}
