// Stand-in for the host's oracle.bali.xml.metadata.MetadataRegistry, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetadataRegistry
{
    private static final MetadataRegistry _instance = new MetadataRegistry();

    private final Map<String, MetadataProvider> _providers = new HashMap<String, MetadataProvider>();

    public static MetadataRegistry getInstance()
    {
        return _instance;
    }

    public MetadataProvider getBaseMetadataProvider()
    {
        return null;
    }

    public synchronized void registerMetadataProvider(String namespace, MetadataProvider provider)
    {
        _providers.put(namespace, provider);
    }

    public synchronized MetadataProvider getMetadataProvider(String namespace)
    {
        return _providers.get(namespace);
    }
}
