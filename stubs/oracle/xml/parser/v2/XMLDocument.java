// Stand-in for the host's oracle.xml.parser.v2.XMLDocument, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

public class XMLDocument
{
}
