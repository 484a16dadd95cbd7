// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleManagerDT, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

public class ResourceBundleManagerDT
{
}
