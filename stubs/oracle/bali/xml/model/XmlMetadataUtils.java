// Stand-in for the host's oracle.bali.xml.model.XmlMetadataUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;

public class XmlMetadataUtils
{
    /**
     * The keys by namespace, in the order the keys come: namespace to the list of its keys.
     */
    public static Map groupKeysByNamespace(XmlView view, Collection keys)
    {
        Map<String, Collection<XmlKey>> groups = new LinkedHashMap<String, Collection<XmlKey>>();
        for (Object o : keys)
        {
            XmlKey key = (XmlKey) o;
            Collection<XmlKey> group = groups.get(key.getNamespace());
            if (group == null)
            {
                groups.put(key.getNamespace(), group = new ArrayList<XmlKey>());
            }
            group.add(key);
        }
        return groups;
    }
}
