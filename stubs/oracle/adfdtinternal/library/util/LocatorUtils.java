// Stand-in for the host's oracle.adfdtinternal.library.util.LocatorUtils, so that this plug-in builds and runs here.
package oracle.adfdtinternal.library.util;

import java.net.URL;
import java.net.URLClassLoader;

public class LocatorUtils
{
    public static ClassLoader newJRLClassLoader(URL[] urls, ClassLoader parent) {
        return new URLClassLoader(urls, parent);
    }
}
