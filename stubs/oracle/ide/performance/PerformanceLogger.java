// Stand-in for the host's oracle.ide.performance.PerformanceLogger, so that this plug-in builds and runs here.
package oracle.ide.performance;

public class PerformanceLogger
{
    private static final PerformanceLogger INSTANCE = new PerformanceLogger();

    public static PerformanceLogger get()
    {
        return INSTANCE;
    }

    public void startTiming(String key)
    {
    }

    public void stopTiming(String key, String message)
    {
    }

    public void log(String category, String message, long elapsed)
    {
    }
}
