/*
 * Deletes Attribute elements: the inherited delete action is given a test that accepts a node only
 * when its name is Attribute.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteElementAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;

import org.w3c.dom.Node;

public class DeleteAttributeAction
  extends DeleteElementAction
{
  public DeleteAttributeAction(StructureDefinitionEditorGui gui)
  {
    super(gui);
  }
  
  protected boolean shouldDeleteNode(Node node)
  {
    if(node.getNodeName().equals("Attribute"))
    {
      return true;
    }
    return false;
  }
}
