// Stand-in for the host's oracle.ide.docking.BaseDockableFactory, so that this plug-in builds and runs here.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

public abstract class BaseDockableFactory implements DockableFactory
{
    public View lookupView(ViewId viewId)
    {
        return null;
    }
}
