// Stand-in for the host's oracle.adfdt.library.event.ResourceChangeListener, so that this plug-in builds and runs here.
package oracle.adfdt.library.event;

public interface ResourceChangeListener
{
    void resourcesChanged(ResourceChangeEvent event);

}
