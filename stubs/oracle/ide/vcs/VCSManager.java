// Stand-in for the host's oracle.ide.vcs.VCSManager, so that this plug-in builds and runs here.
package oracle.ide.vcs;

import java.net.URL;

public class VCSManager
{
    private static final VCSManager INSTANCE = new VCSManager();

    public static VCSManager getVCSManager()
    {
        return INSTANCE;
    }

    public boolean canCheckOut(URL url)
    {
        return false;
    }

    public boolean checkOut(URL[] urls)
    {
        return false;
    }
}
