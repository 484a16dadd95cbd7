// Stand-in for the host's oracle.ide.log.LogManager, so that this plug-in builds and runs here.
package oracle.ide.log;

public class LogManager
{
}
