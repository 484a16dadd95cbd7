/*
 * Variant of SingleBreakpointToggleAction for breakpoints placed after a binding: it overrides
 * only the two hooks the inherited actionPerformed calls, so lookup and creation go through the
 * BreakpointMediator's after-breakpoint methods while locking and removal stay in the parent.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.util.List;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

public class SingleAfterBreakpointToggleAction
    extends SingleBreakpointToggleAction
{
    public SingleAfterBreakpointToggleAction(JDevXmlContext jDevXmlContext, Element element)
    {
        super(jDevXmlContext, element);
    }

    protected List<DebuggerBreakpoint> getBreakpointList()
    {
        return BreakpointMediator.getInstance().findAfterBreakpointsInContext(_jDevXmlContext.createContext(), _element);     
    }

    protected void addBreakpoint()
    {
        BreakpointMediator.getInstance().addBindingAfterBreakpoint(_jDevXmlContext.createContext(), _element);
    }
}
