// Stand-in for the host's oracle.ide.resourcebundle.SelectTextPanel, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import javax.swing.JPanel;

public class SelectTextPanel extends JPanel
{
    private NodeResourceBundle selectedBundle;
    private String selectedKey;

    public void setSelectedBundle(NodeResourceBundle selectedBundle)
    {
        this.selectedBundle = selectedBundle;
    }

    public void setSelectedKey(String selectedKey)
    {
        this.selectedKey = selectedKey;
    }
}
