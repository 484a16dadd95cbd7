// Stand-in for the host's oracle.ide.model.WorkingSet, so that this plug-in builds and runs here.
package oracle.ide.model;

public class WorkingSet
{
    public boolean isExcluded(Project project)
    {
        return false;
    }
}
