// Stand-in for the host's oracle.bali.inspector.PropertyModel, so that this plug-in builds and runs here.
package oracle.bali.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * The inspector's rows: each a property node (an attribute of the inspected element) and its key.
 */
public class PropertyModel
{
    private final List<XmlKey> _keys = new ArrayList<XmlKey>();
    private final List<Node> _nodes = new ArrayList<Node>();

    public void addRow(XmlKey key, Node node)
    {
        _keys.add(key);
        _nodes.add(node);
    }

    public int getRowCount()
    {
        return _nodes.size();
    }

    public XmlKey getRowKey(int row)
    {
        return _keys.get(row);
    }

    public Node getRowNode(int row)
    {
        return _nodes.get(row);
    }
}
