// Stand-in for the host's oracle.bali.xml.dom.position.DomPositionFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class DomPositionFactory
{
    public static DomPosition createDomPosition(Node node, int relativePosition)
    {
        return null;
    }

    public static DomPosition createAttributePosition(Attr attr, int offset)
    {
        return null;
    }

    public static DomPosition createInsideOrAfterPosition(Node node)
    {
        return null;
    }
}
