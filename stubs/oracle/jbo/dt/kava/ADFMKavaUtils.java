// Stand-in for the host's oracle.jbo.dt.kava.ADFMKavaUtils, so that this plug-in builds and runs here.
package oracle.jbo.dt.kava;

public class ADFMKavaUtils
{
    public static boolean isRunningKava()
    {
        return false;
    }
}
