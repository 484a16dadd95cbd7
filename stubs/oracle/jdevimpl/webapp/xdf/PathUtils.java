// Stand-in for the host's oracle.jdevimpl.webapp.xdf.PathUtils, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.xdf;

public class PathUtils
{
    public static String stripTrailing(String path)
    {
        String result = path;
        while (result != null && result.endsWith("/"))
        {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
