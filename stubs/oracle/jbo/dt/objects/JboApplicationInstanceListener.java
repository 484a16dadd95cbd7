// Stand-in for the host's oracle.jbo.dt.objects.JboApplicationInstanceListener, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public interface JboApplicationInstanceListener
{
    void instanceAdded(JboApplication app);

    void instanceRemoved(JboApplication app);
}
