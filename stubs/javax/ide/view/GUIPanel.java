// Stand-in for the host's javax.ide.view.GUIPanel, so that this plug-in builds and runs here.
package javax.ide.view;

public class GUIPanel
{
    private final Object component;
    private final Object focusComponent;

    public GUIPanel(Object component, Object focusComponent)
    {
        this.component = component;
        this.focusComponent = focusComponent;
    }

    public Object getComponent()
    {
        return component;
    }
}
