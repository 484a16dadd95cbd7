// Stand-in for the host's oracle.javatools.util.BundleLoader, so that this plug-in builds and runs here.
package oracle.javatools.util;

public class BundleLoader
{
}
