/*
 * Swing action that flips the breakpoint state of one XML element: when fired it looks up existing
 * breakpoints and either adds one or removes every one found. getBreakpointList and addBreakpoint
 * are hooks that subclasses such as SingleAfterBreakpointToggleAction override, while
 * actionPerformed keeps the shared sequence.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

import oracle.adfdtinternal.model.ide.xmled.actions.ActionResources;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Element;

public class SingleBreakpointToggleAction
    extends AbstractAction
{
    /**
     * Protected so subclass hooks can create a fresh context and reach the element.
     */
    protected JDevXmlContext  _jDevXmlContext;
    protected Element         _element;
    
    public SingleBreakpointToggleAction(JDevXmlContext jDevXmlContext, Element element)
    {
        super(ActionResources.getString(ActionResources.TOGGLE_BREAK_POINT),
              OracleIcons.getIcon("unverifiedbreakpoint.png"));
        _jDevXmlContext = jDevXmlContext;
        _element = element;
    }
    
    protected List<DebuggerBreakpoint> getBreakpointList()
    {
        return BreakpointMediator.getInstance().findBreakpointsInContext(_jDevXmlContext.createContext(), _element);     
    }

    protected void addBreakpoint()
    {
        BreakpointMediator.getInstance().addBindingBeforeBreakpoint(_jDevXmlContext.createContext(), _element);
    }
    
    public void actionPerformed(ActionEvent actionEvent)
    {
        try
        {
            // The model read lock spans both lookup and change so the element stays stable between
            // them; the finally block releases it even if the mediator throws.
            _jDevXmlContext.getModel().acquireReadLock();
            List<DebuggerBreakpoint> breakpoints = getBreakpointList(); 
            // No match means one breakpoint is added; otherwise nothing is added and each match is
            // removed, e.g. two matches give two removeBreakpoint calls.
            if (breakpoints.isEmpty())
            {
                addBreakpoint();
            }
            else
            {
                for (DebuggerBreakpoint bp : breakpoints)
                {
                    BreakpointMediator.getInstance().removeBreakpoint(bp);
                }
            }
        }
        finally
        {
            _jDevXmlContext.getModel().releaseReadLock();            
        }
    }
}
