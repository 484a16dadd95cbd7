// Stand-in for the host's oracle.ide.runner.DebuggerBreakpointLogEntry, so that this plug-in builds and runs here.
package oracle.ide.runner;

public class DebuggerBreakpointLogEntry
{
}
