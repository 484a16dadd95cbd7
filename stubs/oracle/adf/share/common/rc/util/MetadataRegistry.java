// Stand-in for the host's oracle.adf.share.common.rc.util.MetadataRegistry, so that this plug-in builds and runs here.
// A registry file (META-INF/adfm.xml) is a MetadataDirectory root holding one element a registered
// file, named by the kind of file, with the file's path in its "path" attribute.
package oracle.adf.share.common.rc.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class MetadataRegistry
{
    private static final String NAMESPACE = "http://xmlns.oracle.com/adfm/metainf";

    private static final String ROOT = "MetadataDirectory";

    private static final String REGISTRY = "META-INF/adfm.xml";

    public static MetadataRegistry newInstance()
    {
        return new MetadataRegistry();
    }

    public Document getDomDocument(URL url) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(url.toString());
    }

    /**
     * The paths of the registry's elements of that name ("*" or null for all).
     */
    public Iterator<String> getRegistryPaths(URL registryUrl, String namespace, String registryName)
        throws Exception
    {
        List<String> paths = new ArrayList<String>();
        for (Element element : registryElements(getDomDocument(registryUrl), registryName))
        {
            paths.add(element.getAttribute("path"));
        }
        return paths.iterator();
    }

    /**
     * Hands each registry file that the loader finds and that holds elements of that name to the
     * visitor, until it answers false.
     */
    public void visitRegistryPaths(ClassLoader loader, String registryPath, String registryName,
                                   DefaultPathVisitor visitor)
        throws IOException, SAXException, ParserConfigurationException
    {
        String path = registryPath != null ? registryPath : REGISTRY;
        Enumeration<URL> registries = loader.getResources(path);
        while (registries.hasMoreElements())
        {
            URL url = registries.nextElement();
            Document document;
            try
            {
                document = getDomDocument(url);
            }
            catch (IOException e)
            {
                throw e;
            }
            catch (SAXException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new ParserConfigurationException(e.getMessage());
            }
            if (!registryElements(document, registryName).isEmpty() &&
                !visitor.visit(this, document, url, path, loader))
            {
                return;
            }
        }
    }

    /**
     * Makes the registry file list exactly the given paths among the kinds of file that the
     * cross-reference names (by suffix: "cpx" gives its element's name); other elements stay. The
     * file is written when it changes; true then.
     */
    public boolean updateElementsInMetadataRegistry(List<String> paths, Object elementXref,
                                                    URL registryUrl) throws Exception
    {
        Map<?, ?> xref = (Map<?, ?>) elementXref;
        File file = new File(registryUrl.toURI());
        Document document;
        if (file.exists())
        {
            try
            {
                document = getDomDocument(registryUrl);
            }
            catch (SAXParseException e)
            {
                XMLParseException parseException = new XMLParseException();
                parseException.initCause(e);
                throw parseException;
            }
        }
        else
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().newDocument();
            document.appendChild(document.createElementNS(NAMESPACE, ROOT));
        }
        Element root = document.getDocumentElement();
        boolean changed = !file.exists();
        List<String> listed = new ArrayList<String>();
        for (Element element : registryElements(document, "*"))
        {
            String path = element.getAttribute("path");
            if (xref.containsValue(element.getLocalName()) && !paths.contains(path))
            {
                element.getParentNode().removeChild(element);
                changed = true;
            }
            else
            {
                listed.add(path);
            }
        }
        for (String path : paths)
        {
            String file0 = path.indexOf('#') >= 0 ? path.substring(0, path.indexOf('#')) : path;
            Object name = xref.get(file0.substring(file0.lastIndexOf('.') + 1));
            if (name != null && !listed.contains(path))
            {
                Element element = document.createElementNS(NAMESPACE, name.toString());
                element.setAttribute("path", path);
                root.appendChild(element);
                changed = true;
            }
        }
        if (changed)
        {
            file.getParentFile().mkdirs();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(file));
        }
        return changed;
    }

    /**
     * Sets the path of the document's registry element of that name, adding the element to the
     * root where there is none.
     */
    public void updateRegistryElement(String relativePath, String registryNamespace,
                                      String registryName, Document document)
    {
        Element root = document.getDocumentElement();
        if (root == null)
        {
            return;
        }
        List<Element> elements = registryElements(document, registryName);
        Element element = elements.isEmpty() ? null : elements.get(0);
        if (element == null)
        {
            element = document.createElementNS(registryNamespace != null ? registryNamespace : NAMESPACE,
                                               registryName);
            root.appendChild(element);
        }
        element.setAttribute("path", relativePath);
    }

    private static List<Element> registryElements(Document document, String registryName)
    {
        List<Element> elements = new ArrayList<Element>();
        Element root = document.getDocumentElement();
        NodeList children = root != null ? root.getChildNodes() : null;
        for (int i = 0; children != null && i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child instanceof Element && ((Element) child).hasAttribute("path") &&
                (registryName == null || "*".equals(registryName) ||
                 registryName.equals(child.getLocalName() != null ? child.getLocalName() : child.getNodeName())))
            {
                elements.add((Element) child);
            }
        }
        return elements;
    }
}
