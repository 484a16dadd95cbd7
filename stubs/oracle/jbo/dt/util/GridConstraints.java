// Stand-in for the host's oracle.jbo.dt.util.GridConstraints, so that this plug-in builds and runs here.
package oracle.jbo.dt.util;

public class GridConstraints
{
}
