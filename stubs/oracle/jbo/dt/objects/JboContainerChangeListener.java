// Stand-in for the host's oracle.jbo.dt.objects.JboContainerChangeListener, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public interface JboContainerChangeListener
{
    void childAddedAction(JboChangeEvent e);

    void childRemovedAction(JboChangeEvent e);

    void childRenamedAction(JboChangeEvent e);

    void packageLoadedAction(JboChangeEvent e);

    void objectChangedAction(JboChangeEvent e);
}
