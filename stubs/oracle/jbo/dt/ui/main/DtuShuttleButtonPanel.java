// Stand-in for the host's oracle.jbo.dt.ui.main.DtuShuttleButtonPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DtuShuttleButtonPanel extends JPanel
{
    private final int buttons;
    private final JButton addButton = new JButton();
    private final JButton deleteButton = new JButton();
    private final JButton upButton = new JButton();
    private final JButton downButton = new JButton();

    public DtuShuttleButtonPanel(int buttons)
    {
        this.buttons = buttons;
    }

    public JButton getAddButton()
    {
        return addButton;
    }

    public JButton getDeleteButton()
    {
        return deleteButton;
    }

    public JButton getUpButton()
    {
        return upButton;
    }

    public JButton getDownButton()
    {
        return downButton;
    }
}
