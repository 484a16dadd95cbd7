// Stand-in for the host's oracle.ide.docking.Dockable, so that this plug-in builds and runs here.
package oracle.ide.docking;

public interface Dockable
{
}
