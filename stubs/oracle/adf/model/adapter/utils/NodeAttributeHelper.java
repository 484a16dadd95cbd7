// Stand-in for the host's oracle.adf.model.adapter.utils.NodeAttributeHelper, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.utils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NodeAttributeHelper
{
    private final NamedNodeMap mAttributes;

    public NodeAttributeHelper(NamedNodeMap attributes)
    {
        mAttributes = attributes;
    }

    public String getValue(String name)
    {
        if (mAttributes == null)
        {
            return null;
        }
        Node attribute = mAttributes.getNamedItem(name);
        return attribute != null ? attribute.getNodeValue() : null;
    }
}
