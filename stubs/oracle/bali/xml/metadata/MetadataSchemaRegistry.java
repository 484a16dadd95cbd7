// Stand-in for the host's oracle.bali.xml.metadata.MetadataSchemaRegistry, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MetadataSchemaRegistry
{
    private static final MetadataSchemaRegistry _instance = new MetadataSchemaRegistry();

    private final List<URL> _schemas = new ArrayList<URL>();

    public static MetadataSchemaRegistry getInstance()
    {
        return _instance;
    }

    public synchronized void registerSchema(URL schemaUrl)
    {
        _schemas.add(schemaUrl);
    }

    public synchronized List<URL> getRegisteredSchemas()
    {
        return Collections.unmodifiableList(new ArrayList<URL>(_schemas));
    }
}
