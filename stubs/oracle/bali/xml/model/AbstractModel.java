// Stand-in for the host's oracle.bali.xml.model.AbstractModel, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.Action;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AbstractModel
{
    private final List<XmlModelListener> _listeners = new ArrayList<XmlModelListener>();
    private final Selection _selection = new Selection(this);
    public XmlContext getContext()
    {
        XmlModel base = getBaseModel();
        return base == null ? null : base.getContext();
    }

    public XmlModel getBaseModel()
    {
        return null;
    }

    public Document getDocument()
    {
        XmlModel base = getBaseModel();
        return base == null ? null : base.getDocument();
    }

    public Logger getLogger()
    {
        return Logger.getLogger(getClass().getName());
    }

    public void acquireReadLock()
    {
        XmlModel base = getBaseModel();
        if (base != null)
        {
            base.acquireReadLock();
        }
    }

    public void releaseReadLock()
    {
        XmlModel base = getBaseModel();
        if (base != null)
        {
            base.releaseReadLock();
        }
    }

    public boolean isReadOnly()
    {
        XmlModel base = getBaseModel();
        return base != null && base.isReadOnly();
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
        return oracle.bali.xml.metadata.ImmutableXmlKey.createNodeKey(node);
    }

    public XmlMetadataResolver getXmlMetadataResolver()
    {
        return null;
    }

    public Action getAction(String name)
    {
        return null;
    }

    /**
     * Creates the key's element at the position (inside its target, after the last child; before
     * it; after it) and runs on it the creator that the metadata names, in one transaction: the
     * commit keeps and writes the element, unless the creator hands back none.
     */
    public void insertXmlKey(XmlKey key, DomPosition position) throws XmlCommitException
    {
        XmlModel model = getBaseModel();
        model.startTransaction("insert " + key.getLocalName());
        try
        {
            Node target = position.getTargetNode();
            Node container = position.getContainerNode();
            Element element = getDocument().createElementNS(key.getNamespace(), key.getLocalName());
            if (container.getPrefix() != null && key.getNamespace() != null &&
                key.getNamespace().equals(container.getNamespaceURI()))
            {
                element.setPrefix(container.getPrefix());
            }
            if (position.getRelativePosition() == 0)
            {
                container.appendChild(element);
            }
            else
            {
                container.insertBefore(element, position.getRelativePosition() == 1 ? target : target.getNextSibling());
            }
            NodeCreator creator = getXmlMetadataResolver() == null ? null :
                getXmlMetadataResolver().getNodeCreator(getNodeXmlKey(element));
            if (creator != null && creator.createNode(getContext(), key, position, element) == null)
            {
                model.rollbackTransaction();
                return;
            }
        }
        catch (RuntimeException e)
        {
            model.rollbackTransaction();
            throw e;
        }
        model.commitTransaction();
    }

    public void addModelListener(XmlModelListener listener)
    {
        _listeners.add(listener);
    }

    public void removeModelListener(XmlModelListener listener)
    {
        _listeners.remove(listener);
    }

    List<XmlModelListener> getModelListeners()
    {
        return _listeners;
    }
}
