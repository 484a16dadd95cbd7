// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleUtils, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

public class ResourceBundleUtils
{
}
