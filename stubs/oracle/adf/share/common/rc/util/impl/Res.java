// Stand-in for the host's oracle.adf.share.common.rc.util.impl.Res, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util.impl;

public class Res
{
    public static String get(String key)
    {
        return null;
    }
}
