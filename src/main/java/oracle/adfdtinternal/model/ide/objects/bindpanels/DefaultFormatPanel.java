/*
 * Supplies a format builder whose content is only a gray-bordered block of instruction text. It is
 * paired with a sample panel whose createUI and propertyChange do nothing, so there is no sample
 * to show and state changes are ignored.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.ide.controls.JMultiLineLabel;

public class DefaultFormatPanel extends FormatBuilderPanel
{
  public DefaultFormatPanel(FormatPanelState fps)
  {
    super(fps);
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps)
  {
    return new DefaultSampleFormatPanel(fps);
  }

  /**
   * The state argument is not needed, so this delegates to the no-argument builder.
   */
  JPanel createContentPanel(FormatPanelState fps)
  {
    return createContentPanel();
  }

  JPanel createContentPanel()
  {
    JPanel labelPanel = new JPanel(new BorderLayout());
    JMultiLineLabel instText = new JMultiLineLabel();
    instText.setPreferredAspectRatio(0.0F);
    instText.setText(BindPanelsArb.getString(BindPanelsArb.DEFAULT_FORMAT_PANEL_INST_TEXT));
    labelPanel.add(instText, BorderLayout.NORTH);
    labelPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
    labelPanel.setName("labelPanel");
    return labelPanel;
  }

  class DefaultSampleFormatPanel extends SampleFormatPanel
  {
    DefaultSampleFormatPanel(FormatPanelState fps)
    {
      super(fps);
      init();
    }

    /**
     * Left empty, so this sample panel adds no components.
     */
    void createUI()
    {
    }

    public void propertyChange(PropertyChangeEvent pce)
    {
    }
  }
}
