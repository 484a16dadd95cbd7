/*
 * Turns debugger framework callbacks into calls on the BreakpointMediator singleton. The mediator
 * holds the breakpoint the debuggee is stopped at and passes load, update and delete events on to
 * its listeners. A new session, a resume or a finish clears that current breakpoint, and a stop at
 * a breakpoint sets it. To show a breakpoint or instruction-pointer location, the extender
 * resolves a project and asks the mediator to select the source. Step over is the only stepping it
 * offers: it builds a temporary after breakpoint for the binding's element under a read lock.
 * Other stepping, custom breakpoint types and breakpoint equality are all declined.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import javax.swing.event.ChangeListener;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.transaction.FetchingTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerExtender;

import org.w3c.dom.Element;

/**
 * Default implementation of DebuggerExtender adapter.
 * This is used by the Breakpoint Mediator to be notified of various events in the Debugger framework.
 * The Mediator can then notify interested parties about events of interest.
 */
public class BreakpointMediatorDebuggerExtender
  implements DebuggerExtender {

  public String getID() {
    return "ADFMBreakpointMediatorDebuggerExtender";
  }

  public void newDebugSession(Context context) {
    // A new session starts with nothing hit, so a breakpoint remembered from an earlier session is
    // cleared.
    BreakpointMediator.getInstance().setCurrentBreakpoint(null);
  }

  public void breakpointsLoaded() {
    BreakpointMediator.getInstance().notifyBreakpointsLoaded();
  }

  public void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint breakpoint) {
    // Records where the debuggee stopped; it stays current until a resume, a finish or a new
    // session clears it.
    BreakpointMediator.getInstance().setCurrentBreakpoint(breakpoint);
  }

  /**
   * The newState argument is dropped, so the mediator receives only the breakpoint.
   */
  public void breakpointChanged(DebuggerBreakpoint breakpoint, DebuggerBreakpoint.BreakpointState newState) {
    BreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
  }

  public void breakpointDeleted(DebuggerBreakpoint breakpoint) {
    BreakpointMediator.getInstance().notifyBreakpointDeleted(breakpoint);
  }

  /**
   * Answers yes for every breakpoint; showBreakpointLocation does the real work and returns false
   * when no project resolves.
   */
  public boolean canShowBreakpointLocation(Context context, DebuggerBreakpoint breakpoint) {
    return true;
  }

  /**
   * Returns false without calling the mediator when getProject finds no project; otherwise it
   * returns the result of selectSourceForBreakpoint unchanged.
   */
  public boolean showBreakpointLocation(Context context, DebuggerBreakpoint breakpoint) {
    Project project = getProject(context);
    if (project == null)
      return false;
    return BreakpointMediator.getInstance().selectSourceForBreakpoint(project, breakpoint);
  }

  public boolean canShowIPLocation(Context context, DebuggerBreakpoint breakpoint) {
    return true;
  }

  /**
   * Uses the same lookup as showBreakpointLocation, so the instruction pointer and the breakpoint
   * open the same source.
   */
  public boolean showIPLocation(Context context, DebuggerBreakpoint breakpoint) {
    Project project = getProject(context);
    if (project == null)
      return false;
    return BreakpointMediator.getInstance().selectSourceForBreakpoint(project, breakpoint);
  }

  public void setEvaluator(Context context, DebuggerEvaluator evaluator) {
  }

  /**
   * Steps over by planting a breakpoint after the current binding element, not by stepping code.
   * It returns null in four cases: the breakpoint is already an after breakpoint, the mediator
   * finds no binding, the element is null, or supportsStepTo rejects the element (any child of
   * bindings, for example). The element is read and the breakpoint is created inside a
   * FetchingTask, which runs through the binding's transaction manager under its read lock.
   */
  public DebuggerBreakpoint stepOver(final Context context, final DebuggerBreakpoint breakpoint) {
    // Stepping over from an after breakpoint is refused, which matches canStepOver.
    if (BreakpointUtils.isAfterBreakpoint(breakpoint))
      return null;
    final BaseElementObject binding = BreakpointMediator.getInstance().findBindingForBreakpoint(breakpoint);
    if (binding != null) {
      FetchingTask task = new FetchingTask() {
        public Object run() {
          Element element = binding.getElement();
          if (element != null && BreakpointUtils.supportsStepTo(element)) {
            DebuggerBreakpoint bp = BreakpointMediator.getInstance().createAfterBreakpoint(context, element);
            // The marker lets isTemporary tell this generated breakpoint apart from breakpoints
            // that have no such property.
            if (bp != null)
              BreakpointUtils.markTemporary(bp);
            return bp;
          }
          return null;
        }
      };
      // fetchUnderReadLock hands back the task's Object result, which is cast here; null passes
      // through when no breakpoint was made.
      return (DebuggerBreakpoint) binding.getTransactionManager().fetchUnderReadLock(task);
    }
    return null;
  }

  /**
   * Repeats only the first check in stepOver, so a true answer does not promise that stepOver will
   * return a breakpoint.
   */
  public boolean canStepOver(final Context context, final DebuggerBreakpoint breakpoint) {
    if (BreakpointUtils.isAfterBreakpoint(breakpoint))
      return false;
    return true;
  }

  /**
   * Step into, step out, step to end of method and run to cursor are all reported as unavailable
   * and return null.
   */
  public DebuggerBreakpoint stepInto(Context context, DebuggerBreakpoint breakpoint) {
    return null;
  }

  public boolean canStepInto(Context context, DebuggerBreakpoint breakpoint) {
    return false;
  }

  public DebuggerBreakpoint stepOut(Context context, DebuggerBreakpoint breakpoint) {
    return null;
  }

  public boolean canStepOut(Context context, DebuggerBreakpoint breakpoint) {
    return false;
  }

  public DebuggerBreakpoint stepToEndOfMethod(Context context, DebuggerBreakpoint breakpoint) {
    return null;
  }

  public boolean canStepToEndOfMethod(Context context, DebuggerBreakpoint breakpoint) {
    return false;
  }

  public DebuggerBreakpoint runToCursor(Context context, DebuggerBreakpoint breakpoint) {
    return null;
  }

  public boolean canRunToCursor(Context context, DebuggerBreakpoint breakpoint) {
    return false;
  }

  /**
   * Entering or leaving scope and refreshing an icon all reach listeners as the same generic
   * update.
   */
  public void breakpointInScope(DebuggerBreakpoint breakpoint) {
    BreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
  }

  public void breakpointOutOfScope(DebuggerBreakpoint breakpoint) {
    BreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
  }

  public void updateBreakpointIcon(DebuggerBreakpoint breakpoint) {
    BreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
  }

  public void temporaryBreakpointSet(Context context, DebuggerBreakpoint breakpoint) {

  }

  /**
   * Returns false for every pair, so this extender never reports two breakpoints as equal.
   */
  public boolean breakpointsEqual(DebuggerBreakpoint debuggerBreakpoint, DebuggerBreakpoint debuggerExtenderBreakpoint) {
    return false;
  }

  public void debuggerStarted(DebuggerEvent e) {
  }

  public void debuggerStopping(DebuggerEvent e) {
  }

  /**
   * A resume leaves the stopped location, so the current breakpoint is cleared here and again when
   * the debugger finishes.
   */
  public void debuggerResuming(DebuggerEvent e) {
    BreakpointMediator.getInstance().setCurrentBreakpoint(null);
  }

  public void debuggerFinished(DebuggerEvent e) {
    BreakpointMediator.getInstance().setCurrentBreakpoint(null);
  }

  public void breakpointAdded(DebuggerBreakpoint breakpoint) {

  }

  /**
   * No custom breakpoint types are offered, and the matching panel getter returns null.
   */
  public boolean canCreateCustomBreakpoint(String customBreakpointType, Workspace workspace, Project project) {
    return false;
  }

  public DebuggerBreakpointPanel getCustomBreakpointPanel(String customBreakpointType, DebuggerBreakpoint breakpoint,
                                                          ChangeListener changeListener) {
    return null;
  }

  /**
   * If a context is given, its getProject() result is returned as it is, even when that result is
   * null; the IDE's active project is used only when context is null.
   */
  private final Project getProject(Context context) {
    Project project = Ide.getActiveProject();
    if (context != null)
      project = context.getProject();
    return project;
  }
}
