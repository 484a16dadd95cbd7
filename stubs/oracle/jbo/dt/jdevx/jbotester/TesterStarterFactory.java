// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Node;

public class TesterStarterFactory
{
    private static final Map<Class<? extends Node>, TesterStartHandler> handlers =
        new LinkedHashMap<Class<? extends Node>, TesterStartHandler>();

    public static synchronized void register(TesterStartHandler handler, Class<? extends Node> nodeClass)
    {
        handlers.put(nodeClass, handler);
    }

    public static synchronized TesterStartHandler getHandler(Class<? extends Node> nodeClass)
    {
        return handlers.get(nodeClass);
    }

    public static boolean allowDataControlStart()
    {
        return false;
    }
}
