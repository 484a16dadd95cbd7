// Stand-in for the host's oracle.ide.AddinManager, so that this plug-in builds and runs here.
package oracle.ide;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AddinManager
{
    private static final AddinManager INSTANCE = new AddinManager();

    private final List<Addin> addins = new ArrayList<Addin>();

    public static AddinManager getAddinManager()
    {
        return INSTANCE;
    }

    public void addAddin(Addin addin)
    {
        addins.add(addin);
    }

    public Addin getAddin(Class<?> addinClass)
    {
        for (Addin addin : addins)
        {
            if (addinClass.isInstance(addin))
            {
                return addin;
            }
        }
        return null;
    }

    public String getCommand(int commandId, String defaultCommand)
    {
        return defaultCommand;
    }

    public URL getExtensionUserHomeURL(String extensionId)
    {
        return null;
    }
}
