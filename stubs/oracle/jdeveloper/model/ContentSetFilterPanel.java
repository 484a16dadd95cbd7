// Stand-in for the host's oracle.jdeveloper.model.ContentSetFilterPanel, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import javax.swing.JPanel;

public class ContentSetFilterPanel extends JPanel
{
    private ContentFolder[] _data;

    public void setData(ContentFolder[] data)
    {
        _data = data;
    }
}
