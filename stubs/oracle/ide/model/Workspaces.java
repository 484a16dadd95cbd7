// Stand-in for the host's oracle.ide.model.Workspaces, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Workspaces extends Node
{
    private final List<Workspace> open = new ArrayList<Workspace>();

    public URL getActiveWorkspaceURL()
    {
        return null;
    }

    /**
     * Opens the workspace in the IDE.
     */
    public synchronized void add(Workspace workspace)
    {
        if (!open.contains(workspace))
        {
            open.add(workspace);
        }
    }

    /**
     * Whether the workspace is open.
     */
    public synchronized boolean containsChild(Element child)
    {
        return open.contains(child);
    }
}
