// Stand-in for the host's oracle.bali.xml.dom.traversal.TreeTraversal, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.traversal;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Walks a DOM tree as a view shows it: a node that acceptNode skips is left out but its children
 * take its place; a rejected node is left out with its subtree. This one accepts every node.
 */
public class TreeTraversal
{
    protected short acceptNode(Node node)
    {
        return NodeFilter.FILTER_ACCEPT;
    }

    public Node getFirstChild(Node node)
    {
        return firstShown(node.getFirstChild());
    }

    public Node getNextSibling(Node node)
    {
        for (Node walk = node; ; walk = walk.getParentNode())
        {
            Node next = firstShown(walk.getNextSibling());
            if (next != null)
            {
                return next;
            }
            Node parent = walk.getParentNode();
            if (parent == null || acceptNode(parent) != NodeFilter.FILTER_SKIP)
            {
                return null;
            }
        }
    }

    /**
     * The node and the nodes shown after it, depth first.
     */
    public Iterable<Node> allNodes(Node node)
    {
        List<Node> nodes = new ArrayList<Node>();
        for (Node walk = node; walk != null; walk = getNextSibling(walk))
        {
            nodes.add(walk);
            Node child = getFirstChild(walk);
            if (child != null)
            {
                for (Node descendant : allNodes(child))
                {
                    nodes.add(descendant);
                }
            }
        }
        return nodes;
    }

    /**
     * The first node shown from this sibling onwards, looking into skipped nodes.
     */
    private Node firstShown(Node sibling)
    {
        for (Node walk = sibling; walk != null; walk = walk.getNextSibling())
        {
            short accept = acceptNode(walk);
            if (accept == NodeFilter.FILTER_ACCEPT)
            {
                return walk;
            }
            if (accept == NodeFilter.FILTER_SKIP)
            {
                Node inner = firstShown(walk.getFirstChild());
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }
}
