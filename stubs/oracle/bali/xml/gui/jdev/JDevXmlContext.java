// Stand-in for the host's oracle.bali.xml.gui.jdev.JDevXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

public class JDevXmlContext
{
}
