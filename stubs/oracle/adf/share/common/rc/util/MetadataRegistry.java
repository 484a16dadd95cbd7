// Stand-in for the host's oracle.adf.share.common.rc.util.MetadataRegistry, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import org.xml.sax.SAXException;

public class MetadataRegistry
{
    private final Map<String, List<String>> mUpdatedPaths = new HashMap<String, List<String>>();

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

    public Iterator<String> getRegistryPaths(URL registryUrl, String namespace, String registryName)
        throws Exception
    {
        List<String> updated = mUpdatedPaths.get(registryUrl.toExternalForm());
        if (updated != null)
        {
            return new ArrayList<String>(updated).iterator();
        }
        List<String> paths = new ArrayList<String>();
        NodeList elements = getDomDocument(registryUrl).getElementsByTagName("*");
        for (int i = 0; i < elements.getLength(); i++)
        {
            Element element = (Element) elements.item(i);
            if (element.hasAttribute("path"))
            {
                paths.add(element.getAttribute("path"));
            }
        }
        return paths.iterator();
    }

    public void visitRegistryPaths(ClassLoader loader, String registryPath, String registryName,
                                   DefaultPathVisitor visitor)
        throws IOException, SAXException, ParserConfigurationException
    {
    }

    public boolean updateElementsInMetadataRegistry(List<String> paths, Object elementXref,
                                                    URL registryUrl) throws Exception
    {
        List<String> copy = new ArrayList<String>(paths);
        return !copy.equals(mUpdatedPaths.put(registryUrl.toExternalForm(), copy));
    }

    public void updateRegistryElement(String relativePath, String registryNamespace,
                                      String registryName, Document document)
    {
    }
}
