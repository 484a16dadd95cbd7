package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.validation.RuleEditAction;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

/**
 * Action provider for binding nodes.  At present this only supplies the
 * Jdev Rule editing action.
 */
public class BindingActionProvider implements ContextualActionProvider
{
    /**
     * Builds the list of actions based on the current selection and the
     * operating context.
     *
     * @param ctx  the context to act on
     * @param key  the current xml key
     * @param node the current xml node
     *
     * @return list of actions the provider wants to contribute
     */
    public List<Action> getContextualActions(XmlContext ctx, XmlKey key,
                                             Node node)
    {
        ArrayList<Action> list = new ArrayList<Action>();

        ControlBindingFinder cbf        = new ControlBindingFinder(ctx, node);
        BaseObject           bindObject = cbf.getBindingObject();

        // A null binding object also fails this instanceof test, so it yields no action.
        if (bindObject instanceof CtrlValue)
        {
            // Rule editing is offered outside customization mode, or inside it only when
            // customization is enabled.
            if (!JdevUtils.isCustomizationMode())
            {
                list.add(new RuleEditAction((CtrlValue)bindObject, ctx));
            }
            else
            {
                if (JdevUtils.isCustomizationEnable())
                    list.add(new RuleEditAction((CtrlValue)bindObject, ctx));
            }
        }
            
        return list;
    }
}
