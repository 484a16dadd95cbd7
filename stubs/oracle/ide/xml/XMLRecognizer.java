// Stand-in for the host's oracle.ide.xml.XMLRecognizer, so that this plug-in builds and runs here.
package oracle.ide.xml;

public class XMLRecognizer
{
}
