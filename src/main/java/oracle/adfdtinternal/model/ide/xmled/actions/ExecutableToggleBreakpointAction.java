/*
 * Offers the breakpoint toggle for an executable element, inheriting its label, icon and toggle
 * behaviour unchanged from BindingToggleBreakpointAction.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

public class ExecutableToggleBreakpointAction extends BindingToggleBreakpointAction
{
    public ExecutableToggleBreakpointAction(JDevXmlContext jDevXmlContext,
                                            Element element)

    {
        super(jDevXmlContext, element);
    }
}
