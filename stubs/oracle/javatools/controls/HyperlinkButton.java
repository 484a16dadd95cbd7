// Stand-in for the host's oracle.javatools.controls.HyperlinkButton, so that this plug-in builds and runs here.
package oracle.javatools.controls;

import javax.swing.Action;
import javax.swing.JButton;

public class HyperlinkButton extends JButton
{
    public HyperlinkButton(Action action)
    {
        super(action);
    }
}
