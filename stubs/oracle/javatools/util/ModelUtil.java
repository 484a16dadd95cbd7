// Stand-in for the host's oracle.javatools.util.ModelUtil, so that this plug-in builds and runs here.
package oracle.javatools.util;

public class ModelUtil
{
    public static boolean areEqual(Object first, Object second)
    {
        return first == null ? second == null : first.equals(second);
    }
}
