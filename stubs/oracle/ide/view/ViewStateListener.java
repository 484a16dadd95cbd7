// Stand-in for the host's oracle.ide.view.ViewStateListener, so that this plug-in builds and runs here.
package oracle.ide.view;

public class ViewStateListener
{
    public void viewCollapsed(ViewStateEvent e)
    {
    }

    public void viewExpanded(ViewStateEvent e)
    {
    }
}
