/*
 * Panel that stacks two table sections, Pages and then Data Controls, each fetched from the GUI
 * context by its usage constant and wrapped in a heading.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application.references;

import oracle.adfdtinternal.model.ide.xmled.editors.application.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.common.BaseEditorGuiPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.javatools.ui.HeaderPanel;

public class ReferencesPanel extends BaseEditorGuiPanel
{
  public ReferencesPanel(XmlGui gui)
  {
    super(gui);

    // Both lookups cast to this package's GUI classes, so the context must hold exactly these
    // types under the two usages.
    PagesGui pagesGui = (PagesGui)gui.getGuiContext().getGui(Constants.USAGE_PAGES);
    HeaderPanel pageTablePanel =
      createHeading(pagesGui, "Pages", null);
    add(pageTablePanel);

    DataControlsGui dataControlsGui = (DataControlsGui)gui.getGuiContext().getGui(Constants. USAGE_DATACONTROLS);
    HeaderPanel datacontrolsTablePanel =
      createHeading(dataControlsGui, "Data Controls", null);
    add(datacontrolsTablePanel);
  }
}
