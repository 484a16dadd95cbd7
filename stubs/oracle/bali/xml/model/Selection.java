// Stand-in for the host's oracle.bali.xml.model.Selection, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;

import org.w3c.dom.Node;

public class Selection
{
    private final List<Node> _nodes = new ArrayList<Node>();

    public void clear()
    {
        _nodes.clear();
    }

    public void add(Node node)
    {
        _nodes.add(node);
    }

    public void set(Node node)
    {
        _nodes.clear();
        _nodes.add(node);
    }

    public void set(Collection<Node> nodes)
    {
        _nodes.clear();
        _nodes.addAll(nodes);
    }

    public boolean isEmpty()
    {
        return _nodes.isEmpty();
    }

    public int getSelectedNodesCount()
    {
        return _nodes.size();
    }

    public Node getFirstSelectedNode()
    {
        return _nodes.isEmpty() ? null : _nodes.get(0);
    }

    public Node getLatestSelectedNode()
    {
        return _nodes.isEmpty() ? null : _nodes.get(_nodes.size() - 1);
    }

    public Iterator<Node> getSelectedNodes()
    {
        return new ArrayList<Node>(_nodes).iterator();
    }

    public List<Node> getSelectedNodesList()
    {
        return new ArrayList<Node>(_nodes);
    }

    public void setCursorLocation(DomPosition cursorLocation)
    {
    }

    public void acquireModelReadLock()
    {
    }

    public void releaseModelReadLock()
    {
    }
}
