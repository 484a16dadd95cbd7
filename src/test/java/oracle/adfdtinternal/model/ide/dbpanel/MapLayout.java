package oracle.adfdtinternal.model.ide.dbpanel;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.util.PropertyAccess;

/**
 * Layout properties kept in a map, as the IDE hands them to a dockable window.
 */
class MapLayout implements PropertyAccess
{
    final Map<String, String> properties = new HashMap<String, String>();

    public String getProperty(String key, String defaultValue)
    {
        String value = properties.get(key);
        return value != null ? value : defaultValue;
    }

    public void setProperty(String key, String value)
    {
        properties.put(key, value);
    }
}
