// Stand-in for the host's oracle.ide.docking.DockStation, so that this plug-in builds and runs here.
package oracle.ide.docking;

import java.util.HashMap;
import java.util.Map;
import oracle.ide.layout.ViewId;
import oracle.ide.view.AbstractPinnable;

public class DockStation
{
    private static final DockStation INSTANCE = new DockStation();

    private final Map<String, DockableFactory> factories = new HashMap<String, DockableFactory>();

    public static DockStation getDockStation()
    {
        return INSTANCE;
    }

    public synchronized void registerDockableFactory(String name, DockableFactory factory)
    {
        factories.put(name, factory);
    }

    public synchronized DockableFactory lookupFactory(ViewId viewId)
    {
        return factories.get(viewId.getName());
    }

    /**
     * Shows or hides the dockable window.
     */
    public void setDockableVisible(Dockable dockable, boolean visible)
    {
        if (dockable instanceof AbstractPinnable)
        {
            ((AbstractPinnable) dockable).setExpanded(visible);
        }
    }
}
