// Stand-in for the host's oracle.bali.xml.grammar.AttributeDef, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

public class AttributeDef
{
    public String getName()
    {
        return null;
    }

    public String getTargetNamespace()
    {
        return null;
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
