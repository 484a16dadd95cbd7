// Stand-in for the host's oracle.ide.runner.DebuggerExtender, so that this plug-in builds and runs here.
package oracle.ide.runner;

import javax.swing.event.ChangeListener;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public interface DebuggerExtender
{
    String getID();

    void newDebugSession(Context context);

    void breakpointsLoaded();

    void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint breakpoint);

    void breakpointChanged(DebuggerBreakpoint breakpoint, DebuggerBreakpoint.BreakpointState newState);

    void breakpointDeleted(DebuggerBreakpoint breakpoint);

    boolean canShowBreakpointLocation(Context context, DebuggerBreakpoint breakpoint);

    boolean showBreakpointLocation(Context context, DebuggerBreakpoint breakpoint);

    boolean canShowIPLocation(Context context, DebuggerBreakpoint breakpoint);

    boolean showIPLocation(Context context, DebuggerBreakpoint breakpoint);

    void setEvaluator(Context context, DebuggerEvaluator evaluator);

    DebuggerBreakpoint stepOver(Context context, DebuggerBreakpoint breakpoint);

    boolean canStepOver(Context context, DebuggerBreakpoint breakpoint);

    DebuggerBreakpoint stepInto(Context context, DebuggerBreakpoint breakpoint);

    boolean canStepInto(Context context, DebuggerBreakpoint breakpoint);

    DebuggerBreakpoint stepOut(Context context, DebuggerBreakpoint breakpoint);

    boolean canStepOut(Context context, DebuggerBreakpoint breakpoint);

    DebuggerBreakpoint stepToEndOfMethod(Context context, DebuggerBreakpoint breakpoint);

    boolean canStepToEndOfMethod(Context context, DebuggerBreakpoint breakpoint);

    DebuggerBreakpoint runToCursor(Context context, DebuggerBreakpoint breakpoint);

    boolean canRunToCursor(Context context, DebuggerBreakpoint breakpoint);

    void breakpointInScope(DebuggerBreakpoint breakpoint);

    void breakpointOutOfScope(DebuggerBreakpoint breakpoint);

    void updateBreakpointIcon(DebuggerBreakpoint breakpoint);

    void temporaryBreakpointSet(Context context, DebuggerBreakpoint breakpoint);

    boolean breakpointsEqual(DebuggerBreakpoint debuggerBreakpoint, DebuggerBreakpoint debuggerExtenderBreakpoint);

    void debuggerStarted(DebuggerEvent e);

    void debuggerStopping(DebuggerEvent e);

    void debuggerResuming(DebuggerEvent e);

    void debuggerFinished(DebuggerEvent e);

    void breakpointAdded(DebuggerBreakpoint breakpoint);

    boolean canCreateCustomBreakpoint(String customBreakpointType, Workspace workspace, Project project);

    DebuggerBreakpointPanel getCustomBreakpointPanel(String customBreakpointType, DebuggerBreakpoint breakpoint, ChangeListener changeListener);
}
