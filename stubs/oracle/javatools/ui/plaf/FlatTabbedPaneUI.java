// Stand-in for the host's oracle.javatools.ui.plaf.FlatTabbedPaneUI, so that this plug-in builds and runs here.
package oracle.javatools.ui.plaf;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class FlatTabbedPaneUI extends BasicTabbedPaneUI
{
}
