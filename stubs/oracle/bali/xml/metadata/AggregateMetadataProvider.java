// Stand-in for the host's oracle.bali.xml.metadata.AggregateMetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import java.util.List;

public class AggregateMetadataProvider implements MetadataProvider
{
    public static MetadataProvider create(List<MetadataProvider> providers)
    {
        return new AggregateMetadataProvider();
    }
}
