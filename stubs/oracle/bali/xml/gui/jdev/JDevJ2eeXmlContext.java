// Stand-in for the host's oracle.bali.xml.gui.jdev.JDevJ2eeXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

public class JDevJ2eeXmlContext extends JDevXmlContext
{
}
