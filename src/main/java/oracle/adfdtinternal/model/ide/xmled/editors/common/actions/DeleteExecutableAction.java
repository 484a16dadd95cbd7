/*
 * Accepts for deletion any node whose parent's name is exactly executables.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import oracle.bali.xml.gui.XmlGui;

import org.w3c.dom.Node;

public class DeleteExecutableAction extends DeleteElementAction
{
    public DeleteExecutableAction(XmlGui gui)
    {
        super(gui);
    }
    protected boolean shouldDeleteNode(Node node)
    {
        // getNodeName includes any namespace prefix, so a prefixed parent name does not match.
        if (node.getParentNode() != null && node.getParentNode().getNodeName().equals("executables"))
            return true;
        return false;
    }
    
}
