// Stand-in for the host's oracle.adfdt.model.objects.DomIterableFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomIterableFactory
{
    public static Iterable<Element> elementIterable(Node node) {
        return new ArrayList<>();
    }
}
