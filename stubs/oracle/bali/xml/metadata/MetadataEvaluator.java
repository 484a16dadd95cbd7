// Stand-in for the host's oracle.bali.xml.metadata.MetadataEvaluator, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class MetadataEvaluator
{
    public Object getMetadataItem(Object key, QualifiedName itemName, Node node)
    {
        return null;
    }
}
