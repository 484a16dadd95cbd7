// Stand-in for the host's oracle.bali.xml.metadata.AggregateMetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public class AggregateMetadataProvider implements MetadataProvider
{
    private final List<MetadataProvider> _providers;

    private AggregateMetadataProvider(List<MetadataProvider> providers)
    {
        _providers = new ArrayList<MetadataProvider>(providers);
    }

    public static MetadataProvider create(List<MetadataProvider> providers)
    {
        return new AggregateMetadataProvider(providers);
    }

    /**
     * The first provider, in the order given, that has the item answers.
     */
    public Object getMetadataItem(XmlKey key, QualifiedName itemName)
    {
        for (MetadataProvider provider : _providers)
        {
            Object value = provider == null ? null : provider.getMetadataItem(key, itemName);
            if (value != null)
            {
                return value;
            }
        }
        return null;
    }
}
