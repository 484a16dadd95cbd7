// Stand-in for the host's oracle.jbo.dt.objects.JboFileUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;

public class JboFileUtil
{
    public static final String DOTAPPDEFINITION_SUFFIX = ".cpx";

    public static URL createFileURL(String fileName)
    {
        return null;
    }

    public static URL getFileURL(URL baseURL, String fileName, String extension)
    {
        return null;
    }

    public static boolean guaranteeFilePath(URL fileURL)
    {
        return false;
    }
}
