// Stand-in for the host's oracle.adfdt.model.objects.BaseElementObject, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.Icon;
import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A model object over the DOM element it stands for: its attributes are the element's, and a
 * change runs as a task of the transaction manager it was given, so that it reaches the file when
 * the transaction commits. An object not yet given an element keeps its attributes aside.
 */
public class BaseElementObject extends BaseObject
{
    private Object _nodeObjectAsObject;
    private String _controlClassName;
    private ModelDesignTimeContext _designtimeContext;
    private TransactionManager _transactionManager;
    public static final String JCLIENT_NAME_SPACE = "http://xmlns.oracle.com/adfm/jcuimodel";
    protected DCDefBase _RTDef;
    private final Map<Object, Object> _values = new HashMap<Object, Object>();
    private final Map<String, String> _detached = new HashMap<String, String>();
    private final List<PropertyChangeListener> _listeners = new ArrayList<PropertyChangeListener>();
    private Element _element;
    private BaseElementObject _parentObject;
    private final Map<Element, BaseElementObject> _childObjects = new IdentityHashMap<Element, BaseElementObject>();

    public Object get(Object key) {
        return _values.get(key);
    }

    /**
     * The attribute's value, or null when the element does not have it.
     */
    public String getAttribute(String name) {
        Element element = getElement();
        if (element == null) {
            return _detached.get(name);
        }
        return element.hasAttributeNS(null, name) ? element.getAttributeNS(null, name) : null;
    }

    /**
     * A null value removes the attribute.
     */
    public void setAttribute(final String name, final String value) {
        final Element element = getElement();
        String old = getAttribute(name);
        if (element == null) {
            if (value == null) {
                _detached.remove(name);
            } else {
                _detached.put(name, value);
            }
        } else {
            runChange("set " + name, new Runnable() {
                public void run() {
                    if (value == null) {
                        element.removeAttributeNS(null, name);
                    } else {
                        element.setAttributeNS(null, name, value);
                    }
                }
            });
        }
        firePropertyChange(name, old, value);
    }

    public boolean getBooleanAttribute(String name) {
        return Boolean.parseBoolean(getAttribute(name));
    }

    public void setBooleanAttribute(String name, boolean flag) {
        setAttribute(name, String.valueOf(flag));
    }

    public String getControlClassName() {
        return _controlClassName;
    }

    public void setControlClassName(String controlClassName) {
        _controlClassName = controlClassName;
    }

    /**
     * An object read from its parent's element shares the parent's context.
     */
    public ModelDesignTimeContext getDesigntimeContext() {
        if (_designtimeContext == null && _parentObject != null) {
            return _parentObject.getDesigntimeContext();
        }
        return _designtimeContext;
    }

    public void setDesigntimeContext(ModelDesignTimeContext designtimeContext) {
        _designtimeContext = designtimeContext;
    }

    public Document getDocument() {
        Element element = getElement();
        return element == null ? null : element.getOwnerDocument();
    }

    public Element getElement() {
        return _element;
    }

    /**
     * The descendant elements of that local name, in document order.
     */
    public NodeList getElementsByTagName(String name) {
        List<Element> found = new ArrayList<Element>();
        Element element = getElement();
        if (element != null) {
            collect(element, name, found);
        }
        return new ElementList(found);
    }

    private static void collect(Element parent, String name, List<Element> found) {
        for (Element child : elementChildren(parent)) {
            if (name.equals(elementLocalName(child))) {
                found.add(child);
            }
            collect(child, name, found);
        }
    }

    public boolean isEmpty() {
        return _values.isEmpty();
    }

    public Icon getIcon() {
        return null;
    }

