/*
 * Base class for the formatter builder panels: a sample panel at the top and a content panel in
 * the centre, both produced by subclass factory methods using the shared FormatPanelState.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;

abstract class FormatBuilderPanel extends JPanel {
  FormatPanelState fps;

  public FormatBuilderPanel(FormatPanelState fps) {
    this.fps = fps;
    init();
  }

  /**
   * Runs inside this constructor, before any subclass fields are initialized. That is why the
   * factory methods receive fps as an argument instead of reading it from subclass state.
   */
  private void init() {
    setLayout(new BorderLayout(5, 5));
    SampleFormatPanel sfp = createSampleFormatPanel(fps);
    add(sfp, BorderLayout.NORTH);
    add(createContentPanel(fps), BorderLayout.CENTER);
    sfp.setName("sfp");
  }

  abstract SampleFormatPanel createSampleFormatPanel(FormatPanelState fps);
  abstract JPanel createContentPanel(FormatPanelState fps);
}
