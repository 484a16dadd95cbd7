// Stand-in for the host's oracle.jbo.dt.ui.main.DtuHintText, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import javax.swing.JTextArea;

public class DtuHintText extends JTextArea
{
}
