/*
 * Editor panel that looks up the pages table GUI registered under the pages usage and shows it in
 * an expanded "Contents" heading.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application.pages;

import oracle.adfdtinternal.model.ide.xmled.editors.application.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.common.BaseEditorGuiPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.javatools.ui.HeaderPanel;

public class PagesPanel extends BaseEditorGuiPanel
{
  public PagesPanel(XmlGui gui)
  {
    super(gui);

    // The cast throws ClassCastException if another GUI type is registered under this usage.
    _pagesGui = (PagesGui)gui.getGuiContext().getGui(Constants.USAGE_PAGES);
    HeaderPanel contentsPanel =
      createHeading(_pagesGui, "Contents", null);

    contentsPanel.getHeader().setExpanded(true);
    add(contentsPanel);
  }

  private PagesGui _pagesGui  = null;
}
