// Stand-in for the host's oracle.bali.xml.grammar.SubstitutionGroup, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

public class SubstitutionGroup
{
    public boolean containsElementDef(ElementDef elementDef)
    {
        return false;
    }
}
