// Stand-in for the host's oracle.ide.performance.PerformanceLogger, so that this plug-in builds and runs here.
package oracle.ide.performance;

public class PerformanceLogger
{
}
