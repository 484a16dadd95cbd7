// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFileException extends Exception
{
    public StandaloneMetadataFileException(String message)
    {
        super(message);
    }
}
