// Stand-in for the host's oracle.jbo.dt.objects.JboFileUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;

import oracle.ide.net.URLFactory;

public class JboFileUtil
{
    public static final String DOTAPPDEFINITION_SUFFIX = ".cpx";

    public static URL createFileURL(String fileName)
    {
        return fileName == null ? null : URLFactory.newFileURL(fileName);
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
