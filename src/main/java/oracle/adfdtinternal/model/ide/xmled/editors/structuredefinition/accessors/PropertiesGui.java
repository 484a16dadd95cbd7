/*
 * Table over the given XML view, configured by the base JDevTableGui with the accessor properties
 * key; it adds no behavior of its own.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.model.XmlView;

/**
 * The Properties table
 */
public class PropertiesGui extends JDevTableGui
{
  public PropertiesGui(XmlView view)
  {
    super(view, Constants.KEY_ACCESSOR_PROPERTIES);
  }
}
