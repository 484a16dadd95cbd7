/*
 * Base for adapter hooks that AdapterContextualActionProvider instantiates by reflection. Both
 * defaults return null, which that class treats as no actions and as keeping the node id as the
 * tooltip.
 */
package oracle.adfdtinternal.model.ide.adapter;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

public abstract class JDevContextProvider {
    public ContextualActionProvider getContextualActionProvider(String dcName, Node defNode, AbstractDefinition def) {
        return null;
    }
    
    public String getTooltipText(String dcName, Node defNode, AbstractDefinition def) {
        return null;
    }    
}
