// Stand-in for the host's oracle.ide.log.LogManager, so that this plug-in builds and runs here.
package oracle.ide.log;

import java.util.ArrayList;
import java.util.List;

public class LogManager
{
    private static final LogManager INSTANCE = new LogManager();
    private static final LogWindow IDE_LOG_WINDOW = new LogWindow();

    private final List<LogPage> pages = new ArrayList<LogPage>();

    public static LogManager getLogManager()
    {
        return INSTANCE;
    }

    public static LogWindow getIdeLogWindow()
    {
        return IDE_LOG_WINDOW;
    }

    public synchronized void addPage(LogPage page)
    {
        pages.add(page);
    }
}
