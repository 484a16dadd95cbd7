package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditElementAction;
import oracle.bali.xml.gui.XmlGui;

import org.w3c.dom.Node;

/**
 * Edits the currently selected Accessor
 */
public class EditAccessorAction extends EditElementAction
{
  public EditAccessorAction(XmlGui xmlGui)
  {
    super(xmlGui);
  }

  /**
   * Returns true if the given node is an AccessorAttribute.
   * 
   * @param node
   */
  @Override
  public boolean shouldEdit(Node node)
  {
    // Matches on the qualified node name, so only an unprefixed AccessorAttribute is edited.
    return node.getNodeName().equals("AccessorAttribute");
  }
}
