// Stand-in for the host's javax.ide.log.LogManager, so that this plug-in builds and runs here.
package javax.ide.log;

public class LogManager
{
    private static final LogManager INSTANCE = new LogManager();

    private final LogPage msgPage = new LogPage();

    public static LogManager getLogManager()
    {
        return INSTANCE;
    }

    public LogPage getMsgPage()
    {
        return msgPage;
    }
}
