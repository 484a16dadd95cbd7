// Stand-in for the host's oracle.bali.xml.model.AbstractModel, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.Action;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class AbstractModel
{
    private final List<XmlModelListener> _listeners = new ArrayList<XmlModelListener>();
    private final Selection _selection = new Selection();
    public XmlContext getContext()
    {
        return null;
    }

    public XmlModel getBaseModel()
    {
        return null;
    }

    public Document getDocument()
    {
        return null;
    }

    public Logger getLogger()
    {
        return Logger.getLogger(getClass().getName());
    }

    public void acquireReadLock()
    {
    }

    public void releaseReadLock()
    {
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public Selection getSelection()
    {
        return _selection;
    }

    public TreeTraversal getTreeTraversal()
    {
        return null;
    }

    public XmlKey getNodeXmlKey(Node node)
    {
        return null;
    }

    public XmlMetadataResolver getXmlMetadataResolver()
    {
        return null;
    }

    public Action getAction(String name)
    {
        return null;
    }

    public void insertXmlKey(XmlKey key, DomPosition position) throws XmlCommitException
    {
    }

    public void addModelListener(XmlModelListener listener)
    {
        _listeners.add(listener);
    }

    public void removeModelListener(XmlModelListener listener)
    {
        _listeners.remove(listener);
    }
}
