// Stand-in for the host's oracle.ide.inspector.layout.CustomGUIComponent, so that this plug-in builds and runs here.
package oracle.ide.inspector.layout;

import javax.ide.view.GUIPanel;

public abstract class CustomGUIComponent
{
    public abstract GUIPanel getGUIPanel();
}
