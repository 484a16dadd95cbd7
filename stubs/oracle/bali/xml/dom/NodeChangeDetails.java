// Stand-in for the host's oracle.bali.xml.dom.NodeChangeDetails, so that this plug-in builds and runs here.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

public class NodeChangeDetails
{
    public static final NodeChangeDetails NO_DETAILS_AVAILABLE = new NodeChangeDetails();

    public Set<Node> getAddedNodes()
    {
        return Collections.emptySet();
    }

    public Set<Node> getRemovedNodes()
    {
        return Collections.emptySet();
    }

    public Set<Node> getChangedNodes()
    {
        return Collections.emptySet();
    }

    public Map getPriorAttributeValues(Node node)
    {
        return Collections.EMPTY_MAP;
    }
}
