// Stand-in for the host's oracle.ide.net.URLFileSystem, so that this plug-in builds and runs here.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class URLFileSystem
{
    private URLFileSystem()
    {
    }

    public static boolean exists(URL url)
    {
        File file = toFile(url);
        return file != null && file.exists();
    }

    public static boolean canRead(URL url)
    {
        File file = toFile(url);
        return file != null && file.canRead();
    }

    public static boolean isValid(URL url)
    {
        return url != null;
    }

    public static long lastModified(URL url)
    {
        File file = toFile(url);
        return file != null ? file.lastModified() : 0;
    }

    public static void copy(URL source, URL target) throws IOException
    {
        File targetFile = toFile(target);
        if (targetFile == null)
        {
            throw new IOException("Cannot write " + target);
        }
        if (targetFile.getParentFile() != null)
        {
            targetFile.getParentFile().mkdirs();
        }
        InputStream in = source.openStream();
        try
        {
            Files.copy(in, targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        finally
        {
            in.close();
        }
    }

    public static void deleteEx(URL url) throws IOException
    {
        File file = toFile(url);
        if (file != null && file.exists() && !file.delete())
        {
            throw new IOException("Cannot delete " + url);
        }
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
        // A file base stands for the directory that holds it.
        baseSpec = baseSpec.substring(0, baseSpec.lastIndexOf('/') + 1);
        return spec.startsWith(baseSpec) ? spec.substring(baseSpec.length()) : null;
    }

    /**
     * Any protocol other than file gives null here, so exists, canRead and lastModified report
     * false or 0 for jar URLs; the host's URLFileSystem also serves other protocols such as jar.
     */
    public static File toFile(URL url)
    {
        if (url == null || !"file".equals(url.getProtocol()))
        {
            return null;
        }
        try
        {
            return new File(url.toURI());
        }
        catch (URISyntaxException e)
        {
            return new File(url.getPath());
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }
}
