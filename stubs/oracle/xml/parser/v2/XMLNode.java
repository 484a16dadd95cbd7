// Stand-in for the host's oracle.xml.parser.v2.XMLNode, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

/**
 * Unlike the Oracle XML parser's XMLNode, which is itself a node of the tree that parser builds,
 * this stub holds another DOM node in mNode and passes every call on to it.
 */
public class XMLNode implements Node
{
    private static final String WRAPPER_KEY = XMLNode.class.getName();

    protected final Node mNode;

    protected XMLNode(Node node)
    {
        mNode = node;
        // The wrapper is stored in the wrapped node's user data, so wrap later returns this same
        // object and does not build a second one. That entry is also visible through getUserData
        // under this class's name, which the parser's own nodes do not have.
        node.setUserData(WRAPPER_KEY, this, null);
    }

    static Node wrap(Node node)
    {
        if (node == null || node instanceof XMLNode)
        {
            return node;
        }
        Object wrapper = node.getUserData(WRAPPER_KEY);
        if (wrapper instanceof XMLNode)
        {
            return (XMLNode)wrapper;
        }
        switch (node.getNodeType())
        {
            case Node.ELEMENT_NODE:
                return new XMLElement((Element)node);
            case Node.ATTRIBUTE_NODE:
                return new XMLAttr((Attr)node);
            case Node.DOCUMENT_NODE:
                return new XMLDocument((Document)node);
            // Only element, attribute and document nodes get a wrapper here. Text, comment and all
            // other nodes come back as the plain DOM node and are not XMLNode instances, whereas
            // the parser's own tree gives its own node classes for those types as well.
            default:
                return node;
        }
    }

    static Node unwrap(Node node)
    {
        return node instanceof XMLNode ? ((XMLNode)node).mNode : node;
    }

    static NodeList wrap(final NodeList list)
    {
        if (list == null)
        {
            return null;
        }
        return new NodeList()
        {
            public Node item(int index)
            {
                return wrap(list.item(index));
            }

            public int getLength()
            {
                return list.getLength();
            }
        };
    }

    static NamedNodeMap wrap(final NamedNodeMap map)
    {
        if (map == null)
        {
            return null;
        }
        return new NamedNodeMap()
        {
            public Node getNamedItem(String name)
            {
                return wrap(map.getNamedItem(name));
            }

            public Node setNamedItem(Node arg)
            {
                return wrap(map.setNamedItem(unwrap(arg)));
            }

            public Node removeNamedItem(String name)
            {
                return wrap(map.removeNamedItem(name));
            }

            public Node item(int index)
            {
                return wrap(map.item(index));
            }

            public int getLength()
            {
                return map.getLength();
            }

            public Node getNamedItemNS(String namespaceURI, String localName)
            {
                return wrap(map.getNamedItemNS(namespaceURI, localName));
            }

            public Node setNamedItemNS(Node arg)
            {
                return wrap(map.setNamedItemNS(unwrap(arg)));
            }

            public Node removeNamedItemNS(String namespaceURI, String localName)
            {
                return wrap(map.removeNamedItemNS(namespaceURI, localName));
            }
        };
    }

    public String getNodeName()
    {
        return mNode.getNodeName();
    }

    public String getNodeValue()
    {
        return mNode.getNodeValue();
    }

    public void setNodeValue(String nodeValue)
    {
        mNode.setNodeValue(nodeValue);
    }

    public short getNodeType()
    {
        return mNode.getNodeType();
    }

    public Node getParentNode()
    {
        return wrap(mNode.getParentNode());
    }

    public NodeList getChildNodes()
    {
        return wrap(mNode.getChildNodes());
    }

    public Node getFirstChild()
    {
        return wrap(mNode.getFirstChild());
    }

    public Node getLastChild()
    {
        return wrap(mNode.getLastChild());
    }

    public Node getPreviousSibling()
    {
        return wrap(mNode.getPreviousSibling());
    }

    public Node getNextSibling()
    {
        return wrap(mNode.getNextSibling());
    }

    public NamedNodeMap getAttributes()
    {
        return wrap(mNode.getAttributes());
    }

    public Document getOwnerDocument()
    {
        return (Document) wrap(mNode.getOwnerDocument());
    }

    public Node insertBefore(Node newChild, Node refChild)
    {
        return wrap(mNode.insertBefore(unwrap(newChild), unwrap(refChild)));
    }

    public Node replaceChild(Node newChild, Node oldChild)
    {
        return wrap(mNode.replaceChild(unwrap(newChild), unwrap(oldChild)));
    }

    public Node removeChild(Node oldChild)
    {
        return wrap(mNode.removeChild(unwrap(oldChild)));
    }

    public Node appendChild(Node newChild)
    {
        return wrap(mNode.appendChild(unwrap(newChild)));
    }

    public boolean hasChildNodes()
    {
        return mNode.hasChildNodes();
    }

    public Node cloneNode(boolean deep)
    {
        return wrap(mNode.cloneNode(deep));
    }

    public void normalize()
    {
        mNode.normalize();
    }

    public boolean isSupported(String feature, String version)
    {
        return mNode.isSupported(feature, version);
    }

    public String getNamespaceURI()
    {
        return mNode.getNamespaceURI();
    }

    public String getPrefix()
    {
        return mNode.getPrefix();
    }

    public void setPrefix(String prefix)
    {
        mNode.setPrefix(prefix);
    }

    public String getLocalName()
    {
        return mNode.getLocalName();
    }

    public boolean hasAttributes()
    {
        return mNode.hasAttributes();
    }

    public String getBaseURI()
    {
        return mNode.getBaseURI();
    }

    public short compareDocumentPosition(Node other)
    {
        return mNode.compareDocumentPosition(unwrap(other));
    }

    public String getTextContent()
    {
        return mNode.getTextContent();
    }

    public void setTextContent(String textContent)
    {
        mNode.setTextContent(textContent);
    }

    public boolean isSameNode(Node other)
    {
        return mNode.isSameNode(unwrap(other));
    }

    public String lookupPrefix(String namespaceURI)
    {
        return mNode.lookupPrefix(namespaceURI);
    }

    public boolean isDefaultNamespace(String namespaceURI)
    {
        return mNode.isDefaultNamespace(namespaceURI);
    }

    public String lookupNamespaceURI(String prefix)
    {
        return mNode.lookupNamespaceURI(prefix);
    }

    public boolean isEqualNode(Node arg)
    {
        return mNode.isEqualNode(unwrap(arg));
    }

    public Object getFeature(String feature, String version)
    {
        return mNode.getFeature(feature, version);
    }

    public Object setUserData(String key, Object data, UserDataHandler handler)
    {
        return mNode.setUserData(key, data, handler);
    }

    public Object getUserData(String key)
    {
        return mNode.getUserData(key);
    }

}
