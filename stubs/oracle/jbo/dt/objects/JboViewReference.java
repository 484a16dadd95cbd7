// Stand-in for the host's oracle.jbo.dt.objects.JboViewReference, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewReference extends JboOwnedReference
{
    public JboView getView()
    {
        return null;
    }

    public JboView getViewWithSubstitutions()
    {
        return null;
    }

    public JboAppModule getAppModule()
    {
        return null;
    }

    public String getCollClassName()
    {
        return null;
    }

    public boolean isHidden()
    {
        return false;
    }

    public boolean isReadOnly()
    {
        return false;
    }
}
