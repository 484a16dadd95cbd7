// Stand-in for the host's oracle.ide.marshal.xml.HashStructureIO, so that this plug-in builds and runs here.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.net.URL;

public class HashStructureIO
{
    private final String namespace;
    private final String rootElement;

    public HashStructureIO(String namespace, String rootElement)
    {
        this.namespace = namespace;
        this.rootElement = rootElement;
    }

    public Object load(URL url) throws IOException
    {
        if (url == null)
        {
            throw new IOException("No file to load");
        }
        url.openStream().close();
        return null;
    }
}
