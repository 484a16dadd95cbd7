/*
 * Table GUI built from the given XML view and the data-controls key constant, with all table
 * behavior left to the JDev table base.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application.references;

import oracle.adfdtinternal.model.ide.xmled.editors.application.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.bali.xml.model.XmlView;

public class DataControlsGui extends JDevTableGui
{
  public DataControlsGui(XmlView dataControlsView)
  {
    super(dataControlsView, Constants.KEY_DATACONTROLS);
  }
}
