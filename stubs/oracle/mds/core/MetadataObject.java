// Stand-in for the host's oracle.mds.core.MetadataObject, so that this plug-in builds and runs here.
package oracle.mds.core;

import org.w3c.dom.Document;

public class MetadataObject
{
    public Document getDocument()
    {
        return null;
    }
}
