// Stand-in for the host's oracle.ide.controls.ToolButton, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;

public class ToolButton extends JButton
{
    public ToolButton(Action action)
    {
        super(action);
    }
}
