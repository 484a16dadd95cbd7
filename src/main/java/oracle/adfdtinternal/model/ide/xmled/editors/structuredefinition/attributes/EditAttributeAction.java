/*
 * Edits Attribute elements: the inherited edit action applies only to nodes whose name matches the
 * element name returned here.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditElementAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;

import org.w3c.dom.Node;

public class EditAttributeAction 
  extends EditElementAction
{
  public EditAttributeAction(StructureDefinitionEditorGui gui)
  {
    super(gui);
  }

  public boolean shouldEdit(Node node)
  {
    return node.getNodeName().equals(getElementName());
  }

  public String getElementName()
  {
    return "Attribute";
  }
}
