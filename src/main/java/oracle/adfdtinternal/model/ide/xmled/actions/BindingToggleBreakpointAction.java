/*
 * Swing action that toggles the debugger breakpoints attached to one XML element. When none are
 * present it adds a before and an after binding breakpoint; when any are present it removes every
 * one of them. The editor context and element are captured at construction and reused on each
 * invocation, and all BreakpointMediator calls run while the XML model's read lock is held.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Element;

public class BindingToggleBreakpointAction extends AbstractAction
{
    /**
     * Supplies both the model to lock and a fresh IDE context for each mediator call.
     */
    JDevXmlContext _jDevXmlContext;
    Element _element;

    public BindingToggleBreakpointAction(JDevXmlContext jDevXmlContext,
                                         Element element)

    {
        super(ActionResources.getString(ActionResources.TOGGLE_BREAK_POINT),
              OracleIcons.getIcon("unverifiedbreakpoint.png"));

        // Flags for the XML editor framework: list the action in the context menu but not under
        // the show-in-pi key.
        putValue("show-in-context-menu", Boolean.TRUE);
        putValue("show-in-pi", Boolean.FALSE);

        _jDevXmlContext = jDevXmlContext;
        _element = element;
    }

    public void actionPerformed(ActionEvent event)
    {

        try
        {
            _jDevXmlContext.getModel().acquireReadLock();
            
            List<DebuggerBreakpoint> breakpoints =
                BreakpointMediator.getInstance().
                findAllBreakpointsInContext(_jDevXmlContext.createContext(),
                                            _element);

            // Breakpoints are added as a pair, so one toggle on a bare element yields two
            // breakpoints and the next toggle removes both.
            if (breakpoints.isEmpty())
            {
                BreakpointMediator.getInstance().
                addBindingBeforeBreakpoint(_jDevXmlContext.createContext(),
                                           _element);

                BreakpointMediator.getInstance().
                addBindingAfterBreakpoint(_jDevXmlContext.createContext(),
                                          _element);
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
            // Released in finally so that an exception from the mediator cannot leave the model
            // read-locked.
            _jDevXmlContext.getModel().releaseReadLock();
        }        
        
    }
}
