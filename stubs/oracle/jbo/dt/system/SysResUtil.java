// Stand-in for the host's oracle.jbo.dt.system.SysResUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.system;

import oracle.javatools.data.PropertyStorage;

public class SysResUtil
{
    public Object getBundle(PropertyStorage storage, String bundleId, boolean load)
    {
        return null;
    }
}
