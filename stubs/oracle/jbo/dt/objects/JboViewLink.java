// Stand-in for the host's oracle.jbo.dt.objects.JboViewLink, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewLink extends JboBaseObject
{
    public JboViewLinkEnd getSrcEnd()
    {
        return null;
    }

    public JboViewLinkEnd getDstEnd()
    {
        return null;
    }

    public JboView getSrcView()
    {
        return null;
    }

    public JboView getDstView()
    {
        return null;
    }

    public String getDstFinderName()
    {
        return null;
    }
}
