// Stand-in for the host's oracle.ide.inspector.layout.CustomGUIComponent, so that this plug-in builds and runs here.
package oracle.ide.inspector.layout;

import javax.ide.view.GUIPanel;

import oracle.bali.inspector.PropertyModel;

public abstract class CustomGUIComponent
{
    public abstract GUIPanel getGUIPanel();

    public abstract void onInitialize(PropertyModel model);

    public abstract void onUpdate(PropertyModel model);

    public abstract void onApply(PropertyModel model);
}
