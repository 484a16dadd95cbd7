// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingTreeListHelper, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

public class SwingTreeListHelper<T, U>
{
}
