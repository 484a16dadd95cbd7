// Stand-in for the host's oracle.adfdt.model.objects.DomIterableFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomIterableFactory
{
    /**
     * The node's element children, in document order.
     */
    public static Iterable<Element> elementIterable(Node node) {
        return BaseElementObject.elementChildren(node);
    }
}
