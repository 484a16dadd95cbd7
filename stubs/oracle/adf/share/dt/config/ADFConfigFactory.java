// Stand-in for the host's oracle.adf.share.dt.config.ADFConfigFactory, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ADFConfigFactory
{
    private static final Map<String, URL> sSchemas = new HashMap<String, URL>();

    public static void registerSchema(String namespace, URL schemaUrl)
    {
        synchronized (sSchemas)
        {
            sSchemas.put(namespace, schemaUrl);
        }
    }
}
