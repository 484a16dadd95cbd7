// Stand-in for the host's oracle.ide.model.Node, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import javax.swing.Icon;

public class Node implements Element
{
    private URL url;
    private final Attributes attributes = new ElementAttributes(ElementAttributes.NONE);
    private final List<Observer> observers = new ArrayList<Observer>();
    private final List<NodeListener> nodeListeners = new ArrayList<NodeListener>();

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

    public void open() throws IOException
    {
    }

    public void save() throws IOException
    {
    }

    protected void closeImpl() throws IOException
    {
    }

    public void attach(Observer observer)
    {
        observers.add(observer);
    }

    public void addNodeListener(NodeListener listener)
    {
        nodeListeners.add(listener);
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
