// Stand-in for the host's oracle.bali.xml.util.XmlModelUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;

public class XmlModelUtils
{
    public static Node findFirstNodeByKey(AbstractModel model, XmlKey key)
    {
        return null;
    }

    public static NodeCustomizer getCustomizerOrDefault(AbstractModel model, XmlKey key, Node node)
    {
        return null;
    }

    public static void throwIfAccessibilityThreadAccessDisallowed()
    {
    }
}
