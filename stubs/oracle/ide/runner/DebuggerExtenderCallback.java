// Stand-in for the host's oracle.ide.runner.DebuggerExtenderCallback, so that this plug-in builds and runs here.
package oracle.ide.runner;

public class DebuggerExtenderCallback
{
}
