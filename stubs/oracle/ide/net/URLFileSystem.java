// Stand-in for the host's oracle.ide.net.URLFileSystem, so that this plug-in builds and runs here.
package oracle.ide.net;

import java.io.IOException;
import java.net.URL;

public final class URLFileSystem
{
    private URLFileSystem()
    {
    }

    public static boolean exists(URL url)
    {
        return false;
    }

    public static boolean canRead(URL url)
    {
        return false;
    }

    public static boolean isValid(URL url)
    {
        return url != null;
    }

    public static long lastModified(URL url)
    {
        return 0;
    }

    public static void copy(URL source, URL target) throws IOException
    {
    }

    public static void deleteEx(URL url) throws IOException
    {
    }

    public static boolean equals(URL a, URL b)
    {
        return a == null ? b == null : b != null && a.toExternalForm().equals(b.toExternalForm());
    }

    public static String getFileName(URL url)
    {
        String path = url.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getName(URL url)
    {
        String fileName = getFileName(url);
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static String getSuffix(URL url)
    {
        String fileName = getFileName(url);
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    public static URL getParent(URL url)
    {
        String spec = url.toExternalForm();
        if (spec.endsWith("/"))
        {
            spec = spec.substring(0, spec.length() - 1);
        }
        return URLFactory.newURL(spec.substring(0, spec.lastIndexOf('/') + 1));
    }

    public static URL getBaseParent(URL url, String relativePath)
    {
        return null;
    }

    public static String toRelativeSpec(URL url, URL base)
    {
        return toRelativeSpec(url, base, false);
    }

    public static String toRelativeSpec(URL url, URL base, boolean mustBeUnderBase)
    {
        String spec = url.toExternalForm();
        String baseSpec = base.toExternalForm();
        return spec.startsWith(baseSpec) ? spec.substring(baseSpec.length()) : null;
    }
}
