// Stand-in for the host's oracle.adfdt.library.event.ResourceChangeListenerRegistry, so that this plug-in builds and runs here.
package oracle.adfdt.library.event;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class ResourceChangeListenerRegistry
{
    private static final ResourceChangeListenerRegistry INSTANCE = new ResourceChangeListenerRegistry();
    private final List<ResourceChangeListener> _listeners = new ArrayList<ResourceChangeListener>();

    /** For each project, what its last sweep found: the resources of each type, with their times. */
    private final Map<Project, Map<String, Map<URL, Long>>> _swept =
        new WeakHashMap<Project, Map<String, Map<URL, Long>>>();

    public static ResourceChangeListenerRegistry getGlobalRegistry() {
        return INSTANCE;
    }

    public synchronized void addResourceChangeListener(ResourceChangeListener resourceChangeListener) {
        _listeners.add(resourceChangeListener);
    }

    /**
     * A sweep of the project's libraries for some resource types, which found these resources of
     * each: against the last sweep, each type's added, modified (newer file) and removed resources
     * go to the listeners, one event a type, the first and last marked.
     */
    public void sweep(Project project, Map<String, List<URL>> resourcesByType) {
        List<ResourceChangeEvent> events = new ArrayList<ResourceChangeEvent>();
        List<ResourceChangeListener> listeners;
        synchronized (this) {
            Map<String, Map<URL, Long>> before = _swept.get(project);
            if (before == null) {
                before = new HashMap<String, Map<URL, Long>>();
            }
            Map<String, Map<URL, Long>> after = new LinkedHashMap<String, Map<URL, Long>>(before);
            for (Map.Entry<String, List<URL>> type : resourcesByType.entrySet()) {
                Map<URL, Long> found = new LinkedHashMap<URL, Long>();
                for (URL url : type.getValue()) {
                    found.put(url, Long.valueOf(lastModified(url)));
                }
                after.put(type.getKey(), found);
            }
            List<String> types = new ArrayList<String>(resourcesByType.keySet());
            StringBuilder allTypes = new StringBuilder();
            for (String type : types) {
                allTypes.append(allTypes.length() == 0 ? "" : ",").append(type);
            }
            for (int i = 0; i < types.size(); i++) {
                Map<URL, Long> old = before.containsKey(types.get(i)) ? before.get(types.get(i)) : new HashMap<URL, Long>();
                Map<URL, Long> now = after.get(types.get(i));
                List<URL> added = new ArrayList<URL>();
                List<URL> modified = new ArrayList<URL>();
                List<URL> removed = new ArrayList<URL>();
                for (Map.Entry<URL, Long> entry : now.entrySet()) {
                    if (!old.containsKey(entry.getKey())) {
                        added.add(entry.getKey());
                    } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                        modified.add(entry.getKey());
                    }
                }
                for (URL url : old.keySet()) {
                    if (!now.containsKey(url)) {
                        removed.add(url);
                    }
                }
                events.add(new ResourceChangeEvent(project, types.get(i), allTypes.toString(), i == 0,
                                                   i == types.size() - 1, added, modified, removed));
            }
            _swept.put(project, after);
            listeners = new ArrayList<ResourceChangeListener>(_listeners);
        }
        for (ResourceChangeEvent event : events) {
            for (ResourceChangeListener listener : listeners) {
                listener.resourcesChanged(event);
            }
        }
    }

    private static long lastModified(URL url) {
        return "file".equals(url.getProtocol()) ? new File(url.getPath()).lastModified() : 0L;
    }
}
