// Stand-in for the host's oracle.adf.share.common.rc.util.MetadataRegistry, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

import org.xml.sax.SAXException;

public class MetadataRegistry
{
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
        return Collections.<String>emptyList().iterator();
    }

    public void visitRegistryPaths(ClassLoader loader, String registryPath, String registryName,
                                   DefaultPathVisitor visitor)
        throws IOException, SAXException, ParserConfigurationException
    {
    }

    public boolean updateElementsInMetadataRegistry(List<String> paths, Object elementXref,
                                                    URL registryUrl) throws Exception
    {
        return false;
    }

    public void updateRegistryElement(String relativePath, String registryNamespace,
                                      String registryName, Document document)
    {
    }
}
