// Stand-in for the host's oracle.jbo.dt.objects.JboViewLinkEnd, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewLinkEnd extends JboNamedObject
{
    public JboView getOwningView()
    {
        return null;
    }

    public String getFinderName()
    {
        return null;
    }

    public boolean isExposedAccessor()
    {
        return false;
    }

    public int getCardinality()
    {
        return 0;
    }
}
