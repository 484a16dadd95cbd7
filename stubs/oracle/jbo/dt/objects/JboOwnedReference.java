// Stand-in for the host's oracle.jbo.dt.objects.JboOwnedReference, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboOwnedReference extends JboObjectReference
{
    public JboNamedObject getOwningObject()
    {
        return null;
    }
}
