// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingTreeListDropHandler, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

public class SwingTreeListDropHandler<T>
{
}
