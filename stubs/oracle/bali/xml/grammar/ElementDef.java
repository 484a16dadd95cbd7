// Stand-in for the host's oracle.bali.xml.grammar.ElementDef, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

public class ElementDef
{
    public SubstitutionGroup getSubstitutionGroup()
    {
        return null;
    }
}
