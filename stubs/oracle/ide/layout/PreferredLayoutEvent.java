// Stand-in for the host's oracle.ide.layout.PreferredLayoutEvent, so that this plug-in builds and runs here.
package oracle.ide.layout;

public class PreferredLayoutEvent
{
}
