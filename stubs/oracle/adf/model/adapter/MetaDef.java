// Stand-in for the host's oracle.adf.model.adapter.MetaDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

import java.util.HashMap;
import java.util.Map;

public class MetaDef
{
    private static final Map<String, ContextHandler> sHandlers = new HashMap<String, ContextHandler>();

    public static void registerHandler(String name, ContextHandler handler)
    {
        synchronized (sHandlers)
        {
            sHandlers.put(name, handler);
        }
    }

    public static ContextHandler getHandler(String name)
    {
        synchronized (sHandlers)
        {
            return sHandlers.get(name);
        }
    }
}
