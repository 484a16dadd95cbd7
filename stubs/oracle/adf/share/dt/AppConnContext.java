// Stand-in for the host's oracle.adf.share.dt.AppConnContext, so that this plug-in builds and runs here.
package oracle.adf.share.dt;

public class AppConnContext
{
}
