// Stand-in for the host's oracle.bali.ewt.shuttle.Shuttle, so that this plug-in builds and runs here.
package oracle.bali.ewt.shuttle;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The shuttle's component: the panel that shows its lists fires "itemsMoved" on it when the user
 * moves items between them, and the shuttle tells its listeners.
 */
public class Shuttle extends JPanel
{
    private final List<ShuttleListener> shuttleListeners = new ArrayList<ShuttleListener>();

    public Shuttle()
    {
        addPropertyChangeListener("itemsMoved", new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent event)
            {
                for (ShuttleListener listener : new ArrayList<ShuttleListener>(shuttleListeners))
                {
                    listener.shuttleItemsMoved(new ShuttleEvent());
                }
            }
        });
    }

    public void addShuttleListener(ShuttleListener listener)
    {
        shuttleListeners.add(listener);
    }
}
