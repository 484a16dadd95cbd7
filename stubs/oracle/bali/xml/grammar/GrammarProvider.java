// Stand-in for the host's oracle.bali.xml.grammar.GrammarProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

public interface GrammarProvider
{
}
