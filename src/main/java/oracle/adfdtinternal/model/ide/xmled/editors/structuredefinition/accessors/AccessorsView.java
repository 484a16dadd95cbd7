package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.ModelessStructureDefinitionView;

/**
 * The accessor view for the structure definition editor
 *
 */
public class AccessorsView extends ModelessStructureDefinitionView
{
  /**
   * basic constructor
   */
  public AccessorsView()
  {
    // Keyed by the same accessor constant that AccessorsGui uses.
    super(Constants.KEY_ACCESSOR);
  }
}
