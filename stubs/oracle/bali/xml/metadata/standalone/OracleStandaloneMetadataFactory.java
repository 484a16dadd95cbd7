// Stand-in for the host's oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public class OracleStandaloneMetadataFactory
{
    public static StandaloneMetadataFile createStandaloneMetadataFile(URL url) throws StandaloneMetadataFileException
    {
        return new StandaloneMetadataFile(url);
    }
}
