// Stand-in for the host's oracle.ide.model.Project, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import oracle.javatools.data.PropertyStorage;

public class Project extends Node implements PropertyStorage
{
    private final Map<Object, Object> transientProperties = new HashMap<Object, Object>();

    public Map<Object, Object> getTransientProperties()
    {
        return transientProperties;
    }

    public String getBaseDirectory()
    {
        URL url = getURL();
        if (url == null)
        {
            return null;
        }
        String path = url.getPath();
        return path.substring(0, Math.max(path.lastIndexOf('/'), 0));
    }

    public boolean isLoaded()
    {
        return false;
    }

    /**
     * Always false in this stub; the host's Project answers whether the element is among its
     * children.
     */
    public boolean containsChild(Element child)
    {
        return false;
    }

    public boolean containsOwnedChild(Element child)
    {
        return false;
    }

    public void remove(Element child, boolean notify)
    {
    }
}
