// Stand-in for the host's oracle.ide.panels.Navigable, so that this plug-in builds and runs here.
package oracle.ide.panels;

public class Navigable
{
}
