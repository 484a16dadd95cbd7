// Stand-in for the host's oracle.bali.xml.util.XmlCustomizeAction, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

public class XmlCustomizeAction
{
}
