/*
 * Shows a combo of five formatter kinds above a CardLayout holding the matching builder panels,
 * all of which share one FormatPanelState. Choosing a combo entry flips to its card and records
 * that entry's formatter type code. setFormatter only stores a type code; refresh then selects the
 * matching entry, and the item listener shows the card. The typed getters fetch builder panels by
 * their position in formatInfo.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;

public class FormatBindPanel extends JPanel {
  
  JPanel contentPanel;
  CardLayout cardLayout;
  JComboBox formatters;
  FormatComboBoxModel fcm;
  FormatPanelState fps;
  /**
   * Array order fixes both the combo order and the getter indices. Type codes are not positions:
   * Number sits at index 2 with type 3, and Default sits at index 3 with type 2.
   */
  FormatterInfo[]   formatInfo;
  int formatterType = 0;
  public FormatBindPanel() {    
    init();
  }
  
  public DateFormatPanel getDateFormatPanel(){
    return  (DateFormatPanel) formatInfo[0].getPanel();
  }

  public MaskFormatPanel getMaskFormatPanel() {
    return (MaskFormatPanel)formatInfo[1].getPanel();
  }
  
  public NumberFormatPanel getNumberFormatPanel() {
    return  (NumberFormatPanel)formatInfo[2].getPanel();
  }

  /**
   * The regular-expression panel sits at index 4. Index 3, the default panel, has no typed getter.
   */
  public RegExpFormatPanel getRegExpFormatPanel() {
   return  (RegExpFormatPanel)formatInfo[4].getPanel();
    
  }
  
  /**
   * Stores the code only; the combo and the visible card change when refresh is called.
   */
  public void setFormatter(int formatterType) {
    this.formatterType = formatterType;
  }
  public int getFormatter() {
    return formatterType;
  }
  
  /**
   * Maps the stored type code to a combo index. For example, type 3 resolves to index 2 and shows
   * the Number card. An unknown code resolves to index 0, the Date entry.
   */
  public void refresh(){    
    int i = findPanelIndex(formatterType);
    if (i>-1 && i<=formatInfo.length)
      formatters.setSelectedIndex(i);   
    else formatters.setSelectedIndex(0);
    
  }
  
  /**
   * A linear search over the type codes. It returns 0 rather than -1 when no code matches.
   */
  private int findPanelIndex(int formatterType){
    for(int i=0;i<formatInfo.length;i++){
      if(formatInfo[i].getFormatter() == formatterType)
      return i;
    }
    return 0;
  }
  
  /**
   * Order matters here. fps must exist before the builder panels that receive it, and formatInfo
   * before the selector and the cards. The listener is added last, so the initial
   * setSelectedIndex(0) does not fire it and formatterType keeps its initial value.
   */
  private void init() {
    fps = new FormatPanelState();
    setLayout(new BorderLayout(5, 5));
    formatInfo = createFormatInfo();
    add(createFormatterSelectorPanel(), BorderLayout.NORTH);
    add(createContentPanel(), BorderLayout.CENTER);
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    registerListeners();
    
  }

  JPanel createFormatterSelectorPanel() {
    fcm = new FormatComboBoxModel(formatInfo);
    formatters = new JComboBox(fcm);
    JPanel helperPanel = new JPanel();
    JLabel formatterLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMATTER_COMBO)));
    formatterLabel.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FORMATTER_COMBO)));    
    formatterLabel.setLabelFor(formatters);
    helperPanel.setLayout(new BorderLayout());
    helperPanel.add(formatterLabel, BorderLayout.WEST);
    helperPanel.add(formatters, BorderLayout.CENTER);
    // Selects entry 0, which matches the card CardLayout shows first, since that is the first card
    // added.
    if (formatters.getItemCount() > 0) {
      formatters.setSelectedIndex(0);
    }
    formatters.setName("formatters");
    helperPanel.setName("helperPanel");
    formatterLabel.setName("formatterLabel");
    
    return helperPanel;
  }

  JPanel createContentPanel() {
    contentPanel = new JPanel();
    cardLayout = new CardLayout();
    contentPanel.setLayout(cardLayout);

    for (int i=0; i<formatInfo.length; i++) {
      // Each builder panel is registered under its unique key; switchPanel later shows a card by
      // that same key.
      contentPanel.add(formatInfo[i].getPanel(), formatInfo[i].getUniqueKey());
    }
    contentPanel.setName("contentPanel");
    
    return contentPanel;
  }

  private FormatterInfo[] createFormatInfo() {
    return new FormatterInfo[] {
      new FormatterInfo(BindPanelsArb.getString(BindPanelsArb.DATE_FORMATTER), new DateFormatPanel(fps), 
                        0, "DATE_KEY"),
      new FormatterInfo(BindPanelsArb.getString(BindPanelsArb.MASK_FORMATTER), new MaskFormatPanel(fps), 
                        1, "MASK_KEY"),
      new FormatterInfo(BindPanelsArb.getString(BindPanelsArb.NUMBER_FORMATTER), new NumberFormatPanel(fps), 
                        3, "NUMBER_KEY"),
     new FormatterInfo(BindPanelsArb.getString(BindPanelsArb.DEFAULT_FORMATTER), new DefaultFormatPanel(fps), 
                        2, "DEFAULT_KEY"),
                        
      new FormatterInfo(BindPanelsArb.getString(BindPanelsArb.REGEXP_FORMATTER), new RegExpFormatPanel(fps), 
                        4, "REGEXP_KEY")
    
    };
  }

  private void registerListeners() {
    formatters.addItemListener(new FormatterSelectionListener());
  }

  /**
   * Turns a combo index into its card key through the model's FormatterInfo array.
   */
  private void switchPanel(int i) {
    FormatterInfo f = fcm.getFormatterInfo(i);
    cardLayout.show(contentPanel, f.getUniqueKey());
  }
  
  class FormatterSelectionListener implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      // Both the DESELECTED and the SELECTED events reach this method. Each reads the current
      // selected index, so the second repeats the same switch. Index -1, meaning no selection, is
      // ignored.
      int i = formatters.getSelectedIndex();
      if (i != -1) {
        switchPanel(i);
        formatterType = formatInfo[i].getFormatter();
      }
      
    }
  }

  /**
   * Pairs a display label, its builder panel, a formatter type code and a CardLayout key.
   */
  class FormatterInfo {      
    FormatterInfo(String displayString, FormatBuilderPanel formatBuilderPanel, int  formatterType, String uniqueKey) {
      this.displayString = displayString;
      this.formatBuilderPanel = formatBuilderPanel;
      this.formatterType = formatterType;      
      this.uniqueKey = uniqueKey; // used in layouts to avoid duplicates
      // Every builder panel is given the same component name, whatever its kind.
      formatBuilderPanel.setName("formatBuilderPanel");
    }

    String getDisplayString() { return displayString; }
    FormatBuilderPanel getPanel() { return formatBuilderPanel; }
    int getFormatter() { return formatterType; }
    String getUniqueKey() { return uniqueKey; }
    
    String displayString;    
    FormatBuilderPanel formatBuilderPanel;
    int formatterType;
    String uniqueKey;
  }

  /**
   * Backed by the FormatterInfo array rather than by the superclass's own list, so the combo shows
   * the display strings and its size follows the array length.
   */
  class FormatComboBoxModel extends DefaultComboBoxModel {
    FormatterInfo[] fi; 
    FormatComboBoxModel(FormatterInfo[] fi) {
      this.fi = fi;
    }

    FormatterInfo getFormatterInfo(int i) { return fi[i]; }
    public Object getElementAt(int i) {  return fi[i].getDisplayString(); }
    public int getSize() {  return fi.length; }
  }
}
