// Stand-in for the host's oracle.bali.xml.metadata.grammar.GrammarMetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

public class GrammarMetadataProvider implements MetadataProvider
{
    private final MetadataProvider _base;

    public GrammarMetadataProvider(GrammarResolver grammarResolver)
    {
        this(null, grammarResolver);
    }

    public GrammarMetadataProvider(MetadataProvider base, GrammarResolver grammarResolver)
    {
        _base = base;
    }

    /**
     * The grammar adds no items of its own here: the provider it stands on answers.
     */
    public Object getMetadataItem(XmlKey key, QualifiedName itemName)
    {
        return _base == null ? null : _base.getMetadataItem(key, itemName);
    }
}
