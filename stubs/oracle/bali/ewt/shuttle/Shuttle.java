// Stand-in for the host's oracle.bali.ewt.shuttle.Shuttle, so that this plug-in builds and runs here.
package oracle.bali.ewt.shuttle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class Shuttle extends JPanel
{
    private final List<ShuttleListener> shuttleListeners = new ArrayList<ShuttleListener>();

    public void addShuttleListener(ShuttleListener listener)
    {
        shuttleListeners.add(listener);
    }
}
