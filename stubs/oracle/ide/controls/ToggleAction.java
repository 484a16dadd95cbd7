// Stand-in for the host's oracle.ide.controls.ToggleAction, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction
{
    public ToggleAction(String name, Icon icon)
    {
        super(name, icon);
    }
}
