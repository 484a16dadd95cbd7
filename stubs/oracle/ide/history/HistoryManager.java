// Stand-in for the host's oracle.ide.history.HistoryManager, so that this plug-in builds and runs here.
package oracle.ide.history;

import java.util.HashMap;
import java.util.Map;

public class HistoryManager
{
    private static final HistoryManager INSTANCE = new HistoryManager();

    private final Map<Class<?>, Class<?>> historians = new HashMap<Class<?>, Class<?>>();

    public static HistoryManager getHistoryManager()
    {
        return INSTANCE;
    }

    public synchronized void registerHistorian(Class<?> historianClass, Class<?> nodeClass)
    {
        historians.put(nodeClass, historianClass);
    }
}
