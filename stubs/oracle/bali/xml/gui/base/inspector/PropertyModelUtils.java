// Stand-in for the host's oracle.bali.xml.gui.base.inspector.PropertyModelUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.base.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

public class PropertyModelUtils
{
    public static int findRowForXmlKey(PropertyModel model, XmlKey key)
    {
        return -1;
    }

    public static Node getAncestorNode(PropertyModel model, int row)
    {
        return null;
    }
}
