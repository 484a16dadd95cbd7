// Stand-in for the host's oracle.adf.share.dt.AppConnContext, so that this plug-in builds and runs here.
package oracle.adf.share.dt;

import javax.naming.Context;

import oracle.ide.model.Workspace;

public class AppConnContext
{
    private static final AppConnContext INSTANCE = new AppConnContext();

    private Workspace mCurrentWorkspace;

    public static AppConnContext getInstance()
    {
        return INSTANCE;
    }

    public void setCurrentWorkspace(Workspace workspace)
    {
        mCurrentWorkspace = workspace;
    }

    public Context getConnectionContext()
    {
        return null;
    }
}
