/*
 * Menu action that disables one given breakpoint: the label comes from
 * ActionResources.DISABLE_BREAK_POINT, and firing it passes the breakpoint captured at
 * construction to the shared BreakpointMediator instance.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdtinternal.model.ide.xmled.actions.ActionResources;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

public class SingleBreakpointDisableAction
    extends AbstractAction
{
    private JDevXmlContext  _jDevXmlContext;
    private Element         _element;
    private DebuggerBreakpoint _breakpoint;
    
    public SingleBreakpointDisableAction(JDevXmlContext jDevXmlContext, Element element, 
                                         DebuggerBreakpoint breakpoint)
    {
        // The name is fixed once here, so a locale change after creation does not relabel the
        // action.
        super(ActionResources.getString(ActionResources.DISABLE_BREAK_POINT));
        _jDevXmlContext = jDevXmlContext;
        _element = element;
        _breakpoint = breakpoint;
    }
    
    public void actionPerformed(ActionEvent actionEvent)
    {
        BreakpointMediator.getInstance().disableBreakpoint(_breakpoint);
    }
}
