// Stand-in for the host's oracle.bali.xml.gui.base.inspector.PropertyModelUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.base.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class PropertyModelUtils
{
    /**
     * The first row of the model whose key is the given one; -1 where none is.
     */
    public static int findRowForXmlKey(PropertyModel model, XmlKey key)
    {
        for (int row = 0; row < model.getRowCount(); row++)
        {
            if (key.equals(model.getRowKey(row)))
            {
                return row;
            }
        }
        return -1;
    }

    /**
     * The element that holds the row's property: an attribute's owner, else the node's parent.
     */
    public static Node getAncestorNode(PropertyModel model, int row)
    {
        Node node = model.getRowNode(row);
        return node instanceof Attr ? ((Attr) node).getOwnerElement() : node.getParentNode();
    }
}
