// Stand-in for the host's oracle.adfdt.library.event.ResourceChangeListenerRegistry, so that this plug-in builds and runs here.
package oracle.adfdt.library.event;

import java.util.ArrayList;
import java.util.List;

public class ResourceChangeListenerRegistry
{
    private static final ResourceChangeListenerRegistry INSTANCE = new ResourceChangeListenerRegistry();
    private final List<ResourceChangeListener> _listeners = new ArrayList<ResourceChangeListener>();

    public static ResourceChangeListenerRegistry getGlobalRegistry() {
        return INSTANCE;
    }

    public void addResourceChangeListener(ResourceChangeListener resourceChangeListener) {
        _listeners.add(resourceChangeListener);
    }
}
