// Stand-in for the host's oracle.ide.marshal.xml.HashStructureIO, so that this plug-in builds and runs here.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads settings saved as XML under a root element of the given namespace and name: each child
 * element names its key in an "n" attribute; "hash" holds nested settings, "list" a list of
 * items, "value" a text in "v" and "url" a location in "path", relative to the file.
 */
public class HashStructureIO
{
    private final String namespace;
    private final String rootElement;

    public HashStructureIO(String namespace, String rootElement)
    {
        this.namespace = namespace;
        this.rootElement = rootElement;
    }

    public Object load(URL url) throws IOException
    {
        if (url == null)
        {
            throw new IOException("No file to load");
        }
        Element root;
        InputStream in = url.openStream();
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        }
        catch (Exception e)
        {
            throw new IOException("Can't read " + url, e);
        }
        finally
        {
            in.close();
        }
        String localName = rootElement.substring(rootElement.indexOf(':') + 1);
        if (!namespace.equals(root.getNamespaceURI()) || !localName.equals(root.getLocalName()))
        {
            throw new IOException(url + " has no " + rootElement + " root element");
        }
        HashStructure hash = HashStructure.newInstance();
        fill(hash, root, url);
        return hash;
    }

    private static void fill(HashStructure hash, Element element, URL base)
    {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && ((Element)child).hasAttribute("n"))
            {
                Element item = (Element)child;
                String key = item.getAttribute("n");
                if ("hash".equals(item.getLocalName()))
                {
                    fill(hash.getOrCreateHashStructure(key), item, base);
                }
                else if ("list".equals(item.getLocalName()))
                {
                    hash.putListStructure(key, list(item, base));
                }
                else
                {
                    Object value = value(item, base);
                    if (value != null)
                    {
                        hash.putString(key, value.toString());
                    }
                }
            }
        }
    }

    private static ListStructure list(Element element, URL base)
    {
        ListStructure list = ListStructure.newInstance();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element)
            {
                Object value = value((Element)child, base);
                if (value != null)
                {
                    list.add(value);
                }
            }
        }
        return list;
    }

    private static Object value(Element item, URL base)
    {
        String kind = item.getLocalName();
        if ("hash".equals(kind))
        {
            HashStructure hash = HashStructure.newInstance();
            fill(hash, item, base);
            return hash;
        }
        if ("list".equals(kind))
        {
            return list(item, base);
        }
        if ("value".equals(kind))
        {
            return item.getAttribute("v");
        }
        if ("url".equals(kind))
        {
            try
            {
                return new URL(base, item.getAttribute("path"));
            }
            catch (MalformedURLException e)
            {
                return null;
            }
        }
        return null;
    }
}
