// Stand-in for the host's oracle.jbo.dt.objects.JboNamedObject, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.HashMap;

import oracle.jbo.def.NamedObject;

public class JboNamedObject implements NamedObject
{
    private String name;

    private String packageName;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    /**
     * The name in its package, e.g. "model.DeptView".
     */
    public String getFullName()
    {
        return packageName != null && packageName.length() > 0 ? packageName + "." + name : name;
    }

    public HashMap getUIHints()
    {
        return new HashMap();
    }
}
