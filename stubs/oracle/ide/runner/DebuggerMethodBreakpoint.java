// Stand-in for the host's oracle.ide.runner.DebuggerMethodBreakpoint, so that this plug-in builds and runs here.
package oracle.ide.runner;

public interface DebuggerMethodBreakpoint extends DebuggerBreakpoint
{
}
