/*
 * Table GUI for page map entries, built from the given XML view and the page-map key constant; all
 * table behavior comes from the JDev table base.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application.pagemap;

import oracle.adfdtinternal.model.ide.xmled.editors.application.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.bali.xml.model.XmlView;

public class PageMapGui extends JDevTableGui
{
  public PageMapGui(XmlView pageMapView)
  {
    super(pageMapView, Constants.KEY_PAGEMAP_PAGES);
  }
}
