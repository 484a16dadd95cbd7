// Stand-in for the host's oracle.jdevimpl.runner.debug.JDebugger, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.debug;

public class JDebugger
{
}
