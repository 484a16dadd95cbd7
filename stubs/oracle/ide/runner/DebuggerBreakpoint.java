// Stand-in for the host's oracle.ide.runner.DebuggerBreakpoint, so that this plug-in builds and runs here.
package oracle.ide.runner;

public class DebuggerBreakpoint
{
}
