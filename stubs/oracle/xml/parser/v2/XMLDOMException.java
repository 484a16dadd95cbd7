// Stand-in for the host's oracle.xml.parser.v2.XMLDOMException, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

public class XMLDOMException extends Exception
{
}
