// Stand-in for the host's oracle.javatools.datatransfer.DataTransferPluginRegistry, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.util.ArrayList;
import java.util.List;

public class DataTransferPluginRegistry
{
    private static final DataTransferPluginRegistry _globalInstance = new DataTransferPluginRegistry();

    private final List<DataTransferPluginFactory> _factories = new ArrayList<DataTransferPluginFactory>();

    public static DataTransferPluginRegistry getGlobalInstance()
    {
        return _globalInstance;
    }

    public synchronized void registerFactory(DataTransferPluginFactory factory)
    {
        _factories.add(factory);
    }

    public synchronized List<DataTransferPluginFactory> getFactories()
    {
        return new ArrayList<DataTransferPluginFactory>(_factories);
    }

    public static void performAugmentation(AugmentableTransferable transferable,
                                           List<DataTransferPluginRegistry> registries)
    {
        for (DataTransferPluginRegistry registry : registries)
        {
            for (DataTransferPluginFactory factory : registry.getFactories())
            {
                DataTransferPlugin plugin = factory.createPlugin(transferable);
                if (plugin != null)
                {
                    plugin.augment(transferable);
                }
            }
        }
    }
}
