// Stand-in for the host's oracle.mds.dt.packaging.MarPackagingRegistry, so that this plug-in builds and runs here.
package oracle.mds.dt.packaging;

public class MarPackagingRegistry
{
}
