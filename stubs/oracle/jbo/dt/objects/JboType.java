// Stand-in for the host's oracle.jbo.dt.objects.JboType, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboType extends JboNamedObject
{
    public String getTypeName()
    {
        return null;
    }

    public boolean isCollection()
    {
        return false;
    }

    public JboType getElemType()
    {
        return null;
    }
}
