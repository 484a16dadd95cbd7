// Stand-in for the host's oracle.adf.library.rc.dcxdatacontrols.DataControlMarker, so that this plug-in builds and runs here.
package oracle.adf.library.rc.dcxdatacontrols;

public class DataControlMarker
{
}
