package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.model.XmlView;

/**
 * The Attribute definition table
 *
 */
public class AttributesGui extends JDevTableGui
{
  /**
   * Constructor
   * @param view  The xml view backing the table
   */
  public AttributesGui(XmlView view)
  {
   // The table's columns and rows come entirely from the attribute key passed to the base table.
   super(view, Constants.KEY_ATTRIBUTE);    
  }
}
