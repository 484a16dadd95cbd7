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
    private final XmlModel _model;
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
        return null;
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
        return false;
    }

    public boolean isDomStructureChanged()
    {
        return false;
    }

    public boolean isDomAttributeChanged()
    {
        return false;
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
