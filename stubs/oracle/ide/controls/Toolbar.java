// Stand-in for the host's oracle.ide.controls.Toolbar, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.JToolBar;

public class Toolbar extends JToolBar
{
}
