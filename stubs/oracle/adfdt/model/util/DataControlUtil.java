// Stand-in for the host's oracle.adfdt.model.util.DataControlUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

public class DataControlUtil
{
    /**
     * A search string may hold only characters of a data control name: Java identifier parts and
     * dots.
     */
    public static boolean isValidSearchString(String name) {
        if (name == null) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '.' && !Character.isJavaIdentifierPart(c)) {
                return false;
            }
        }
        return true;
    }
}
