// Stand-in for the host's javax.ide.log.LogManager, so that this plug-in builds and runs here.
package javax.ide.log;

public class LogManager
{
}
