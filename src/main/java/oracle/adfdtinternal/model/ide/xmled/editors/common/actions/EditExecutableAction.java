package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import oracle.bali.xml.gui.XmlGui;

import org.w3c.dom.Node;

/**
 * Sub-class of the EditAction designed to edit an element
 * inside the executables section.
 */
public class EditExecutableAction extends EditElementAction
{
  /**
   * Constructor to do the basic initialization
   * @param gui
   */
  public EditExecutableAction(XmlGui gui) {
    super(gui);
  }
  
  @Override 
  public boolean shouldEdit(Node node)
  {
    // Only direct children of an element named exactly "executables" qualify. A node without a
    // parent is rejected.
    if (node != null && node.getParentNode() != null)
    {
      if ((node.getParentNode().getNodeName()).equals("executables"))
        return true;
      else
        return false;
    }
    else
      return false;
  }
}
