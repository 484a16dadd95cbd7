/*
 * Adds breakpoint items to the context menu of the page definition editors. menuWillShow acts only
 * when the IDE node is a BindingContainerXmlNode shown in a PageDefinitionOverviewEditor or
 * PageDefinitionModelessEditor, which is the same test that BaseBreakpointController.shouldHandle
 * applies. In that case it always adds Toggle Breakpoint. It then asks BreakpointMediator for the
 * breakpoints on the selected element and adds either Enable or Disable.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.List;

import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Node;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.view.View;
import oracle.jdeveloper.JDeveloperMenuConstants;

import org.w3c.dom.Element;

public class AdfmBreakpointContextMenuListener implements ContextMenuListener
{
    public AdfmBreakpointContextMenuListener()
    {
        super();
    }

    /**
     * Returns false, so this listener never claims the default action and leaves it to other
     * handlers.
     */
    public boolean handleDefaultAction(Context context)
    {
        return false;
    }

    /**
     * Jdev Hook in method for adding menu items
     *
     * @param contextMenu context you add items to
     */
    public void menuWillShow(ContextMenu contextMenu)
    {
        Context context = contextMenu.getContext();

        Node node = context.getNode();
        View view = context.getView();

        // This check also guarantees that the cast to BindingContainerXmlNode inside
        // BreakPointXmlUtils.getSelectedElement succeeds.
        if (node instanceof BindingContainerXmlNode)
        {
            if ((view instanceof PageDefinitionOverviewEditor) ||
                (view instanceof PageDefinitionModelessEditor))
            {
                MenuBuilder menuBuilder = new MenuBuilder();
                menuBuilder.createMenuItem(contextMenu,
                                           BreakpointActions.TOGGLE_BREAKPOINT,
                                           JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);

                // Null unless exactly one element is selected.
                Element selectedElement =
                    BreakPointXmlUtils.getSelectedElement(context);

                BreakpointMediator breakpointMediator =
                    BreakpointMediator.getInstance();

                List<DebuggerBreakpoint> breakpoints =
                    breakpointMediator.findBreakpoints(selectedElement);

                // When no breakpoints are found, only the toggle item is shown.
                if (breakpoints.size() > 0)
                {
                    // Only the first breakpoint's state decides which item is offered: with a
                    // disabled first and an enabled second breakpoint, the menu shows Enable.
                    if (!breakpoints.iterator().next().isEnabled())
                    {
                        menuBuilder.createMenuItem(contextMenu,
                                                   BreakpointActions.ENABLE_BREAKPOINT,
                                                   JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);
                    }
                    else
                    {
                        menuBuilder.createMenuItem(contextMenu,
                                                   BreakpointActions.DISABLE_BREAKPOINT,
                                                   JDeveloperMenuConstants.SECTION_DEBUG_BREAKPOINT);
                    }
                }
            }
        }
    }

    public void menuWillHide(ContextMenu contextMenu)
    {
    }
}
