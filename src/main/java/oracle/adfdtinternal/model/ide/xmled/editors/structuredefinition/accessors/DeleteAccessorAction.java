package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteElementAction;
import oracle.bali.xml.gui.XmlGui;

import org.w3c.dom.Node;

/**
 * Deletes the currently selected Accessor
 */
public class DeleteAccessorAction extends DeleteElementAction
{

  /**
   * Constructor
   * 
   * @param xmlGui
   */
  public DeleteAccessorAction(XmlGui xmlGui)
  {
    super(xmlGui);
  }

  /**
   * Returns true if the given node is an AccessorAttribute.
   * 
   * @param node
   */
  @Override
  protected boolean shouldDeleteNode(Node node)
  {
    // Matches on the qualified node name, so only an unprefixed AccessorAttribute element is
    // deleted.
    return node.getNodeName().equals("AccessorAttribute");
  }
}
