// Stand-in for the host's oracle.jbo.dt.objects.JboListValue, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboListValue extends JboNamedObject
{
    public String[] getAttrNames()
    {
        return new String[0];
    }

    public String getListVOName()
    {
        return null;
    }

    public boolean isStaticListDT()
    {
        return false;
    }
}
