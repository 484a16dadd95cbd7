// Stand-in for the host's oracle.jbo.dt.objects.JboEntity, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboEntity extends JboBaseObject
{
    public String getDBObjectName()
    {
        return null;
    }
}
