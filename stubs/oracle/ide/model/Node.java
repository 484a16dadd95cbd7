// Stand-in for the host's oracle.ide.model.Node, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import javax.swing.Icon;
import oracle.ide.net.URLFileSystem;

public class Node implements Element
{
    private URL url;
    private final Attributes attributes = new ElementAttributes(ElementAttributes.NONE);
    private final List<Observer> observers = new ArrayList<Observer>();
    private final List<NodeListener> nodeListeners = new ArrayList<NodeListener>();
    private boolean open;

    public Node()
    {
    }

    public Node(URL url)
    {
        this.url = url;
    }

    public URL getURL()
    {
        return url;
    }

    public void setURL(URL url)
    {
        this.url = url;
    }

    public boolean isNew()
    {
        return false;
    }

    /**
     * Only sets the open flag; the IDE's Node reads the node's content from its URL here.
     */
    public void open() throws IOException
    {
        open = true;
    }

    public boolean isOpen()
    {
        return open;
    }

    public void close() throws IOException
    {
        closeImpl();
        open = false;
        for (NodeListener listener : new ArrayList<NodeListener>(nodeListeners))
        {
            listener.nodeClosed(new NodeEvent(this));
        }
    }

    /**
     * Deletes the node's file, drops the node from the node cache and tells its node listeners.
     */
    public void delete() throws IOException
    {
        URLFileSystem.deleteEx(url);
        NodeFactory.uncache(url);
        for (NodeListener listener : new ArrayList<NodeListener>(nodeListeners))
        {
            listener.nodeDeleted(new NodeEvent(this));
        }
    }

    /**
     * Moves the node's file to the new URL, caches the node under it and tells its node listeners.
     */
    public void rename(URL newURL) throws IOException
    {
        URL oldURL = url;
        File from = URLFileSystem.toFile(oldURL);
        File to = URLFileSystem.toFile(newURL);
        if (from != null && from.exists() && to != null && !from.renameTo(to))
        {
            throw new IOException("Can't rename " + from + " to " + to);
        }
        NodeFactory.uncache(oldURL);
        url = newURL;
        NodeFactory.cache(this);
        for (NodeListener listener : new ArrayList<NodeListener>(nodeListeners))
        {
            listener.nodeRenamed(new NodeEvent(this), oldURL, newURL);
        }
    }

    /**
     * Writes nothing in this stub, while the IDE's Node saves its content to its URL.
     */
    public void save() throws IOException
    {
    }

    protected void closeImpl() throws IOException
    {
    }

    /**
     * Observers are kept but never notified here, unlike the IDE, where a node tells its observers
     * of changes.
     */
    public void attach(Observer observer)
    {
        observers.add(observer);
    }

    public void addNodeListener(NodeListener listener)
    {
        nodeListeners.add(listener);
    }

    public void removeNodeListener(NodeListener listener)
    {
        nodeListeners.remove(listener);
    }

    public boolean mayHaveChildren()
    {
        return false;
    }

    public Iterator getChildren()
    {
        return Collections.emptyList().iterator();
    }

    public Attributes getAttributes()
    {
        return attributes;
    }

    public Object getData()
    {
        return this;
    }

    public String getShortLabel()
    {
        if (url == null)
        {
            return null;
        }
        String path = url.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getLongLabel()
    {
        return url == null ? null : url.toString();
    }

    public Icon getIcon()
    {
        return null;
    }

    public String getToolTipText()
    {
        return getLongLabel();
    }
}
