package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.model.XmlView;

/**
 * The Accessor definition table
 *
 */
public class AccessorsGui extends JDevTableGui
{
  /**
   * Constructor
   * @param view  The xml view backing the table
   */
  public AccessorsGui(XmlView view)
  {
   // The table's columns and rows come entirely from the accessor key passed to the base table.
   super(view, Constants.KEY_ACCESSOR);    
  }
}
