// Stand-in for the host's oracle.ide.model.WorkingSets, so that this plug-in builds and runs here.
package oracle.ide.model;

public class WorkingSets
{
    private final Workspace workspace;

    private WorkingSets(Workspace workspace)
    {
        this.workspace = workspace;
    }

    public static WorkingSets getInstance(Workspace workspace)
    {
        return new WorkingSets(workspace);
    }

    public WorkingSet getCurrentWorkingSet()
    {
        return null;
    }
}
