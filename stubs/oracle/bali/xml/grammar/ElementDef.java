// Stand-in for the host's oracle.bali.xml.grammar.ElementDef, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

/**
 * An element of a namespace, equal to every other definition of the same name.
 */
public class ElementDef
{
    private final String _namespace;
    private final String _name;

    ElementDef(String namespace, String name)
    {
        _namespace = namespace;
        _name = name;
    }

    String getNamespace()
    {
        return _namespace;
    }

    String getName()
    {
        return _name;
    }

    /**
     * The elements that may stand where this one does.
     */
    public SubstitutionGroup getSubstitutionGroup()
    {
        return new SubstitutionGroup(this);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ElementDef && String.valueOf(_namespace).equals(String.valueOf(((ElementDef) other)._namespace))
            && _name.equals(((ElementDef) other)._name);
    }

    @Override
    public int hashCode()
    {
        return _name.hashCode();
    }
}
