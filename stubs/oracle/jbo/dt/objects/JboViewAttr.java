// Stand-in for the host's oracle.jbo.dt.objects.JboViewAttr, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewAttr extends JboAttribute
{
    public String getAliasName()
    {
        return null;
    }

    public JboAttribute getEntityAttr()
    {
        return null;
    }

    public boolean isKeyAttr()
    {
        return false;
    }

    public boolean isInterMediaType()
    {
        return false;
    }
}
