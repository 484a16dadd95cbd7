// Stand-in for the host's oracle.ide.IdeListener, so that this plug-in builds and runs here.
package oracle.ide;

public interface IdeListener
{
    void addinsLoaded(IdeEvent e);

    void mainWindowOpened(IdeEvent e);

    void mainWindowClosing(IdeEvent e);
}
