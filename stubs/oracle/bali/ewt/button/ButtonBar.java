// Stand-in for the host's oracle.bali.ewt.button.ButtonBar, so that this plug-in builds and runs here.
package oracle.bali.ewt.button;

import javax.swing.JPanel;

public class ButtonBar extends JPanel
{
    public void setAlignment(int alignment)
    {
    }
}
