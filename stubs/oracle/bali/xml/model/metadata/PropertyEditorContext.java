// Stand-in for the host's oracle.bali.xml.model.metadata.PropertyEditorContext, so that this plug-in builds and runs here.
package oracle.bali.xml.model.metadata;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface PropertyEditorContext
{
    XmlContext getXmlContext();

    XmlKey getKey();

    Node getNode();

    Node getOwnerNode();

    Node getTargetNode();
}
