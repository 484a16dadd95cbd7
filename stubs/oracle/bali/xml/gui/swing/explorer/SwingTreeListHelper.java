// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingTreeListHelper, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import org.w3c.dom.Node;

public abstract class SwingTreeListHelper<G, C extends JComponent>
{
    public SwingTreeListHelper(G gui)
    {
    }

    public void attachMouseAndKeyboardSupport(C component)
    {
    }

    /**
     * The popup trigger shows the GUI's popup menu for the row under the mouse; other events get the
     * component's regular handling.
     */
    public void processMouseEvent(C component, MouseEvent event)
    {
        if (event.isPopupTrigger())
        {
            showPopupMenu(event, getRowAt(component, event.getX(), event.getY()));
            return;
        }
        regularProcessMouseEvent(component, event);
    }

    public void processMouseMotionEvent(C component, MouseEvent event)
    {
        regularProcessMouseMotionEvent(component, event);
    }

    protected void regularProcessMouseEvent(C component, MouseEvent event)
    {
    }

    protected void regularProcessMouseMotionEvent(C component, MouseEvent event)
    {
    }

    protected void showPopupMenu(MouseEvent event, int clickedRow)
    {
    }

    public void paintCursorOrDropPosition(C component, Graphics g)
    {
    }

    protected abstract int getRowIfVisible(C component, Node node);

    protected abstract Rectangle getBoundsIfVisible(C component, int row);

    protected abstract Node getNodeAt(C component, int x, int y);

    protected abstract int getRowCount(C component);

    protected abstract Node getNodeForRow(C component, int row);

    protected abstract int getRowAt(C component, int x, int y);

    protected abstract int getLeadSelectionRow(C component);
}
