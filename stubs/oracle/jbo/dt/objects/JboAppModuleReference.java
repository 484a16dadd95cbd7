// Stand-in for the host's oracle.jbo.dt.objects.JboAppModuleReference, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboAppModuleReference extends JboOwnedReference
{
    public JboAppModule getAppModule()
    {
        return null;
    }

    public boolean isHidden()
    {
        return false;
    }
}
