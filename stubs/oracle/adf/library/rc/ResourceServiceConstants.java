// Stand-in for the host's oracle.adf.library.rc.ResourceServiceConstants, so that this plug-in builds and runs here.
package oracle.adf.library.rc;

public class ResourceServiceConstants
{
}
