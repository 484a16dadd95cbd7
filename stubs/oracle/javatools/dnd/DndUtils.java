// Stand-in for the host's oracle.javatools.dnd.DndUtils, so that this plug-in builds and runs here.
package oracle.javatools.dnd;

public class DndUtils
{
}
