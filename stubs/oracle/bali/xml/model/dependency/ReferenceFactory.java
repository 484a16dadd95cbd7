// Stand-in for the host's oracle.bali.xml.model.dependency.ReferenceFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class ReferenceFactory
{
    public Collection<Reference> getReferences(XmlContext context, Node node, String value)
    {
        return Collections.emptyList();
    }
}
