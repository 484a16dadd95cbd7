// Stand-in for the host's oracle.ide.controls.MenuToolButton, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JPopupMenu;

public class MenuToolButton extends ToolButton
{
    private final JPopupMenu popupMenu = new JPopupMenu();

    public MenuToolButton(Action action)
    {
        super(action);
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
