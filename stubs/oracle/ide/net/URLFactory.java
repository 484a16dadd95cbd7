// Stand-in for the host's oracle.ide.net.URLFactory, so that this plug-in builds and runs here.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
    private URLFactory()
    {
    }

    public static URL newURL(String spec)
    {
        try
        {
            return new URL(spec);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newURL(URL base, String spec)
    {
        try
        {
            return new URL(base, spec);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newFileURL(String path)
    {
        return newFileURL(new File(path));
    }

    public static URL newFileURL(File file)
    {
        try
        {
            return file.toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newDirURL(URL base, String path)
    {
        return newURL(base, path.endsWith("/") ? path : path + "/");
    }

    public static URL newJarURL(URL jarFile, String entry)
    {
        return newURL("jar:" + jarFile + "!/" + entry);
    }

    public static URL replacePathPart(URL url, String newPath)
    {
        try
        {
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), newPath);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
