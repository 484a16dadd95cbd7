// Stand-in for the host's oracle.javatools.resourcebundle.ResourceBundleManagerRT, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

public class ResourceBundleManagerRT extends ResourceBundleManager
{
}
