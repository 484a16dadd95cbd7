// Stand-in for the host's oracle.ide.model.Workspace, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.Collections;
import java.util.List;

public class Workspace extends Node
{
    public List<Project> projects()
    {
        return Collections.emptyList();
    }
}
