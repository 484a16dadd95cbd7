// Stand-in for the host's oracle.bali.xml.dom.util.DomUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomUtils
{
    public static boolean isDocument(Node node)
    {
        return node != null && node.getNodeType() == Node.DOCUMENT_NODE;
    }

    public static Element asElement(Node node)
    {
        return node instanceof Element ? (Element) node : null;
    }

    public static boolean isDescendant(Node ancestor, Node node)
    {
        for (Node walk = node == null ? null : node.getParentNode(); walk != null; walk = walk.getParentNode())
        {
            if (walk == ancestor)
            {
                return true;
            }
        }
        return false;
    }
}
