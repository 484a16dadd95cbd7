/*
 * Provides a number format editor whose content is a bordered panel with one labeled text field
 * holding the format string. setFormatString and getFormatString write and read that field
 * directly. The sample panel it supplies has empty propertyChange and createUI overrides, and
 * refresh does nothing.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;

public class NumberFormatPanel extends FormatBuilderPanel {
  /**
   * Assigned only in createContentPanel; because it has no initializer, a value set during the
   * superclass constructor is not reset when this class's field initializers run.
   */
  JTextField formatTF;
  public NumberFormatPanel(FormatPanelState fps)  {
    super(fps);
    // This call dereferences formatTF, so the content panel must already have been built during
    // super(fps).
    initAccessibleContexts();
  }
  
  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps) {
    return new NumberSampleFormatPanel(fps);
  }
  
  JPanel createContentPanel(FormatPanelState fps) {
    return createContentPanel();
  }
  
  private JPanel createContentPanel() {
    formatTF = new JTextField();
    formatTF.setColumns(15);
    // The localized caption may contain a mnemonic marker: the label shows the text with the
    // marker stripped and uses its key code as the mnemonic, which focuses formatTF.
    JLabel formatLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMAT_STRING)));
    formatLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FORMAT_STRING)));
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout(5, 5));
    formatLabel.setLabelFor(formatTF);
    p.add(formatLabel, BorderLayout.WEST);
    p.add(formatTF, BorderLayout.CENTER);
    JPanel mainPanel = new JPanel(new BorderLayout());
    mainPanel.add(p, BorderLayout.NORTH);
    
    p.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    mainPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
    
    formatTF.setName("formatTF"); 
    formatLabel.setName("formatLabel"); 
    p.setName("p"); 
    mainPanel.setName("mainPanel"); 
    
    return mainPanel;
  }
  
  public void setFormatString(String s) {
    formatTF.setText(s);
  }
  
  public String getFormatString() {
    return formatTF.getText();
  }
  
  public void refresh() {
  }
  
  class NumberSampleFormatPanel extends SampleFormatPanel {
    NumberSampleFormatPanel(FormatPanelState fps) {
      super(fps);
      init();
    }
    
    public void propertyChange(PropertyChangeEvent pce) {
    }
    
    void createUI() {
    }
  }
  
  //Initialize the Accessible context
  void initAccessibleContexts()
  {
    this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION)));
    this.formatTF.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMAT_STRING_ACCESSIBLE_DESCRIPTION)));
  }

}
