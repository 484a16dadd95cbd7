// Stand-in for the host's oracle.bali.xml.metadata.grammar.GrammarMetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;

public class GrammarMetadataProvider implements MetadataProvider
{
    public GrammarMetadataProvider(GrammarResolver grammarResolver)
    {
    }

    public GrammarMetadataProvider(MetadataProvider base, GrammarResolver grammarResolver)
    {
    }
}
