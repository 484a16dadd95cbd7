// Stand-in for the host's oracle.bali.xml.grammar.AttributeDef, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

/**
 * An attribute of a namespace, with no default value and no schema type.
 */
public class AttributeDef
{
    private final String _namespace;
    private final String _name;

    public AttributeDef(String namespace, String name)
    {
        _namespace = namespace;
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public String getTargetNamespace()
    {
        return _namespace;
    }

    public String getDefaultValue()
    {
        return null;
    }

    public Object getType()
    {
        return null;
    }
}
