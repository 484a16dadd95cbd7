// Stand-in for the host's oracle.ide.model.Workspaces, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;

public class Workspaces extends Node
{
    public URL getActiveWorkspaceURL()
    {
        return null;
    }

    public boolean containsChild(Element child)
    {
        return false;
    }
}
