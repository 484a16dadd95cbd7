// Stand-in for the host's oracle.bali.xml.dom.NodeChangeDetails, so that this plug-in builds and runs here.
package oracle.bali.xml.dom;

public class NodeChangeDetails
{
}
