// Stand-in for the host's oracle.ide.dialogs.WaitCursor, so that this plug-in builds and runs here.
package oracle.ide.dialogs;

public class WaitCursor
{
    public void show()
    {
    }

    public void hide()
    {
    }
}
