// Stand-in for the host's oracle.jbo.client.Configuration, so that this plug-in builds and runs here.
package oracle.jbo.client;

import java.io.Reader;
import java.util.Hashtable;

public class Configuration
{
    public Configuration()
    {
    }

    public void loadFromReader(Reader reader)
    {
    }

    public Hashtable getConfiguration(String configName)
    {
        return null;
    }
}
