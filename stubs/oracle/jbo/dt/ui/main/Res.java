// Stand-in for the host's oracle.jbo.dt.ui.main.Res, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

public class Res
{
}
