// Stand-in for the host's oracle.bali.xml.util.ContextualActionProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface ContextualActionProvider
{
    List getContextualActions(XmlContext context, XmlKey key, Node node);
}
