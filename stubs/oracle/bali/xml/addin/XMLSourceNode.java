// Stand-in for the host's oracle.bali.xml.addin.XMLSourceNode, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

public class XMLSourceNode
{
}
