// Stand-in for the host's oracle.javatools.dnd.DndUtils, so that this plug-in builds and runs here.
package oracle.javatools.dnd;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.InputEvent;

import oracle.javatools.datatransfer.AugmentableTransferable;

public class DndUtils
{
    public static void addTriggerEvent(AugmentableTransferable transferable, InputEvent event)
    {
    }

    public static Transferable getTransferable(DropTargetEvent event)
    {
        if (event instanceof DropTargetDragEvent)
        {
            return ((DropTargetDragEvent) event).getTransferable();
        }
        if (event instanceof DropTargetDropEvent)
        {
            return ((DropTargetDropEvent) event).getTransferable();
        }
        return null;
    }
}
