// Stand-in for the host's oracle.bali.xml.metadata.ImmutableXmlKey, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ImmutableXmlKey implements XmlKey
{
    private final short _nodeType;
    private final String _namespace;
    private final List<QualifiedName> _elementPath;
    private final QualifiedName _attributeQName;

    private ImmutableXmlKey(short nodeType, String namespace, List<QualifiedName> elementPath,
                            QualifiedName attributeQName)
    {
        _nodeType = nodeType;
        _namespace = namespace;
        _elementPath = Collections.unmodifiableList(new ArrayList<QualifiedName>(elementPath));
        _attributeQName = attributeQName;
    }

    public static XmlKey createElementKey(String namespace, String localName)
    {
        return createElementKey(Collections.singletonList(QualifiedName.getQualifiedName(namespace, localName)));
    }

    public static XmlKey createElementKey(List<QualifiedName> elementPath)
    {
        QualifiedName last = elementPath.isEmpty() ? null : elementPath.get(elementPath.size() - 1);
        return new ImmutableXmlKey(Node.ELEMENT_NODE, last == null ? null : last.getNamespace(), elementPath, null);
    }

    public static XmlKey createAttributeKey(QualifiedName elementQName, String attributeName)
    {
        return createAttributeKey(Collections.singletonList(elementQName), attributeName);
    }

    /**
     * The key of an attribute of the element at the end of this path.
     */
    public static XmlKey createAttributeKey(List<QualifiedName> elementPath, String attributeName)
    {
        return new ImmutableXmlKey(Node.ATTRIBUTE_NODE, null, elementPath,
                                   QualifiedName.getQualifiedName(null, attributeName));
    }

    /**
     * The key of an element: its element path from the document element; of an attribute: its
     * element's name and its own. Other nodes have none.
     */
    public static XmlKey createNodeKey(Node node)
    {
        if (node instanceof Attr)
        {
            Element owner = ((Attr) node).getOwnerElement();
            return createAttributeKey(QualifiedName.getQualifiedName(owner.getNamespaceURI(), _localName(owner)),
                                      _localName(node));
        }
        if (!(node instanceof Element))
        {
            return null;
        }
        LinkedList<QualifiedName> path = new LinkedList<QualifiedName>();
        for (Node n = node; n instanceof Element; n = n.getParentNode())
        {
            path.addFirst(QualifiedName.getQualifiedName(n.getNamespaceURI(), _localName(n)));
        }
        return createElementKey(path);
    }

    private static String _localName(Node node)
    {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    public static XmlKey createNamespaceKey(String namespace)
    {
        return new ImmutableXmlKey((short) 0, namespace, Collections.<QualifiedName>emptyList(), null);
    }

    public short getNodeType()
    {
        return _nodeType;
    }

    public String getNamespace()
    {
        return _namespace;
    }

    public String getLocalName()
    {
        if (_attributeQName != null)
        {
            return _attributeQName.getName();
        }
        QualifiedName element = getElementQName();
        return element == null ? null : element.getName();
    }

    public QualifiedName getElementQName()
    {
        return _elementPath.isEmpty() ? null : _elementPath.get(_elementPath.size() - 1);
    }

    public List<QualifiedName> getElementQNamePath()
    {
        return _elementPath;
    }

    public QualifiedName getAttributeQName()
    {
        return _attributeQName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof ImmutableXmlKey))
        {
            return false;
        }
        ImmutableXmlKey other = (ImmutableXmlKey) o;
        return _nodeType == other._nodeType && _elementPath.equals(other._elementPath) &&
            (_namespace == null ? other._namespace == null : _namespace.equals(other._namespace)) &&
            (_attributeQName == null ? other._attributeQName == null : _attributeQName.equals(other._attributeQName));
    }

    @Override
    public int hashCode()
    {
        return _nodeType * 31 + _elementPath.hashCode() + (_attributeQName == null ? 0 : _attributeQName.hashCode());
    }
}
