// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider implements MetadataProvider
{
    public StandaloneMetadataProvider(MetadataProvider delegate, StandaloneMetadataFileRegistry registry)
    {
    }
}
