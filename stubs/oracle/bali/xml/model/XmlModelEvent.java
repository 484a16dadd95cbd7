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
    public static final int SELECTION_CHANGED = 64;

    private final XmlModel _model;
    private NodeChangeDetails _nodeChangeDetails;
    private Node _changeRoot;
    private int _changeFlags;
    private Collection<Node> _selectionsAdded = Collections.emptyList();
    private Collection<Node> _selectionsRemoved = Collections.emptyList();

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

    /**
     * Makes this event tell of a change of the selection: the nodes it added and removed.
     */
    public void setSelectionChange(Collection<Node> added, Collection<Node> removed)
    {
        _selectionsAdded = added;
        _selectionsRemoved = removed;
        _changeFlags |= SELECTION_CHANGED;
    }

    public Collection<Node> getSelectionsAdded()
    {
        return _selectionsAdded;
    }

    public Collection<Node> getSelectionsRemoved()
    {
        return _selectionsRemoved;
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

    /**
     * Always false in this stub, which has no undo or redo, unlike the host, where it tells
     * whether the change came from undoing or redoing an edit.
     */
    public boolean isInUndoOrRedo()
    {
        return false;
    }

    public boolean isSelectionChanged()
    {
        return (_changeFlags & SELECTION_CHANGED) != 0;
    }

    public boolean isSelectionCleared()
    {
        return isSelectionChanged() && _selectionsAdded.isEmpty() && !_selectionsRemoved.isEmpty();
    }

    public boolean isSelectionOrRangeSelectionChanged()
    {
        return isSelectionChanged();
    }
}
