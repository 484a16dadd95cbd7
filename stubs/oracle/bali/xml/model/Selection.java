// Stand-in for the host's oracle.bali.xml.model.Selection, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;

import org.w3c.dom.Node;

/**
 * The selected nodes of a model; a change tells the model's listeners.
 */
public class Selection
{
    private final List<Node> _nodes = new ArrayList<Node>();
    private final AbstractModel _model;

    public Selection()
    {
        this(null);
    }

    Selection(AbstractModel model)
    {
        _model = model;
    }

    public void clear()
    {
        List<Node> before = new ArrayList<Node>(_nodes);
        _nodes.clear();
        _changed(before);
    }

    public void add(Node node)
    {
        List<Node> before = new ArrayList<Node>(_nodes);
        _nodes.add(node);
        _changed(before);
    }

    public void set(Node node)
    {
        List<Node> before = new ArrayList<Node>(_nodes);
        _nodes.clear();
        _nodes.add(node);
        _changed(before);
    }

    public void set(Collection<Node> nodes)
    {
        List<Node> before = new ArrayList<Node>(_nodes);
        _nodes.clear();
        _nodes.addAll(nodes);
        _changed(before);
    }

    /**
     * Sends the model's listeners an event with the nodes added and removed, when the selection
     * is not what it was.
     */
    private void _changed(List<Node> before)
    {
        if (before.equals(_nodes) || !(_model instanceof XmlModel))
        {
            return;
        }
        List<Node> added = new ArrayList<Node>(_nodes);
        added.removeAll(before);
        List<Node> removed = new ArrayList<Node>(before);
        removed.removeAll(_nodes);
        XmlModelEvent event = new XmlModelEvent((XmlModel) _model);
        event.setSelectionChange(added, removed);
        for (XmlModelListener listener : new ArrayList<XmlModelListener>(_model.getModelListeners()))
        {
            listener.modelChanged(event);
        }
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
