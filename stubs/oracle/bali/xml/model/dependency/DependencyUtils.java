// Stand-in for the host's oracle.bali.xml.model.dependency.DependencyUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class DependencyUtils
{
    public static Collection<Declaration> getDeclarations(XmlContext context, Node node)
    {
        return Collections.emptyList();
    }
}
