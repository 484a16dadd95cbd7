// Stand-in for the host's oracle.bali.xml.share.SafeListenerManager, so that this plug-in builds and runs here.
package oracle.bali.xml.share;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class SafeListenerManager
{
    private final CopyOnWriteArrayList<Object> _listeners = new CopyOnWriteArrayList<Object>();

    public void addListener(Object listener)
    {
        _listeners.addIfAbsent(listener);
    }

    public void removeListener(Object listener)
    {
        _listeners.remove(listener);
    }

    public Iterator<Object> iterator()
    {
        return _listeners.iterator();
    }
}