    public int getIntAttribute(String name) {
        String value = getAttribute(name);
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setIntAttribute(String name, int value) {
        setAttribute(name, String.valueOf(value));
    }

    public String getName() {
        return getId();
    }

    @Override
    public String getId() {
        return getAttribute("id");
    }

    @Override
    public void setId(String id) throws PropertyVetoException {
        setAttribute("id", id);
    }

    /**
     * The element's local name; without an element, the tag that the binding factory writes this
     * class as.
     */
    @Override
    public String getXMLElementTag() {
        Element element = getElement();
        if (element != null) {
            return elementLocalName(element);
        }
        return DefaultBindingFactoryImpl.getInstance().getTagForClass(getClass());
    }

    @Override
    public String getNameSpaceUrl() {
        Element element = getElement();
        return element == null ? null : element.getNamespaceURI();
    }

    public Object getNodeObjectAsObject() {
        return _nodeObjectAsObject;
    }

    public void setNodeObjectAsObject(Object nodeObjectAsObject) {
        _nodeObjectAsObject = nodeObjectAsObject;
    }

    public Document getOwnerDocument() {
        return getDocument();
    }

    public Map getPropertiesMap() {
        return _values;
    }

    public TransactionManager getTransactionManager() {
        if (_transactionManager == null && _parentObject != null) {
            return _parentObject.getTransactionManager();
        }
        return _transactionManager;
    }

    public void setTransactionManager(TransactionManager transactionManager) {
        _transactionManager = transactionManager;
    }

    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
        _listeners.add(propertyChangeListener);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        PropertyChangeEvent event = new PropertyChangeEvent(this, name, oldValue, newValue);
        for (PropertyChangeListener listener : new ArrayList<PropertyChangeListener>(_listeners)) {
            listener.propertyChange(event);
        }
    }

    /**
     * Appends the object's element (created in this document when it has none yet) to this
     * element; the object then belongs to this one.
     */
    public void appendChild(BaseElementObject baseElementObject) {
        Element child = baseElementObject.getElement();
        if (child == null) {
            child = getDocument().createElementNS(baseElementObject.getNameSpaceUrl(),
                                                  baseElementObject.getXMLElementTag());
            baseElementObject.adoptElement(this, child);
        } else {
            baseElementObject._parentObject = this;
        }
        appendChild(child);
    }

    public void appendChild(final Node node) {
        final Element element = getElement();
        runChange("append " + node.getNodeName(), new Runnable() {
            public void run() {
                Node child = node;
                if (child.getOwnerDocument() != element.getOwnerDocument()) {
                    child = element.getOwnerDocument().importNode(child, true);
                }
                element.appendChild(child);
            }
        });
    }

    public void clear() {
        _values.clear();
    }

    public boolean containsKey(Object key) {
        return _values.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return _values.containsValue(value);
    }

    /**
     * Appends a new child element of that namespace and name to this element.
     */
    public Element createAndAddElement(String namespace, String name) {
        Element child = getDocument().createElementNS(namespace, name);
        appendChild(child);
        return child;
    }

    /**
     * The first direct child element of that local name, appended in this element's namespace
     * when there is none yet.
     */
    protected Element findOrCreateChild(String name) {
        Element child = findChild(name);
        return child != null ? child : createAndAddElement(getNameSpaceUrl(), name);
    }

    /**
     * Appends the child element to that element of this file, as a change of the transaction.
     */
    protected void appendTo(final Element parent, final Element child) {
        runChange("add " + child.getLocalName(), new Runnable() {
            public void run() {
                parent.appendChild(child);
            }
        });
    }

    /**
     * The first direct child element of that local name.
     */
    public Element findChild(String name) {
        Element element = getElement();
        return element == null ? null : firstElementChild(element, name);
    }

    public Element findChildWithAttribute(Element parent, String attributeName, String value) {
        if (parent == null || value == null) {
            return null;
        }
        for (Element child : elementChildren(parent)) {
            if (value.equals(child.getAttributeNS(null, attributeName))) {
                return child;
            }
        }
        return null;
    }

    /**
     * The first direct child element of that namespace and local name.
     */
    public Element findDirectChild(String namespace, String name) {
        Element element = getElement();
        if (element == null) {
            return null;
        }
        for (Element child : elementChildren(element)) {
            if (name.equals(elementLocalName(child))
                && (namespace == null || namespace.equals(child.getNamespaceURI()))) {
                return child;
            }
        }
        return null;
    }

