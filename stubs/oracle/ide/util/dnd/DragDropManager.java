// Stand-in for the host's oracle.ide.util.dnd.DragDropManager, so that this plug-in builds and runs here.
package oracle.ide.util.dnd;

public class DragDropManager
{
}
