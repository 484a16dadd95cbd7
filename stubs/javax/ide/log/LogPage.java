// Stand-in for the host's javax.ide.log.LogPage, so that this plug-in builds and runs here.
package javax.ide.log;

public class LogPage
{
    public void log(Object message)
    {
    }
}
