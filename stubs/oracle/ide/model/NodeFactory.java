// Stand-in for the host's oracle.ide.model.NodeFactory, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.xml.XMLRecognizer;

public final class NodeFactory
{
    public static final int NODE_CACHED = 101;

    private static final Map<String, Node> cache = new HashMap<String, Node>();
    private static final List<Observer> observers = new ArrayList<Observer>();

    private NodeFactory()
    {
    }

    public static synchronized Node find(URL url)
    {
        return cache.get(url.toExternalForm());
    }

    /**
     * The node cached for the URL, or a new one of the class recognized for it: a ".xml" file by
     * the class mapped to its root element, any file by the class mapped to its extension.
     */
    public static Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException
    {
        Node cached = find(url);
        if (cached != null)
        {
            return cached;
        }
        Class<? extends Node> nodeClass = null;
        if (url.getPath().endsWith(".xml"))
        {
            nodeClass = XMLRecognizer.getClassForRootElement(rootElement(url));
        }
        if (nodeClass == null)
        {
            nodeClass = Recognizer.getClassForExtension(url.getPath());
        }
        if (nodeClass == null)
        {
            nodeClass = Node.class;
        }
        return findOrCreate(nodeClass, url);
    }

    public static synchronized <T extends Node> T findOrCreate(Class<T> nodeClass, URL url)
        throws IllegalAccessException, InstantiationException
    {
        Node node = cache.get(url.toExternalForm());
        if (!nodeClass.isInstance(node))
        {
            node = nodeClass.newInstance();
            node.setURL(url);
            cache.put(url.toExternalForm(), node);
        }
        return nodeClass.cast(node);
    }

    /** The local name of the file's root element, or null when it can't be read. */
    private static String rootElement(URL url)
    {
        try
        {
            InputStream in = url.openStream();
            try
            {
                XMLInputFactory factory = XMLInputFactory.newInstance();
                factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
                XMLStreamReader reader = factory.createXMLStreamReader(in);
                while (reader.hasNext())
                {
                    if (reader.next() == XMLStreamConstants.START_ELEMENT)
                    {
                        return reader.getLocalName();
                    }
                }
                return null;
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }

    static synchronized void cache(Node node)
    {
        cache.put(node.getURL().toExternalForm(), node);
    }

    public static synchronized void uncache(URL url)
    {
        cache.remove(url.toExternalForm());
    }

    public static synchronized void attach(Observer observer, Class<? extends Node> nodeClass)
    {
        observers.add(observer);
    }
}
