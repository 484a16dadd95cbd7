/*
 * Table cell renderer that inherits all its drawing from RefTableCellRenderer. The context and
 * reference factory passed to it are only stored in fields.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table.renderers;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.jbo.dt.common.controls.RefTableCellRenderer;

public class ReferenceFactoryCellRenderer  extends RefTableCellRenderer
{
  private ReferenceFactory _factory;
  private XmlContext _ctx;
  
  public ReferenceFactoryCellRenderer(XmlContext ctx, ReferenceFactory factory)
  {
    _factory = factory;
    _ctx = ctx;
  }

  
}
