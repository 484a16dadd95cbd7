// Stand-in for the host's oracle.bali.xml.gui.XmlGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui;

public class XmlGui
{
}
