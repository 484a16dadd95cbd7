// Stand-in for the host's oracle.jdeveloper.audit.service.Auditor, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.service;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Auditor
{
    private final List<Project> _projects = new ArrayList<Project>();

    private Profile _profile;

    public void addNode(Project project, Node node, Workspace workspace)
    {
        _projects.add(project);
    }

    public void setProfile(Profile profile)
    {
        _profile = profile;
    }
}
