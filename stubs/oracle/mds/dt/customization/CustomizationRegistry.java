// Stand-in for the host's oracle.mds.dt.customization.CustomizationRegistry, so that this plug-in builds and runs here.
package oracle.mds.dt.customization;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomizationRegistry
{
    private final Map<Class, Boolean> mNodeTypes = new LinkedHashMap<Class, Boolean>();

    public synchronized void registerNodeType(Class nodeType, boolean flag)
    {
        mNodeTypes.put(nodeType, Boolean.valueOf(flag));
    }

    public synchronized Map<Class, Boolean> getNodeTypes()
    {
        return new LinkedHashMap<Class, Boolean>(mNodeTypes);
    }
}
