// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFile, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFile
{
}
