/*
 * Only passes the view to ModelessStructureDefinitionGui and adds no behavior of its own.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.ModelessStructureDefinitionGui;
import oracle.bali.xml.model.XmlView;

public class ValidatorsGui extends ModelessStructureDefinitionGui
{
  public ValidatorsGui(XmlView view)
  {
    super(view);
  }
}
