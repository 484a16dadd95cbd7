// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

public class StandaloneMetadataFileRegistry
{
    private final List<StandaloneMetadataFile> _files = new ArrayList<StandaloneMetadataFile>();

    public synchronized void addStandaloneMetadataFile(StandaloneMetadataFile file)
    {
        _files.add(file);
    }
}
