// Stand-in for the host's oracle.ide.docking.DockStation, so that this plug-in builds and runs here.
package oracle.ide.docking;

public class DockStation
{
}
