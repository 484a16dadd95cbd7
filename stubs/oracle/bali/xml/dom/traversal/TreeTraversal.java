// Stand-in for the host's oracle.bali.xml.dom.traversal.TreeTraversal, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.traversal;

public class TreeTraversal
{
}
