// Stand-in for the host's oracle.bali.xml.dom.util.DomUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.util;

public class DomUtils
{
}
