package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

/**
 * Action provider for action binding nodes.  At present this supplies
 * no actions.
 */
public class ActionBindingActionProvider implements ContextualActionProvider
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
        // A new, empty, mutable list is returned on every call, never null.
        ArrayList<Action> list = new ArrayList<Action>();

        return list;
    }
}
