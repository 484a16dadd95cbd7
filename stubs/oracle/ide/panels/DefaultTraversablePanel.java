// Stand-in for the host's oracle.ide.panels.DefaultTraversablePanel, so that this plug-in builds and runs here.
package oracle.ide.panels;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel
{
    private String helpID;

    public void setHelpID(String helpID)
    {
        this.helpID = helpID;
    }

    public void onEntry(TraversableContext tc)
    {
    }

    public void onExit(TraversableContext tc) throws TraversalException
    {
    }
}
