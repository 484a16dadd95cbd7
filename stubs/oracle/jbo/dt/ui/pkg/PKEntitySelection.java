// Stand-in for the host's oracle.jbo.dt.ui.pkg.PKEntitySelection, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.pkg;

public class PKEntitySelection
{
}
