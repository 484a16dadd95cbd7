// Stand-in for the host's oracle.jbo.dt.objects.JboObjectReference, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboObjectReference extends JboNamedObject
{
    private JboNamedObject owner;

    protected JboObjectReference()
    {
    }

    public JboObjectReference(JboNamedObject owner)
    {
        this.owner = owner;
    }

    public JboNamedObject getReferencedObject(JboNamedObject owner)
    {
        return null;
    }

    public JboNamedObject getReferencedObjectWithSubstitutions(JboView view)
    {
        return null;
    }
}
