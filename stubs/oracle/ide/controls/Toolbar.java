// Stand-in for the host's oracle.ide.controls.Toolbar, so that this plug-in builds and runs here.
package oracle.ide.controls;

public class Toolbar
{
}
