// Stand-in for the host's oracle.ide.docking.DockableEvent, so that this plug-in builds and runs here.
package oracle.ide.docking;

import java.util.EventObject;

public class DockableEvent extends EventObject
{
    public DockableEvent(Dockable source)
    {
        super(source);
    }
}
