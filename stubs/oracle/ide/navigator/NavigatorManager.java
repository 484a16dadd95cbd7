// Stand-in for the host's oracle.ide.navigator.NavigatorManager, so that this plug-in builds and runs here.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.layout.ViewId;

public class NavigatorManager
{
    private static final NavigatorManager APPLICATION_NAVIGATOR_MANAGER = new NavigatorManager();
    private static final NavigatorManager WORKSPACE_NAVIGATOR_MANAGER = new NavigatorManager();

    private final List<ViewId> hostedDockables = new ArrayList<ViewId>();
    private final List<Object[]> contextMenuListeners = new ArrayList<Object[]>();

    public static NavigatorManager getApplicationNavigatorManager()
    {
        return APPLICATION_NAVIGATOR_MANAGER;
    }

    public static NavigatorManager getWorkspaceNavigatorManager()
    {
        return WORKSPACE_NAVIGATOR_MANAGER;
    }

    public synchronized void registerHostedDockable(ViewId viewId)
    {
        hostedDockables.add(viewId);
    }

    public synchronized void addContextMenuListener(ContextMenuListener listener, Class nodeClass)
    {
        contextMenuListeners.add(new Object[] { listener, nodeClass });
    }

    public synchronized List<ContextMenuListener> getContextMenuListeners(Class nodeClass)
    {
        List<ContextMenuListener> found = new ArrayList<ContextMenuListener>();
        for (Object[] entry : contextMenuListeners)
        {
            if (entry[1] == nodeClass)
            {
                found.add((ContextMenuListener) entry[0]);
            }
        }
        return found;
    }
}
