// Stand-in for the host's oracle.javatools.resourcebundle.BundleFactory, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

import java.util.ResourceBundle;

public class BundleFactory
{
    public static ResourceBundle getBundle(String bundleName, String bundleType)
    {
        return ResourceBundle.getBundle(bundleName);
    }
}
