// Stand-in for the host's oracle.jbo.server.util.JboNamedData, so that this plug-in builds and runs here.
package oracle.jbo.server.util;

public class JboNamedData
{
    private final String name;
    private final String typeName;
    private final Object value;
    private final int option;

    public JboNamedData(String name, String typeName, Object value, boolean valueIsString)
    {
        this(name, typeName, value, valueIsString, 0);
    }

    public JboNamedData(String name, String typeName, Object value, boolean valueIsString, int option)
    {
        this.name = name;
        this.typeName = typeName;
        this.value = value;
        this.option = option;
    }

    public String getName()
    {
        return name;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public Class getType()
    {
        return null;
    }

    public Object getValue()
    {
        return value;
    }

    public int getOption()
    {
        return option;
    }
}
