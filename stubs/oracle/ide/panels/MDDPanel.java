// Stand-in for the host's oracle.ide.panels.MDDPanel, so that this plug-in builds and runs here.
package oracle.ide.panels;

public class MDDPanel
{
}
