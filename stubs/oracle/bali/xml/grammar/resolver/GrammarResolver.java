// Stand-in for the host's oracle.bali.xml.grammar.resolver.GrammarResolver, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar.resolver;

public class GrammarResolver
{
}
