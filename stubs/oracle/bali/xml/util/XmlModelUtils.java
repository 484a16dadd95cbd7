// Stand-in for the host's oracle.bali.xml.util.XmlModelUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlModelUtils
{
    /**
     * The first element, in document order, whose key is the given one.
     */
    public static Node findFirstNodeByKey(AbstractModel model, XmlKey key)
    {
        Document document = model.getDocument();
        return document == null ? null : _find(model, document.getDocumentElement(), key);
    }

    /**
     * The customizer that the model's metadata names for the key.
     */
    public static NodeCustomizer getCustomizerOrDefault(AbstractModel model, XmlKey key, Node node)
    {
        return model.getXmlMetadataResolver().getCustomizer(key);
    }

    private static Node _find(AbstractModel model, Node node, XmlKey key)
    {
        if (node == null || key.equals(model.getNodeXmlKey(node)))
        {
            return node;
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            Node found = child.getNodeType() == Node.ELEMENT_NODE ? _find(model, child, key) : null;
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    public static void throwIfAccessibilityThreadAccessDisallowed()
    {
    }
}
