/*
 * Accepts for deletion any node named exactly parameter, whatever its parent.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import oracle.bali.xml.gui.XmlGui;

import org.w3c.dom.Node;

public class DeletePageParameterAction extends DeleteElementAction
{
    public DeletePageParameterAction(XmlGui gui)
    {
        super(gui);
    }
    protected boolean shouldDeleteNode(Node node)
    {
        // Compared against the qualified name, so a prefixed name does not match.
        if (node.getNodeName().equals("parameter"))
            return true;


        return false;
    }
    
}
