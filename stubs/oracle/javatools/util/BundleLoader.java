// Stand-in for the host's oracle.javatools.util.BundleLoader, so that this plug-in builds and runs here.
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleLoader
{
    public static ResourceBundle getBundle(String name, ClassLoader loader)
    {
        return ResourceBundle.getBundle(name, Locale.getDefault(), loader);
    }
}
