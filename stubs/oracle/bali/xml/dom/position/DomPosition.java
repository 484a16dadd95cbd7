// Stand-in for the host's oracle.bali.xml.dom.position.DomPosition, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.position;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * A place in a document, relative to a target node: inside it (0, after its last child), before
 * it (1) or after it (2).
 */
public class DomPosition
{
    private final Node _target;
    private final int _relativePosition;

    DomPosition(Node target, int relativePosition)
    {
        _target = target;
        _relativePosition = relativePosition;
    }

    public Node getTargetNode()
    {
        return _target;
    }

    /**
     * The node that a node inserted here goes into: the target itself when inside it (an
     * attribute's element), else the target's parent.
     */
    public Node getContainerNode()
    {
        if (_target instanceof Attr)
        {
            return ((Attr) _target).getOwnerElement();
        }
        return _relativePosition == 0 ? _target : _target.getParentNode();
    }

    public Node getContainerNode(TreeTraversal traversal)
    {
        return getContainerNode();
    }

    public int getRelativePosition()
    {
        return _relativePosition;
    }

    @Override
    public String toString()
    {
        return (_relativePosition == 0 ? "inside " : _relativePosition == 1 ? "before " : "after ") +
            _target.getNodeName();
    }
}
