// Stand-in for the host's oracle.bali.xml.grammar.schema.SchemaGrammarProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar.schema;

public class SchemaGrammarProvider
{
}
