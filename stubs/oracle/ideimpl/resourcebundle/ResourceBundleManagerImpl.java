// Stand-in for the host's oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl, so that this plug-in builds and runs here.
package oracle.ideimpl.resourcebundle;

public class ResourceBundleManagerImpl
{
}
