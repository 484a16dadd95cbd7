// Stand-in for the host's oracle.ide.model.panels.ProjectSettingsTraversablePanel, so that this plug-in builds and runs here.
package oracle.ide.model.panels;

public class ProjectSettingsTraversablePanel
{
}
