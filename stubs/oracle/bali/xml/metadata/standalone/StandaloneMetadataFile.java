// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFile, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * One metadata file, read by OracleStandaloneMetadataFactory. Its root names the namespace of its
 * elements; each child names items, as its attributes, for the elements or attributes it lists:
 * <pre>
 * &lt;metadata namespace="ns"&gt;
 *   &lt;element name="a b parent/c" customizer="..." actionProvider="..." customGUIComponent="..."/&gt;
 *   &lt;attribute element="a b" name="x" propertyEditor="..."/&gt;
 *   &lt;namespace displayName="..."/&gt;
 * &lt;/metadata&gt;
 * </pre>
 * An attribute entry may name several attributes; each is added, in file order, to the
 * "attributes" item of its elements (the attributes that the metadata knows of them).
 * A name with slashes is an element path, which wins over the bare name; the namespace entry's
 * items serve the elements of the namespace that name none themselves. An entry may carry its
 * own namespace attribute; an item attribute in a namespace is that namespace's item; "true" and
 * "false" read as booleans.
 */
public class StandaloneMetadataFile
{
    private static final QualifiedName ATTRIBUTES = QualifiedName.getQualifiedName(null, "attributes");

    private final URL _url;
    private final Map<String, Map<QualifiedName, Object>> _items = new HashMap<String, Map<QualifiedName, Object>>();

    StandaloneMetadataFile(URL url, Document document)
    {
        _url = url;
        Element root = document.getDocumentElement();
        String fileNamespace = root.getAttribute("namespace");
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element)
            {
                _read((Element) child, fileNamespace);
            }
        }
    }

    public URL getURL()
    {
        return _url;
    }

    public Object getMetadataItem(XmlKey key, QualifiedName itemName)
    {
        if (key == null)
        {
            return null;
        }
        List<QualifiedName> path = key.getElementQNamePath();
        if (path.isEmpty())
        {
            return _item(_qualify(key.getNamespace(), ""), itemName);
        }
        QualifiedName attribute = key.getAttributeQName();
        for (int i = 0; i < path.size(); i++)
        {
            StringBuilder entry = new StringBuilder();
            for (QualifiedName step : path.subList(i, path.size()))
            {
                entry.append(entry.length() == 0 ? "" : "/").append(_qualify(step.getNamespace(), step.getName()));
            }
            if (attribute != null)
            {
                entry.append('@').append(attribute.getName());
            }
            Object value = _item(entry.toString(), itemName);
            if (value != null)
            {
                return value;
            }
        }
        return attribute == null ? _item(_qualify(key.getNamespace(), ""), itemName) : null;
    }

    private Object _item(String entry, QualifiedName itemName)
    {
        Map<QualifiedName, Object> items = _items.get(entry);
        return items == null ? null : items.get(itemName);
    }

    private void _read(Element entry, String fileNamespace)
    {
        String namespace = entry.hasAttribute("namespace") ? entry.getAttribute("namespace") : fileNamespace;
        String kind = entry.getLocalName();
        Map<QualifiedName, Object> items = new HashMap<QualifiedName, Object>();
        NamedNodeMap attributes = entry.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Attr attribute = (Attr) attributes.item(i);
            String name = attribute.getLocalName();
            String itemNamespace = attribute.getNamespaceURI();
            if ("http://www.w3.org/2000/xmlns/".equals(itemNamespace) ||
                (itemNamespace == null && ("name".equals(name) || "element".equals(name) || "namespace".equals(name))))
            {
                continue;
            }
            String value = attribute.getValue();
            items.put(QualifiedName.getQualifiedName(itemNamespace, name),
                      "true".equals(value) || "false".equals(value) ? (Object) Boolean.valueOf(value) : value);
        }
        if ("namespace".equals(kind))
        {
            _put(_qualify(namespace, ""), items);
        }
        else if ("element".equals(kind))
        {
            for (String name : entry.getAttribute("name").trim().split("\\s+"))
            {
                _put(_path(namespace, name), items);
            }
        }
        else if ("attribute".equals(kind))
        {
            for (String element : entry.getAttribute("element").trim().split("\\s+"))
            {
                for (String name : entry.getAttribute("name").trim().split("\\s+"))
                {
                    _put(_path(namespace, element) + "@" + name, items);
                    _addAttribute(_path(namespace, element), name);
                }
            }
        }
    }

    /**
     * Adds the attribute to the names, in file order, that the element's "attributes" item lists.
     */
    private void _addAttribute(String element, String name)
    {
        Object known = _item(element, ATTRIBUTES);
        if (known != null && (" " + known + " ").contains(" " + name + " "))
        {
            return;
        }
        _put(element, Collections.<QualifiedName, Object>singletonMap(ATTRIBUTES, known == null ? name : known + " " + name));
    }

    private void _put(String entry, Map<QualifiedName, Object> items)
    {
        Map<QualifiedName, Object> known = _items.get(entry);
        if (known == null)
        {
            _items.put(entry, known = new HashMap<QualifiedName, Object>());
        }
        known.putAll(items);
    }

    private static String _path(String namespace, String names)
    {
        StringBuilder path = new StringBuilder();
        for (String name : names.split("/"))
        {
            path.append(path.length() == 0 ? "" : "/").append(_qualify(namespace, name));
        }
        return path.toString();
    }

    private static String _qualify(String namespace, String name)
    {
        return "{" + (namespace == null ? "" : namespace) + "}" + name;
    }
}
