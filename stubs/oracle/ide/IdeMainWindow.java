// Stand-in for the host's oracle.ide.IdeMainWindow, so that this plug-in builds and runs here.
package oracle.ide;

import javax.swing.JFrame;
import oracle.ide.view.View;

public class IdeMainWindow extends JFrame
{
    public static final String ACTION_CATEGORY_VIEW = "View";

    public View getLastActiveView()
    {
        return null;
    }
}
