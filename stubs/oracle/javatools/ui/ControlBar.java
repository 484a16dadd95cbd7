// Stand-in for the host's oracle.javatools.ui.ControlBar, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import javax.swing.JPanel;

public class ControlBar extends JPanel
{
}
