// Stand-in for the host's oracle.ide.model.NodeFactory, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    public static Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException
    {
        Class<? extends Node> nodeClass = Recognizer.getClassForExtension(url.getPath());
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

    public static synchronized void uncache(URL url)
    {
        cache.remove(url.toExternalForm());
    }

    public static synchronized void attach(Observer observer, Class<? extends Node> nodeClass)
    {
        observers.add(observer);
    }
}
