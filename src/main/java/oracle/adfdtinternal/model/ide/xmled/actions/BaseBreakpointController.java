package oracle.adfdtinternal.model.ide.xmled.actions;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointUtils;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.view.View;

import org.w3c.dom.Element;

/**
 * Base controller for breakpoint actions in the page definition editors.
 * <p>
 * The action is enabled when the selected element supports breakpoints.
 */
abstract class BaseBreakpointController implements Controller
{

    public BaseBreakpointController()
    {
        super();
    }

    /**
     * The enabled-state is based on whether the single selected element
     * supports breakpoints.
     *
     * @param ideAction the action to update
     * @param context the current IDE context
     * @return true if the context was handled
     */
    public boolean update(IdeAction ideAction, Context context)
    {
        boolean updated = false;

        if (shouldHandle(context))
        {
            updated =  true;
            // Null when zero or several elements are selected, which disables the action.
            Element  selectedElement = BreakPointXmlUtils.getSelectedElement(context);

            // The null check must come first, so supportsBreakpoints is never given a null
            // element.
            if (selectedElement != null && BreakpointUtils.supportsBreakpoints(selectedElement))
            {
                ideAction.setEnabled(true);
            }
            else
            {
                ideAction.setEnabled(false);
            }
        }

        return updated;
    }

    /**
     * Default for subclasses: node and view are valid cases
     *
     * @param ctx the current context
     *
     * @return true if they should act on the context
     */
    final boolean shouldHandle(Context ctx)
    {
        Node node   = ctx.getNode();
        View view = ctx.getView();

        // The node must be a BindingContainerXmlNode.
        // BreakPointXmlUtils.getSelectedElement(Context) casts to that type.
        return node instanceof BindingContainerXmlNode &&
            ((view instanceof PageDefinitionOverviewEditor) || (view instanceof PageDefinitionModelessEditor));
    }

}
