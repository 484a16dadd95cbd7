// Stand-in for the host's oracle.jbo.dt.objects.JboNamedObject, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.HashMap;

import oracle.jbo.def.NamedObject;

public class JboNamedObject implements NamedObject
{
    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getFullName()
    {
        return name;
    }

    public HashMap getUIHints()
    {
        return new HashMap();
    }
}
