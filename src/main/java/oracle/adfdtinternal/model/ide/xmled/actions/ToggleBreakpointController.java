/*
 * Toggles breakpoints on the XML element selected in the context. If any breakpoints already exist
 * for that element, every one is removed; otherwise both a before and an after binding breakpoint
 * are added.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.List;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

public class ToggleBreakpointController
  extends BaseBreakpointController
{
  public ToggleBreakpointController() {}
  
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    if (shouldHandle(context))
    {
      Element selectedElement = BreakPointXmlUtils.getSelectedElement(context);
      if (selectedElement != null)
      {
        BreakpointMediator bpMgr = BreakpointMediator.getInstance();
        List<DebuggerBreakpoint> breakpoints = bpMgr.findAllBreakpointsInContext(context, selectedElement);
        if (breakpoints.size() > 0)
        {
          for (DebuggerBreakpoint breakpoint : breakpoints) {
            bpMgr.removeBreakpoint(breakpoint);
          }
        }
        else
        {
          bpMgr.addBindingBeforeBreakpoint(context, selectedElement);
          bpMgr.addBindingAfterBreakpoint(context, selectedElement);
        }
      }
      // True is returned whenever shouldHandle accepts the context, even when no element is
      // selected and nothing changes.
      return true;
    }
    return false;
  }
}
