// Stand-in for the host's oracle.bali.xml.model.XmlModel, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.validator.ValidationContext;

import oracle.ide.net.URLFileSystem;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlModel extends AbstractModel
{
    private final MetadataProvider _metadataProvider;
    private final DomModel _domModel = new DomModel();
    private XmlMetadataResolver _resolver;
    private XmlContext _context;
    private Document _document;
    private boolean _documentValid;
    private int _transactionDepth;
    private Thread _owner;
    private Map<Node, NodeState> _snapshot;

    public XmlModel(MetadataProvider metadataProvider)
    {
        _metadataProvider = metadataProvider;
    }

    void attachContext(XmlContext context)
    {
        _context = context;
    }

    @Override
    public XmlContext getContext()
    {
        return _context;
    }

    @Override
    public XmlModel getBaseModel()
    {
        return this;
    }

    /**
     * The document read (namespace-aware) from the context's URL on first use; a file that does not
     * exist, or can't be parsed, gives an empty document.
     */
    @Override
    public synchronized Document getDocument()
    {
        if (_document == null)
        {
            _document = _load();
        }
        return _document;
    }

    private Document _load()
    {
        URL url = _context == null ? null : _context.getURL();
        File file = URLFileSystem.toFile(url);
        if (url == null || (file != null && !file.exists()))
        {
            _documentValid = true;
            return new XMLDocument();
        }
        try
        {
            InputStream in = url.openStream();
            try
            {
                DOMParser parser = new DOMParser();
                parser.parse(in);
                _documentValid = true;
                return parser.getDocument();
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            getLogger().warning("Can't read " + url + ": " + e);
            _documentValid = false;
            return new XMLDocument();
        }
    }

    public DomModel getDomModel()
    {
        return _domModel;
    }

    @Override
    public XmlMetadataResolver getXmlMetadataResolver()
    {
        if (_resolver == null)
        {
            _resolver = createMetadataResolver(_metadataProvider);
        }
        return _resolver;
    }

    protected XmlMetadataResolver createMetadataResolver(MetadataProvider provider)
    {
        return new XmlMetadataResolver(new oracle.bali.xml.metadata.MetadataEvaluator(provider), this);
    }

    public boolean isDocumentValid()
    {
        getDocument();
        return _documentValid;
    }

    /**
     * A file on disk that can't be written, or whose owner may not write it.
     */
    @Override
    public boolean isReadOnly()
    {
        File file = URLFileSystem.toFile(_context == null ? null : _context.getURL());
        if (file == null || !file.exists())
        {
            return false;
        }
        try
        {
            return !file.canWrite() ||
                !Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OWNER_WRITE);
        }
        catch (UnsupportedOperationException e)
        {
            return false;
        }
        catch (IOException e)
        {
            return true;
        }
    }

    @Override
    public void acquireReadLock()
    {
        _domModel.acquireReadLock();
    }

    @Override
    public void releaseReadLock()
    {
        _domModel.releaseReadLock();
    }

    public synchronized boolean isInTransaction()
    {
        return _transactionDepth > 0;
    }

    /**
     * The name is ignored in this stub and no undo step is recorded, unlike the host's model,
     * where a transaction's name labels the undo step it makes.
     */
    public void startTransaction(String name)
    {
        _start();
    }

    public void startTransaction(TransactionOptions options)
    {
        _start();
    }

    /**
     * A transaction belongs to the thread that started it; another thread waits until it ends.
     */
    private synchronized void _start()
    {
        while (_transactionDepth > 0 && _owner != Thread.currentThread())
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        if (_transactionDepth++ == 0)
        {
            _owner = Thread.currentThread();
            _snapshot = _snapshot(getDocument());
        }
    }

    private void _end()
    {
        _owner = null;
        _snapshot = null;
        notifyAll();
    }

    /**
     * Ends the transaction; the outermost commit writes the document back to the context's URL
     * (unless the model is read-only) and tells the model's listeners which nodes changed.
     */
    public void commitTransaction() throws XmlCommitException
    {
        XmlModelEvent event;
        synchronized (this)
        {
            if (_transactionDepth == 0 || --_transactionDepth > 0)
            {
                return;
            }
            event = _changes(_snapshot, _snapshot(getDocument()));
            _end();
            if (event.isDomTreeChanged() && !isReadOnly())
            {
                _write();
            }
        }
        for (XmlModelListener listener : new ArrayList<XmlModelListener>(getModelListeners()))
        {
            if (event.isDomTreeChanged())
            {
                listener.modelChanged(event);
            }
            else
            {
                listener.noChange(event);
            }
        }
    }

    /**
     * Puts back the attributes, values and children that every node had when the transaction
     * started.
     */
    public synchronized void rollbackTransaction()
    {
        if (_transactionDepth == 0)
        {
            return;
        }
        _transactionDepth = 0;
        Map<Node, NodeState> snapshot = _snapshot;
        _end();
        for (Map.Entry<Node, NodeState> entry : snapshot.entrySet())
        {
            entry.getValue().restore(entry.getKey());
        }
    }

    private void _write() throws XmlCommitException
    {
        File file = URLFileSystem.toFile(_context == null ? null : _context.getURL());
        if (file == null)
        {
            return;
        }
        try
        {
            if (file.getParentFile() != null)
            {
                file.getParentFile().mkdirs();
            }
            Document document = getDocument();
            document.setXmlStandalone(true);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            // Written beside the file and moved over it, so a reader never sees it half written.
            File written = new File(file.getAbsoluteFile().getParentFile(), "." + file.getName() + ".tmp");
            OutputStream out = new FileOutputStream(written);
            try
            {
                transformer.transform(new DOMSource(document), new StreamResult(out));
            }
            finally
            {
                out.close();
            }
            Files.move(written.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                       StandardCopyOption.ATOMIC_MOVE);
        }
        catch (IOException e)
        {
            throw _commitException(e);
        }
        catch (TransformerException e)
        {
            throw _commitException(e);
        }
    }

    private static XmlCommitException _commitException(Exception cause)
    {
        XmlCommitException e = new XmlCommitException();
        e.initCause(cause);
        return e;
    }

    public Collection deleteNodesImpl(Collection nodes)
    {
        List deleted = new ArrayList();
        for (Object o : nodes)
        {
            Node node = (Node)o;
            if (node.getParentNode() != null)
            {
                node.getParentNode().removeChild(node);
                deleted.add(node);
            }
        }
        return deleted;
    }

    protected void setValidationFeatures(ValidationContext validationContext)
    {
    }

    protected List getViewExtraContextMenus(XmlView view, DomPosition position)
    {
        return Collections.EMPTY_LIST;
    }

    // ------------------------------------------------------------------ change tracking

    private static Map<Node, NodeState> _snapshot(Document document)
    {
        Map<Node, NodeState> states = new IdentityHashMap<Node, NodeState>();
        _record(document, states);
        return states;
    }

    private static void _record(Node node, Map<Node, NodeState> states)
    {
        NodeState state = new NodeState(node);
        states.put(node, state);
        for (Node child : state.children)
        {
            _record(child, states);
        }
    }

    private XmlModelEvent _changes(Map<Node, NodeState> before, Map<Node, NodeState> after)
    {
        Set<Node> added = new LinkedHashSet<Node>();
        Set<Node> removed = new LinkedHashSet<Node>();
        Set<Node> changed = new LinkedHashSet<Node>();
        Map<Node, Map<QualifiedName, String>> priorValues = new HashMap<Node, Map<QualifiedName, String>>();
        List<Node> touched = new ArrayList<Node>();
        boolean structure = false;
        for (Map.Entry<Node, NodeState> entry : after.entrySet())
        {
            Node node = entry.getKey();
            NodeState now = entry.getValue();
            NodeState was = before.get(node);
            if (was == null)
            {
                if (now.parent != null && before.containsKey(now.parent))
                {
                    added.add(node);
                    touched.add(now.parent);
                }
                continue;
            }
            if (!was.children.equals(now.children))
            {
                structure = true;
                touched.add(node);
            }
            Map<QualifiedName, String> prior = was.priorValues(now);
            if (!prior.isEmpty())
            {
                changed.add(node);
                priorValues.put(node, prior);
                touched.add(node);
            }
            else if (was.value != null && !was.value.equals(now.value))
            {
                changed.add(node);
                touched.add(node.getParentNode() == null ? node : node.getParentNode());
            }
        }
        for (Map.Entry<Node, NodeState> entry : before.entrySet())
        {
            NodeState was = entry.getValue();
            if (!after.containsKey(entry.getKey()) && (was.parent == null || after.containsKey(was.parent)))
            {
                removed.add(entry.getKey());
                touched.add(was.parent);
            }
        }
        XmlModelEvent event = new XmlModelEvent(this);
        int flags = 0;
        if (structure || !added.isEmpty() || !removed.isEmpty())
        {
            flags |= XmlModelEvent.DOM_STRUCTURE_CHANGED;
        }
        if (!priorValues.isEmpty())
        {
            flags |= XmlModelEvent.DOM_ATTRIBUTE_CHANGED;
        }
        if (!changed.isEmpty())
        {
            flags |= XmlModelEvent.DOM_TREE_CHANGED;
        }
        if (flags != 0)
        {
            flags |= XmlModelEvent.DOM_TREE_CHANGED;
            event.setChangeRoot(_commonAncestor(touched), flags);
            event.setNodeChangeDetails(new NodeChangeDetails(added, removed, changed, priorValues));
        }
        return event;
    }

    private static Node _commonAncestor(List<Node> nodes)
    {
        List<Node> common = null;
        for (Node node : nodes)
        {
            if (node == null)
            {
                continue;
            }
            List<Node> path = new ArrayList<Node>();
            for (Node n = node; n != null; n = n.getParentNode())
            {
                path.add(0, n);
            }
            if (common == null)
            {
                common = path;
            }
            else
            {
                int i = 0;
                while (i < common.size() && i < path.size() && common.get(i) == path.get(i))
                {
                    i++;
                }
                common = common.subList(0, i);
            }
        }
        return common == null || common.isEmpty() ? null : common.get(common.size() - 1);
    }

    /**
     * What a node held when it was recorded: parent, children, attributes or text.
     */
    private static final class NodeState
    {
        final Node parent;
        final List<Node> children = new ArrayList<Node>();
        final Map<QualifiedName, String[]> attributes = new LinkedHashMap<QualifiedName, String[]>();
        final String value;

        NodeState(Node node)
        {
            parent = node.getParentNode();
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            {
                children.add(child);
            }
            NamedNodeMap attrs = node.getAttributes();
            if (attrs != null)
            {
                for (int i = 0; i < attrs.getLength(); i++)
                {
                    Node attr = attrs.item(i);
                    attributes.put(_name(attr), new String[] { attr.getNodeName(), attr.getNodeValue() });
                }
            }
            value = node.getNodeType() == Node.ELEMENT_NODE || node.getNodeType() == Node.DOCUMENT_NODE ?
                    null : node.getNodeValue();
        }

        private static QualifiedName _name(Node attr)
        {
            String local = attr.getLocalName() == null ? attr.getNodeName() : attr.getLocalName();
            return QualifiedName.getQualifiedName(attr.getNamespaceURI(), local);
        }

        /** The attributes whose values differ in now, with the values they had here. */
        Map<QualifiedName, String> priorValues(NodeState now)
        {
            Map<QualifiedName, String> prior = new LinkedHashMap<QualifiedName, String>();
            Set<QualifiedName> names = new HashSet<QualifiedName>(attributes.keySet());
            names.addAll(now.attributes.keySet());
            for (QualifiedName name : names)
            {
                String[] was = attributes.get(name);
                String[] is = now.attributes.get(name);
                String wasValue = was == null ? null : was[1];
                String isValue = is == null ? null : is[1];
                if (wasValue == null ? isValue != null : !wasValue.equals(isValue))
                {
                    prior.put(name, wasValue);
                }
            }
            return prior;
        }

        void restore(Node node)
        {
            if (value != null && !value.equals(node.getNodeValue()))
            {
                node.setNodeValue(value);
            }
            NodeState now = new NodeState(node);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                org.w3c.dom.Element element = (org.w3c.dom.Element)node;
                for (QualifiedName name : priorValues(now).keySet())
                {
                    String[] was = attributes.get(name);
                    if (was == null)
                    {
                        element.removeAttributeNS(name.getNamespace(), name.getName());
                    }
                    else
                    {
                        element.setAttributeNS(name.getNamespace(), was[0], was[1]);
                    }
                }
            }
            if (!now.children.equals(children))
            {
                for (Node child : now.children)
                {
                    node.removeChild(child);
                }
                for (Node child : children)
                {
                    node.appendChild(child);
                }
            }
        }
    }
}
