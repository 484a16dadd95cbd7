// Stand-in for the host's oracle.adf.share.common.rc.util.impl.URLUtil, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util.impl;

public class URLUtil
{
    public static String getArchiveExtension(String url)
    {
        return null;
    }
}
