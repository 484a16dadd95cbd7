// Stand-in for the host's oracle.jbo.dt.common.ProjectState, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;

public class ProjectState
{
    private final Project project;

    public ProjectState(Project project)
    {
        this.project = project;
    }

    public void sendChangeNotifications()
    {
    }
}
