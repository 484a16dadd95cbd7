package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.runner.DebuggerBreakpoint;

/**
 * Implemented by clients that wish to be notified of events in the Debugger framework.
 * When added to the BreakpointMediator, the various methods are called as breakpoint events occur.
 */
public interface BreakpointMediatorListener {
  void breakpointDeleted(DebuggerBreakpoint breakpoint);
  void breakpointAdded(DebuggerBreakpoint breakpoint);
  void breakpointUpdated(DebuggerBreakpoint breakpoint);
  /**
   * Carries no breakpoint argument, so listeners must re-query whatever breakpoints they track.
   */
  void breakpointsLoaded();
}
