// Stand-in for the host's oracle.jbo.dt.jdevx.JdvSysResUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

public class JdvSysResUtil
{
    public static String getInternalNullValueResId()
    {
        return null;
    }
}
