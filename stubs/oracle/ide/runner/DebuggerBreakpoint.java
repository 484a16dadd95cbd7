// Stand-in for the host's oracle.ide.runner.DebuggerBreakpoint, so that this plug-in builds and runs here.
package oracle.ide.runner;

import java.net.URL;
import java.util.Map;

public interface DebuggerBreakpoint
{
    enum BreakpointKind
    {
        METHOD
    }

    enum BreakpointScope
    {
        WORKSPACE,
        PROJECT
    }

    enum BreakpointState
    {
    }

    BreakpointKind getKind();

    Map<String, String> getProperties();

    URL getScope();

    boolean isEnabled();
}
