// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFile, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public class StandaloneMetadataFile
{
    private final URL _url;

    public StandaloneMetadataFile(URL url)
    {
        _url = url;
    }

    public URL getURL()
    {
        return _url;
    }
}
