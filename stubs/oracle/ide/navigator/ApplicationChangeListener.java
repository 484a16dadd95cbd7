// Stand-in for the host's oracle.ide.navigator.ApplicationChangeListener, so that this plug-in builds and runs here.
package oracle.ide.navigator;

public interface ApplicationChangeListener
{
    void applicationChanged(ApplicationChangeEvent e);
}
