// Stand-in for the host's oracle.ide.view.ViewStateEvent, so that this plug-in builds and runs here.
package oracle.ide.view;

public class ViewStateEvent
{
}
