// Stand-in for the host's oracle.bali.xml.gui.GuiXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui;

public class GuiXmlContext
{
}
