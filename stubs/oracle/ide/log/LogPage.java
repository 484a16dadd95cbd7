// Stand-in for the host's oracle.ide.log.LogPage, so that this plug-in builds and runs here.
package oracle.ide.log;

public class LogPage
{
    public void log(Object message)
    {
    }
}
