// Stand-in for the host's oracle.jbo.dt.objects.JboEntityUsage, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboEntityUsage extends JboOwnedReference
{
    public JboEntity getEntity()
    {
        return null;
    }
}
