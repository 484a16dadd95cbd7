// Stand-in for the host's oracle.adfdt.model.schema.SchemaFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.schema;

import java.net.URL;

public class SchemaFactory
{
    public static URL getSchemaUrl(String name) {
        return null;
    }
}
