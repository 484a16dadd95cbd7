package oracle.adfdtinternal.model.ide;

import java.util.List;

import oracle.ide.Addin;
import oracle.ideimpl.PluginLauncher;

/**
 * Starts the plug-in once per test JVM, as the host does, and hands back its addins.
 */
public final class StartedPlugin
{
    private static List<Addin> addins;

    private StartedPlugin()
    {
    }

    public static synchronized List<Addin> start() throws Exception
    {
        if (addins == null)
            addins = PluginLauncher.start();
        return addins;
    }
}
