// Stand-in for the host's oracle.ide.index.QueryCriteria, so that this plug-in builds and runs here.
package oracle.ide.index;

import java.util.HashMap;
import java.util.Map;

public class QueryCriteria
{
    private final Map<String, String> criteria = new HashMap<String, String>();

    public void put(String key, String value)
    {
        criteria.put(key, value);
    }

    String get(String key)
    {
        return criteria.get(key);
    }
}
