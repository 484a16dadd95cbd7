// Stand-in for the host's oracle.jbo.common.JboEnvUtil, so that this plug-in builds and runs here.
package oracle.jbo.common;

public class JboEnvUtil
{
    public static boolean isEmptyString(String s)
    {
        return s == null || s.length() == 0;
    }
}
