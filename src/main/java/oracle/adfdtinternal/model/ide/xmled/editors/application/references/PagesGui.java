/*
 * Table GUI built from the given XML view and the pages key constant; all behavior comes from the
 * shared JDev table base.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application.references;

import oracle.adfdtinternal.model.ide.xmled.editors.application.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.bali.xml.model.XmlView;

public class PagesGui extends JDevTableGui
{
  public PagesGui(XmlView pageView)
  {
    super(pageView, Constants.KEY_PAGES);
  }
}