    public boolean hasAttribute(String name) {
        return getAttribute(name) != null;
    }

    /**
     * Takes the element this object stands for and the transaction manager its changes go through.
     */
    public void initializeFromElement(TransactionManager transactionManager, Element element) {
        if (transactionManager != null) {
            _transactionManager = transactionManager;
        }
        _element = element;
        // what was set before goes onto a new element, not yet in its document
        if (element != null && element.getParentNode() == null && !_detached.isEmpty()) {
            for (Map.Entry<String, String> entry : _detached.entrySet()) {
                if (!element.hasAttributeNS(null, entry.getKey())) {
                    element.setAttributeNS(null, entry.getKey(), entry.getValue());
                }
            }
            _detached.clear();
        }
    }

    public Object put(Object key, Object value) {
        return _values.put(key, value);
    }

    public void putAll(Map map) {
        _values.putAll(map);
    }

    public Object remove(Object key) {
        return _values.remove(key);
    }

    public void removeAttribute(String name) {
        setAttribute(name, null);
    }

    public void removeChild(final Node node) {
        final Element element = getElement();
        if (element == null || node == null || node.getParentNode() != element) {
            return;
        }
        runChange("remove " + node.getNodeName(), new Runnable() {
            public void run() {
                element.removeChild(node);
            }
        });
    }

    public void removeChildNodes() {
        final Element element = getElement();
        if (element == null) {
            return;
        }
        runChange("remove children", new Runnable() {
            public void run() {
                while (element.getFirstChild() != null) {
                    element.removeChild(element.getFirstChild());
                }
            }
        });
    }

    public void removeFromParent() {
        final Element element = getElement();
        if (element == null || element.getParentNode() == null) {
            return;
        }
        runChange("remove " + element.getNodeName(), new Runnable() {
            public void run() {
                element.getParentNode().removeChild(element);
            }
        });
    }

    /**
     * Declares the object's namespace on its element, so that it is written with it.
     */
    public void saveNameSpace() {
        final Element element = getElement();
        final String namespace = getNameSpaceUrl();
        if (element == null || namespace == null) {
            return;
        }
        runChange("namespace", new Runnable() {
            public void run() {
                element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", namespace);
            }
        });
    }

    public int size() {
        return _values.size();
    }

    /**
     * Runs a change of the element as a task of the transaction manager, or at once without one.
     */
    protected void runChange(String name, final Runnable work) {
        TransactionManager transactionManager = getTransactionManager();
        if (transactionManager == null) {
            work.run();
            return;
        }
        transactionManager.runTaskUnderTransaction(name, new Task() {
            public void run() {
                work.run();
            }
        });
    }

    /**
     * Gives an object read from this one's element that element, this object as its parent, and
     * so this object's transaction manager and context.
     */
    protected void adoptElement(BaseElementObject parent, Element element) {
        _parentObject = parent;
        _transactionManager = null;
        initializeFromElement(null, element);
    }

    protected BaseElementObject getParentObject() {
        return _parentObject;
    }

    /**
     * The object already handed out for that child element, so that a caller gets the same object
     * each time it asks for an element.
     */
    protected BaseElementObject knownChildObject(Element element) {
        return _childObjects.get(element);
    }

    /**
     * Keeps the object made for a child element of this one and gives it that element.
     */
    protected <T extends BaseElementObject> T keepChildObject(T object, Element element) {
        object.adoptElement(this, element);
        _childObjects.put(element, object);
        return object;
    }

    /**
     * The objects of this element's children of that tag, each the one already handed out or a new
     * one of that type.
     */
    protected <T extends BaseElementObject> ArrayList<T> childObjects(String tag, Class<T> type) {
        ArrayList<T> children = new ArrayList<T>();
        for (Element element : elementChildren(getElement())) {
            if (!tag.equals(elementLocalName(element))) {
                continue;
            }
            children.add(childObject(element, type));
        }
        return children;
    }

