// Stand-in for the host's oracle.ide.controls.MenuToolButton, so that this plug-in builds and runs here.
package oracle.ide.controls;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;

public class MenuToolButton extends ToolButton
{
    private final JPopupMenu popupMenu = new JPopupMenu();

    public MenuToolButton(Action action)
    {
        super(action);
    }

    /**
     * A press shows the menu of the popup items under the button; the action given gives the
     * button its label and icon.
     */
    @Override
    protected void fireActionPerformed(ActionEvent event)
    {
        popupMenu.show(this, 0, getHeight());
    }

    public JPopupMenu getPopupMenu()
    {
        return popupMenu;
    }

    public void addPopupItem(Action action)
    {
        popupMenu.add(action);
    }

    public void removeAllPopupItems()
    {
        popupMenu.removeAll();
    }
}
