// Stand-in for the host's oracle.ide.runner.DebuggerEvaluator, so that this plug-in builds and runs here.
package oracle.ide.runner;

public class DebuggerEvaluator
{
}
