// Stand-in for the host's oracle.ide.model.Workspace, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Workspace extends Node
{
    private final List<Project> projects = new ArrayList<Project>();

    /** The projects added to this workspace, in the order they were added. */
    public List<Project> projects()
    {
        return Collections.unmodifiableList(new ArrayList<Project>(projects));
    }

    public void add(Project project)
    {
        if (!projects.contains(project))
        {
            projects.add(project);
        }
    }
}
