package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.List;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

/**
 * Controller to enable breakpoints on the
 * current element selection.
 */
public class EnableBreakpointController extends BaseBreakpointController
{

    public EnableBreakpointController()
    {
        super();
    }
     /**
     * Enables the breakpoints found on the
     * selection
     *
     * @param ideAction
     *            the event details
     * @param context
     *            the current IDE context
     * @return true if the event is handled
     */
    public boolean handleEvent(IdeAction ideAction, Context context)
    {
        boolean handled = false;

        if (shouldHandle(context))
        {
            handled = true;

            Element selectedElement = BreakPointXmlUtils.getSelectedElement(context);

            if (selectedElement != null )
            {
                BreakpointMediator breakpointMediator =
                    BreakpointMediator.getInstance();

                // Every breakpoint found for the element in this context is enabled, not just the
                // first.
                List<DebuggerBreakpoint> breakpoints =
                    breakpointMediator.
                    findAllBreakpointsInContext(context, selectedElement);

                for (DebuggerBreakpoint bp : breakpoints)
                {
                    breakpointMediator.enableBreakpoint(bp);
                }
            }

        }
    return handled;
    }

}
