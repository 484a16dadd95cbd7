// Stand-in for the host's oracle.ide.layout.Layout, so that this plug-in builds and runs here.
package oracle.ide.layout;

import java.util.HashMap;
import java.util.Map;
import oracle.ide.util.PropertyAccess;

public class Layout implements PropertyAccess
{
    private final Map<String, String> properties = new HashMap<String, String>();

    public synchronized String getProperty(String key, String defaultValue)
    {
        String value = properties.get(key);
        return value == null ? defaultValue : value;
    }

    public synchronized void setProperty(String key, String value)
    {
        properties.put(key, value);
    }
}
