// Stand-in for the host's oracle.adfdt.model.util.DataControlUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

public class DataControlUtil
{
    public static boolean isValidSearchString(String name) {
        return false;
    }
}
