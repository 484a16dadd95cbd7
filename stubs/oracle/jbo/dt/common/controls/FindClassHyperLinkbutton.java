// Stand-in for the host's oracle.jbo.dt.common.controls.FindClassHyperLinkbutton, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

public class FindClassHyperLinkbutton
{
}
