// Stand-in for the host's oracle.bali.xml.grammar.Grammar, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

public class Grammar
{
    public ElementDef getElementDefByName(String name)
    {
        return null;
    }
}
