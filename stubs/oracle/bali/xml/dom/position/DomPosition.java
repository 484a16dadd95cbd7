// Stand-in for the host's oracle.bali.xml.dom.position.DomPosition, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.position;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Node;

public class DomPosition
{
    public Node getTargetNode()
    {
        return null;
    }

    public Node getContainerNode()
    {
        return null;
    }

    public Node getContainerNode(TreeTraversal traversal)
    {
        return null;
    }

    public int getRelativePosition()
    {
        return 0;
    }
}
