// Stand-in for the host's oracle.bali.xml.metadata.grammar.GrammarUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.grammar;

public class GrammarUtils
{
}
