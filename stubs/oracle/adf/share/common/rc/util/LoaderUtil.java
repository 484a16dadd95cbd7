// Stand-in for the host's oracle.adf.share.common.rc.util.LoaderUtil, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

import java.net.URL;
import java.net.URLClassLoader;

public class LoaderUtil
{
    public static ClassLoader getLoader(URL[] urls, ClassLoader parent)
    {
        return new URLClassLoader(urls, parent);
    }
}
