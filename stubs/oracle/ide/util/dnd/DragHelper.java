// Stand-in for the host's oracle.ide.util.dnd.DragHelper, so that this plug-in builds and runs here.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;

public interface DragHelper
{
    Transferable getTransferable(Object userDataObject);
}
