// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingTreeListDropHandler, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JComponent;

/**
 * Every method here has an empty body, so this stub takes no part in drag and drop, and a drop
 * onto its component changes nothing.
 */
public class SwingTreeListDropHandler<C extends JComponent> implements DropTargetListener
{
    public SwingTreeListDropHandler(SwingTreeListHelper<?, C> helper)
    {
    }

    public void dragEnter(DropTargetDragEvent event)
    {
    }

    public void dragOver(DropTargetDragEvent event)
    {
    }

    public void dropActionChanged(DropTargetDragEvent event)
    {
    }

    public void dragExit(DropTargetEvent event)
    {
    }

    public void drop(DropTargetDropEvent event)
    {
    }
}