    /**
     * The object of that child element: the one already handed out, or a new one of that type.
     */
    protected <T extends BaseElementObject> T childObject(Element element, Class<T> type) {
        BaseElementObject known = knownChildObject(element);
        if (known == null) {
            try {
                known = keepChildObject(type.newInstance(), element);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return type.cast(known);
    }

    /**
     * Appends a new child element of that tag, in this element's namespace, with those attributes
     * (name, value, ...; a null value is left out).
     */
    protected Element addChildElement(String tag, String... attributes) {
        Element child = getDocument().createElementNS(getNameSpaceUrl(), tag);
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            if (attributes[i + 1] != null) {
                child.setAttributeNS(null, attributes[i], attributes[i + 1]);
            }
        }
        appendChild(child);
        return child;
    }

    public static String elementLocalName(Node node) {
        String name = node.getLocalName();
        if (name == null) {
            name = node.getNodeName();
            int colon = name.indexOf(':');
            if (colon >= 0) {
                name = name.substring(colon + 1);
            }
        }
        return name;
    }

    /**
     * The Package and the id ("view.pageDefs.mainPageDef"): the full name of an object that is
     * named within a package, as the .cpx and .dcx name it. An id that already starts with the
     * package ("model.HrAMDataControl", as a business components provider names its controls) is the
     * full name.
     */
    protected String packagedName() {
        String packageName = getAttribute("Package");
        return packageName == null || packageName.length() == 0 || String.valueOf(getId()).startsWith(packageName + ".")
            ? getId() : packageName + "." + getId();
    }

    /**
     * Names an object within a package from a name that may be full: its last part is the id, the
     * rest the Package.
     */
    protected void setPackagedName(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            setAttribute("Package", name.substring(0, dot));
        }
        setAttribute("id", name == null ? null : name.substring(dot + 1));
    }

    /**
     * The Value of each Item of the child element of that name (AttrNames, ValueList ...); null
     * when there is none.
     */
    protected String[] itemValues(String listName) {
        Element list = findChild(listName);
        if (list == null) {
            return null;
        }
        ArrayList<String> values = new ArrayList<String>();
        for (Element item : elementChildren(list)) {
            values.add(item.getAttributeNS(null, "Value"));
        }
        return values.toArray(new String[values.size()]);
    }

    /**
     * Fills the child element of that name (in place when there is one) with an Item for each
     * value; no values remove it.
     */
    protected void setItemValues(final String listName, final String[] values) {
        final Element element = getElement();
        if (element == null) {
            return;
        }
        runChange("set " + listName, new Runnable() {
            public void run() {
                Element list = findChild(listName);
                if (values == null || values.length == 0) {
                    if (list != null) {
                        element.removeChild(list);
                    }
                    return;
                }
                Document document = element.getOwnerDocument();
                if (list == null) {
                    list = document.createElementNS(element.getNamespaceURI(), listName);
                    element.appendChild(list);
                }
                while (list.getFirstChild() != null) {
                    list.removeChild(list.getFirstChild());
                }
                for (String value : values) {
                    Element item = document.createElementNS(element.getNamespaceURI(), "Item");
                    item.setAttributeNS(null, "Value", value);
                    list.appendChild(item);
                }
            }
        });
    }

    /**
     * The child elements, each as the parent's document hands it out (through its child list, so
     * that a wrapped document's elements stay wrapped past text between them).
     */
    public static List<Element> elementChildren(Node parent) {
        List<Element> children = new ArrayList<Element>();
        if (parent != null) {
            NodeList nodes = parent.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i) instanceof Element) {
                    children.add((Element)nodes.item(i));
                }
            }
        }
        return children;
    }

    public static Element firstElementChild(Element parent, String name) {
        for (Element child : elementChildren(parent)) {
            if (name.equals(elementLocalName(child))) {
                return child;
            }
        }
        return null;
    }

    private static class ElementList implements NodeList
    {
        private final List<Element> _elements;

        ElementList(List<Element> elements) {
            _elements = elements;
        }

        public Node item(int index) {
            return index >= 0 && index < _elements.size() ? _elements.get(index) : null;
        }

        public int getLength() {
            return _elements.size();
        }
    }
}
