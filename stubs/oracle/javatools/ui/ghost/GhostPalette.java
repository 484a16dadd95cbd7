// Stand-in for the host's oracle.javatools.ui.ghost.GhostPalette, so that this plug-in builds and runs here.
package oracle.javatools.ui.ghost;

import javax.swing.JPanel;

public class GhostPalette extends JPanel
{
    private String _title;

    private boolean _resizable = true;

    public void setTitle(String title)
    {
        _title = title;
    }

    public void setResizable(boolean resizable)
    {
        _resizable = resizable;
    }
}
