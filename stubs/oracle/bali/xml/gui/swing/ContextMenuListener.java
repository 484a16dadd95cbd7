// Stand-in for the host's oracle.bali.xml.gui.swing.ContextMenuListener, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing;

public class ContextMenuListener
{
}
