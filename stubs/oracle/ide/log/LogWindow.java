// Stand-in for the host's oracle.ide.log.LogWindow, so that this plug-in builds and runs here.
package oracle.ide.log;

public class LogWindow
{
    private final LogPage page = new LogPage();

    public LogPage getPage()
    {
        return page;
    }
}
