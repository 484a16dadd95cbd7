// Stand-in for the host's oracle.bali.xml.dom.traversal.TreeTraversal, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.traversal;

import java.util.Collections;

import org.w3c.dom.Node;

public class TreeTraversal
{
    public Node getFirstChild(Node node)
    {
        return null;
    }

    public Node getNextSibling(Node node)
    {
        return null;
    }

    public Iterable<Node> allNodes(Node node)
    {
        return Collections.emptyList();
    }
}
