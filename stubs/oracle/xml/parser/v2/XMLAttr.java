// Stand-in for the host's oracle.xml.parser.v2.XMLAttr, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

public class XMLAttr
{
}
