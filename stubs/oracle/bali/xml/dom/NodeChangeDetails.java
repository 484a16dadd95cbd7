// Stand-in for the host's oracle.bali.xml.dom.NodeChangeDetails, so that this plug-in builds and runs here.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

public class NodeChangeDetails
{
    public static final NodeChangeDetails NO_DETAILS_AVAILABLE = new NodeChangeDetails();

    private final Set<Node> _added;
    private final Set<Node> _removed;
    private final Set<Node> _changed;
    private final Map<Node, ? extends Map> _priorAttributeValues;

    private NodeChangeDetails()
    {
        this(Collections.<Node>emptySet(), Collections.<Node>emptySet(), Collections.<Node>emptySet(),
             Collections.<Node, Map>emptyMap());
    }

    public NodeChangeDetails(Set<Node> added, Set<Node> removed, Set<Node> changed,
                             Map<Node, ? extends Map> priorAttributeValues)
    {
        _added = added;
        _removed = removed;
        _changed = changed;
        _priorAttributeValues = priorAttributeValues;
    }

    public Set<Node> getAddedNodes()
    {
        return _added;
    }

    public Set<Node> getRemovedNodes()
    {
        return _removed;
    }

    public Set<Node> getChangedNodes()
    {
        return _changed;
    }

    /**
     * The attributes of a changed node whose values changed, by qualified name, with the values
     * they had before (null for an attribute that was added).
     */
    public Map getPriorAttributeValues(Node node)
    {
        Map prior = _priorAttributeValues.get(node);
        return prior == null ? Collections.EMPTY_MAP : prior;
    }
}
