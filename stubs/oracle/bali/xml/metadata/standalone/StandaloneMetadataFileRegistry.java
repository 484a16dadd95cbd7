// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFileRegistry
{
}
