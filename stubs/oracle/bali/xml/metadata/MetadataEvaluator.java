// Stand-in for the host's oracle.bali.xml.metadata.MetadataEvaluator, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class MetadataEvaluator
{
    private final MetadataProvider _provider;

    public MetadataEvaluator()
    {
        this(null);
    }

    public MetadataEvaluator(MetadataProvider provider)
    {
        _provider = provider;
    }

    /**
     * Asks the model's metadata provider; a key that is not an XmlKey, or a model without a
     * provider, has no items.
     */
    public Object getMetadataItem(Object key, QualifiedName itemName, Node node)
    {
        if (_provider == null || !(key instanceof XmlKey))
        {
            return null;
        }
        return _provider.getMetadataItem((XmlKey) key, itemName);
    }
}
