// Stand-in for the host's oracle.bali.xml.model.XmlMetadataUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class XmlMetadataUtils
{
    public static Map groupKeysByNamespace(XmlView view, Collection keys)
    {
        return Collections.EMPTY_MAP;
    }
}
