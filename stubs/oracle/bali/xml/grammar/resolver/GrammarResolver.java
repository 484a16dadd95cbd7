// Stand-in for the host's oracle.bali.xml.grammar.resolver.GrammarResolver, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar.resolver;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

public class GrammarResolver
{
    public GrammarResolver(GrammarProvider grammarProvider)
    {
    }

    public Grammar getGrammarForNamespace(String namespace)
    {
        return new Grammar(namespace);
    }
}
