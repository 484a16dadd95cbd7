// Stand-in for the host's oracle.jdeveloper.audit.service.Auditor, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.service;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.ViolationReport;

public class Auditor
{
    private final List<Project> _projects = new ArrayList<Project>();

    private final List<Node> _nodes = new ArrayList<Node>();

    private final List<ViolationReport> _violations = new ArrayList<ViolationReport>();

    private Profile _profile;

    /**
     * Audits the node of the project, or the whole project when the node is null.
     */
    public void addNode(Project project, Node node, Workspace workspace)
    {
        _projects.add(project);
        _nodes.add(node);
    }

    public void setProfile(Profile profile)
    {
        _profile = profile;
    }

    public Profile getProfile()
    {
        return _profile;
    }

    public List<Project> getProjects()
    {
        return new ArrayList<Project>(_projects);
    }

    public List<Node> getNodes()
    {
        return new ArrayList<Node>(_nodes);
    }

    public synchronized void addViolations(List<ViolationReport> violations)
    {
        _violations.addAll(violations);
    }

    /**
     * What the last run found.
     */
    public synchronized List<ViolationReport> getViolations()
    {
        return new ArrayList<ViolationReport>(_violations);
    }
}
