// Stand-in for the host's oracle.adfdt.model.objects.BaseElementObject, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Icon;
import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.transaction.TransactionManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BaseElementObject extends BaseObject
{
    private Object _nodeObjectAsObject;
    private String _controlClassName;
    private ModelDesignTimeContext _designtimeContext;
    private TransactionManager _transactionManager;
    public static final String JCLIENT_NAME_SPACE = "jclient";
    protected DCDefBase _RTDef;
    private final Map<Object, Object> _values = new HashMap<Object, Object>();

    public Object get(Object key) {
        return _values.get(key);
    }

    public String getAttribute(String name) {
        return null;
    }

    public void setAttribute(String name, String value) {
    }

    public boolean getBooleanAttribute(String name) {
        return false;
    }

    public void setBooleanAttribute(String name, boolean flag) {
    }

    public String getControlClassName() {
        return _controlClassName;
    }

    public void setControlClassName(String controlClassName) {
        _controlClassName = controlClassName;
    }

    public ModelDesignTimeContext getDesigntimeContext() {
        return _designtimeContext;
    }

    public void setDesigntimeContext(ModelDesignTimeContext designtimeContext) {
        _designtimeContext = designtimeContext;
    }

    public Document getDocument() {
        return null;
    }

    public Element getElement() {
        return null;
    }

    public NodeList getElementsByTagName(String name) {
        return null;
    }

    public boolean isEmpty() {
        return _values.isEmpty();
    }

    public Icon getIcon() {
        return null;
    }

    public int getIntAttribute(String name) {
        return 0;
    }

    public void setIntAttribute(String name, int value) {
    }

    public String getName() {
        return null;
    }

    public Object getNodeObjectAsObject() {
        return _nodeObjectAsObject;
    }

    public void setNodeObjectAsObject(Object nodeObjectAsObject) {
        _nodeObjectAsObject = nodeObjectAsObject;
    }

    public Document getOwnerDocument() {
        return null;
    }

    public Map getPropertiesMap() {
        return _values;
    }

    public TransactionManager getTransactionManager() {
        return _transactionManager;
    }

    public void setTransactionManager(TransactionManager transactionManager) {
        _transactionManager = transactionManager;
    }

    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    }

    public void appendChild(BaseElementObject baseElementObject) {
    }

    public void appendChild(Node node) {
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

    public Element createAndAddElement(String name, String value) {
        return null;
    }

    public Element findChild(String name) {
        return null;
    }

    public Element findChildWithAttribute(Element parent, String attributeName, String value) {
        return null;
    }

    public Element findDirectChild(String name, String value) {
        return null;
    }

    public boolean hasAttribute(String name) {
        return false;
    }

    public void initializeFromElement(TransactionManager transactionManager, Element element) {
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
    }

    public void removeChild(Node node) {
    }

    public void removeChildNodes() {
    }

    public void removeFromParent() {
    }

    public void saveNameSpace() {
    }

    public int size() {
        return _values.size();
    }
}
