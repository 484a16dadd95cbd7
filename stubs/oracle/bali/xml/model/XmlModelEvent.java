// Stand-in for the host's oracle.bali.xml.model.XmlModelEvent, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.share.PropertyChange;

import org.w3c.dom.Node;

public class XmlModelEvent
{
    public static final int DOM_TREE_CHANGED = 1;
    public static final int DOM_STRUCTURE_CHANGED = 2;
    public static final int DOM_ATTRIBUTE_CHANGED = 4;

    private final XmlModel _model;
    private NodeChangeDetails _nodeChangeDetails;
    private Node _changeRoot;
    private int _changeFlags;

    public XmlModelEvent(XmlModel model)
    {
        _model = model;
    }

    public XmlModel getModel()
    {
        return _model;
    }

    public void addModelEvent(XmlModelEvent event)
    {
    }

    public void setChangeRoot(Node changeRoot, int changeFlags)
    {
        _changeRoot = changeRoot;
        _changeFlags = changeFlags;
    }

    public Node getChangeRoot()
    {
        return _changeRoot;
    }

    public int getChangeFlags()
    {
        return _changeFlags;
    }

    public NodeChangeDetails getNodeChangeDetails()
    {
        return _nodeChangeDetails;
    }

    public void setNodeChangeDetails(NodeChangeDetails nodeChangeDetails)
    {
        _nodeChangeDetails = nodeChangeDetails;
    }

    public Map getPropertyChanges()
    {
        return Collections.EMPTY_MAP;
    }

    public PropertyChange getCursorLocationPropertyChange()
    {
        return null;
    }

    public PropertyChange getDropLocationPropertyChange()
    {
        return null;
    }

    public PropertyChange getDomDocumentValidPropertyChange()
    {
        return null;
    }

    public Collection<Node> getSelectionsAdded()
    {
        return Collections.emptyList();
    }

    public Collection<Node> getSelectionsRemoved()
    {
        return Collections.emptyList();
    }

    public boolean isDomTreeChanged()
    {
        return (_changeFlags & DOM_TREE_CHANGED) != 0;
    }

    public boolean isDomStructureChanged()
    {
        return (_changeFlags & DOM_STRUCTURE_CHANGED) != 0;
    }

    public boolean isDomAttributeChanged()
    {
        return (_changeFlags & DOM_ATTRIBUTE_CHANGED) != 0;
    }

    public boolean isInUndoOrRedo()
    {
        return false;
    }

    public boolean isSelectionChanged()
    {
        return false;
    }

    public boolean isSelectionCleared()
    {
        return false;
    }

    public boolean isSelectionOrRangeSelectionChanged()
    {
        return false;
    }
}
