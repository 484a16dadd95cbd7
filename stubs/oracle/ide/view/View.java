// Stand-in for the host's oracle.ide.view.View, so that this plug-in builds and runs here.
package oracle.ide.view;

public class View
{
}
