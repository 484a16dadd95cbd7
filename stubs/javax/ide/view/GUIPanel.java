// Stand-in for the host's javax.ide.view.GUIPanel, so that this plug-in builds and runs here.
package javax.ide.view;

public class GUIPanel
{
}
