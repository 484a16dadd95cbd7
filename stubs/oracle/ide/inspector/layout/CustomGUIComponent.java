// Stand-in for the host's oracle.ide.inspector.layout.CustomGUIComponent, so that this plug-in builds and runs here.
package oracle.ide.inspector.layout;

public class CustomGUIComponent
{
}
