// Stand-in for the host's oracle.jdeveloper.audit.analyzer.AuditContext, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.audit.model.ModelAdapter;

public class AuditContext
{
    private final ModelAdapter _modelAdapter;

    private final Project _project;

    private final List<ViolationReport> _reports = new ArrayList<ViolationReport>();

    public AuditContext(ModelAdapter modelAdapter, Project project)
    {
        _modelAdapter = modelAdapter;
        _project = project;
    }

    public ModelAdapter getModelAdapter()
    {
        return _modelAdapter;
    }

    public Project getProject()
    {
        return _project;
    }

    public ViolationReport report(Rule rule)
    {
        ViolationReport report = new ViolationReport(rule);
        _reports.add(report);
        return report;
    }

    public List<ViolationReport> getReports()
    {
        return new ArrayList<ViolationReport>(_reports);
    }
}
