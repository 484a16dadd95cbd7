// Stand-in for the host's oracle.javatools.resourcebundle.ResourceBundleOperationResult, so that this plug-in builds and runs here.
package oracle.javatools.resourcebundle;

public class ResourceBundleOperationResult
{
}
