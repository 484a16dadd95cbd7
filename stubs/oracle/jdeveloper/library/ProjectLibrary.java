// Stand-in for the host's oracle.jdeveloper.library.ProjectLibrary, so that this plug-in builds and runs here.
package oracle.jdeveloper.library;

import oracle.ide.model.Project;

public class ProjectLibrary
{
    private final Project _project;

    public ProjectLibrary(Project project)
    {
        _project = project;
    }

    public Project getProject()
    {
        return _project;
    }
}
