// Stand-in for the host's oracle.ide.panels.DefaultTraversablePanel, so that this plug-in builds and runs here.
package oracle.ide.panels;

public class DefaultTraversablePanel
{
}
