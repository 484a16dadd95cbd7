// Stand-in for the host's oracle.jbo.dt.common.WorkspaceManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import java.util.ArrayList;

public class WorkspaceManager
{
    public static ArrayList getAllApplicationModules()
    {
        return new ArrayList();
    }
}
