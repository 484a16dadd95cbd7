// Stand-in for the host's oracle.jbo.uicli.controls.JURadioButtonGroupPanel, so that this plug-in builds and runs here.
package oracle.jbo.uicli.controls;

public class JURadioButtonGroupPanel
{
}
