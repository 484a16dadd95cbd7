package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import oracle.bali.xml.gui.XmlGui;

import org.w3c.dom.Node;

/**
 * An action to open an edit dialog on an element specified by the current selection.
 */
public class EditBindingAction extends EditElementAction
{

  /**
   * Constructs the action for the given gui.
   * @param gui the gui
   */
  public EditBindingAction(XmlGui gui)
  {
    super(gui);
  }

    public boolean shouldEdit(Node node)
    {
        // True only for direct children of an element whose node name is bindings. A null node or
        // a node without a parent gives false.
        if (node != null && node.getParentNode() != null) //make sure the node's parent isn't null 
        {
            if (node.getParentNode().getNodeName().equals("bindings"))
                return true;
        }
        return false;
    }
}
