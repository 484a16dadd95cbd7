// Stand-in for the host's oracle.mds.dt.MDSDesignTime, so that this plug-in builds and runs here.
package oracle.mds.dt;

public class MDSDesignTime
{
}
