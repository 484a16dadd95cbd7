// Stand-in for the host's oracle.bali.xml.metadata.MetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

public interface MetadataProvider
{
}
