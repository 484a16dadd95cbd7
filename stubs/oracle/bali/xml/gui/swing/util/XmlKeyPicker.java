// Stand-in for the host's oracle.bali.xml.gui.swing.util.XmlKeyPicker, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.util;

public class XmlKeyPicker
{
}
