// Stand-in for the host's oracle.ide.layout.Layout, so that this plug-in builds and runs here.
package oracle.ide.layout;

public class Layout
{
}
