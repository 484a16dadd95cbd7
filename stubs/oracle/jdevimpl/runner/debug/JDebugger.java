// Stand-in for the host's oracle.jdevimpl.runner.debug.JDebugger, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.debug;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import oracle.ide.Ide;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtender;
import oracle.ide.runner.DebuggerExtenderCallback;

public class JDebugger
{
    private static final JDebugger INSTANCE = new JDebugger();

    private final List<DebuggerBreakpoint> breakpoints = new ArrayList<DebuggerBreakpoint>();

    public static JDebugger getInstance()
    {
        return INSTANCE;
    }

    public static int getContextMenuDebugCommandID()
    {
        return Ide.findOrCreateCmdID(JDebugger.class.getName() + ".ContextMenuDebug");
    }

    /**
     * The callback keeps the breakpoints that extenders add, until they delete them.
     */
    public DebuggerExtenderCallback addDebuggerExtender(DebuggerExtender extender)
    {
        return new DebuggerExtenderCallback()
        {
            public void addBreakpoint(DebuggerBreakpoint breakpoint)
            {
                synchronized (breakpoints)
                {
                    breakpoints.add(breakpoint);
                }
            }

            public void deleteBreakpoint(DebuggerBreakpoint breakpoint)
            {
                synchronized (breakpoints)
                {
                    breakpoints.remove(breakpoint);
                }
            }

            public void setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enable)
            {
            }

            public Icon getBreakpointIcon(DebuggerBreakpoint breakpoint)
            {
                return null;
            }

            public List<? extends DebuggerBreakpoint> getBreakpoints()
            {
                synchronized (breakpoints)
                {
                    return new ArrayList<DebuggerBreakpoint>(breakpoints);
                }
            }

            public DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope()
            {
                return DebuggerBreakpoint.BreakpointScope.WORKSPACE;
            }
        };
    }
}
