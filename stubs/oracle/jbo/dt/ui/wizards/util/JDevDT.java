// Stand-in for the host's oracle.jbo.dt.ui.wizards.util.JDevDT, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.util;

public class JDevDT
{
}
