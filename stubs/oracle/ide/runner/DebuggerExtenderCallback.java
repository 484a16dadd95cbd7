// Stand-in for the host's oracle.ide.runner.DebuggerExtenderCallback, so that this plug-in builds and runs here.
package oracle.ide.runner;

import java.util.List;
import javax.swing.Icon;

public interface DebuggerExtenderCallback
{
    void addBreakpoint(DebuggerBreakpoint breakpoint);

    void deleteBreakpoint(DebuggerBreakpoint breakpoint);

    void setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enable);

    Icon getBreakpointIcon(DebuggerBreakpoint breakpoint);

    List<? extends DebuggerBreakpoint> getBreakpoints();

    DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope();
}
