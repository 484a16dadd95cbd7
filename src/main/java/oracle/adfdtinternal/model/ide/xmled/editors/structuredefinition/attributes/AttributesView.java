package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.ModelessStructureDefinitionView;

/**
 * The Attribute view for the structure definition editor
 *
 */
public class AttributesView extends ModelessStructureDefinitionView
{
  /**
   * basic constructor
   */
  public AttributesView()
  {
    // Keyed by the same attribute constant that AttributesGui uses.
    super(Constants.KEY_ATTRIBUTE);
  }
}
