// Stand-in for the host's oracle.bali.xml.dom.position.DomPositionFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class DomPositionFactory
{
    /**
     * A position inside (0), before (1) or after (2) the node.
     */
    public static DomPosition createDomPosition(Node node, int relativePosition)
    {
        return new DomPosition(node, relativePosition);
    }

    public static DomPosition createAttributePosition(Attr attr, int offset)
    {
        return new DomPosition(attr, 0);
    }

    /**
     * Inside a node that has no parent to go after in, else after it.
     */
    public static DomPosition createInsideOrAfterPosition(Node node)
    {
        return new DomPosition(node, node.getParentNode() == null ? 0 : 2);
    }
}
