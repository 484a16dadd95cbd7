// Stand-in for the host's oracle.bali.xml.grammar.Grammar, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

/**
 * The elements of one namespace.
 */
public class Grammar
{
    private final String _namespace;

    public Grammar(String namespace)
    {
        _namespace = namespace;
    }

    public ElementDef getElementDefByName(String name)
    {
        return new ElementDef(_namespace, name);
    }
}
