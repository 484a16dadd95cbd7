// Stand-in for the host's oracle.ide.navigator.NavigatorManager, so that this plug-in builds and runs here.
package oracle.ide.navigator;

public class NavigatorManager
{
}
