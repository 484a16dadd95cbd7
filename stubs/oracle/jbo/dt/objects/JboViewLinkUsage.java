// Stand-in for the host's oracle.jbo.dt.objects.JboViewLinkUsage, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewLinkUsage extends JboOwnedReference
{
    public JboViewReference getSrcViewRef()
    {
        return null;
    }

    public JboViewReference getDstViewRef()
    {
        return null;
    }

    public JboViewLinkEnd getDstEnd()
    {
        return null;
    }
}
