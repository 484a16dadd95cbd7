// Stand-in for the host's oracle.ide.view.AbstractPinnable, so that this plug-in builds and runs here.
package oracle.ide.view;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableEvent;

public abstract class AbstractPinnable extends View implements Dockable
{
    private final String id;
    private final List<ViewStateListener> viewStateListeners = new ArrayList<ViewStateListener>();

    public AbstractPinnable(String id)
    {
        this.id = id;
    }

    public void addViewStateListener(ViewStateListener listener)
    {
        viewStateListeners.add(listener);
    }

    /**
     * The dock station shows (expands) or hides (collapses) the view: its view state listeners
     * hear it.
     */
    public void setExpanded(boolean expanded)
    {
        ViewStateEvent event = new ViewStateEvent(this);
        for (ViewStateListener listener : new ArrayList<ViewStateListener>(viewStateListeners))
        {
            if (expanded)
            {
                listener.viewExpanded(event);
            }
            else
            {
                listener.viewCollapsed(event);
            }
        }
    }

    protected void dockableShown(DockableEvent event)
    {
    }

    protected void updateVisibleActions()
    {
    }
}
