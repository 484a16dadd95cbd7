// Stand-in for the host's oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

public class StandaloneMetadataProvider implements MetadataProvider
{
    private final MetadataProvider _delegate;
    private final StandaloneMetadataFileRegistry _registry;

    public StandaloneMetadataProvider(MetadataProvider delegate, StandaloneMetadataFileRegistry registry)
    {
        _delegate = delegate;
        _registry = registry;
    }

    /**
     * The registry's files answer first; what they don't name, the provider this one stands on
     * answers.
     */
    public Object getMetadataItem(XmlKey key, QualifiedName itemName)
    {
        Object value = _registry == null ? null : _registry.getMetadataItem(key, itemName);
        if (value == null && _delegate != null)
        {
            value = _delegate.getMetadataItem(key, itemName);
        }
        return value;
    }
}
