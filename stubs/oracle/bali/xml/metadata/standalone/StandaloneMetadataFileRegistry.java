// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

public class StandaloneMetadataFileRegistry
{
    private final List<StandaloneMetadataFile> _files = new ArrayList<StandaloneMetadataFile>();

    public synchronized void addStandaloneMetadataFile(StandaloneMetadataFile file)
    {
        _files.add(file);
    }

    /**
     * The first file, in the order added, that names the item for the key answers.
     */
    public synchronized Object getMetadataItem(XmlKey key, QualifiedName itemName)
    {
        for (StandaloneMetadataFile file : _files)
        {
            Object value = file.getMetadataItem(key, itemName);
            if (value != null)
            {
                return value;
            }
        }
        return null;
    }
}
