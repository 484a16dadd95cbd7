// Stand-in for the host's oracle.bali.xml.grammar.schema.SchemaGrammarProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar.schema;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

public class SchemaGrammarProvider implements GrammarProvider
{
    private final List<URL> _schemas = new ArrayList<URL>();

    public synchronized void addSchema(URL schemaUrl) throws GrammarException
    {
        _schemas.add(schemaUrl);
    }
}
