// Stand-in for the host's oracle.bali.xml.gui.jdev.explorer.JDevExplorerGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.explorer;

public class JDevExplorerGui
{
}
