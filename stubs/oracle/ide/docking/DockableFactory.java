// Stand-in for the host's oracle.ide.docking.DockableFactory, so that this plug-in builds and runs here.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

public interface DockableFactory
{
    Dockable getDockable(ViewId viewId);

    void install();
}
