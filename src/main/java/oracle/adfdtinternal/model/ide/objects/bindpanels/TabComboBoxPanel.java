/*
 * A wizard page with a labeled TabComboBox at the top and a scroll pane below that shows the panel
 * of the selected combo item. init builds the combo with the given state, registers PanelSelector
 * as its action listener and lays out the page; includePanel and removePanel only forward to the
 * combo. When the combo fires, PanelSelector takes the selected item's panel and makes it the
 * scroll pane's view, replacing the one shown before.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

public class TabComboBoxPanel
  extends BaseOracleWizardPanel
{
  TabComboBox tabComboBox;
  PanelSelector panelSelector;
  JPanel contentPanel;
  JScrollPane contentPanelScrollPane = new JScrollPane();

  /**
   * The no-argument and single-string constructors chain down to the three-argument one, so
   * invokeSetNamesMethod runs once per constructor level, up to three times.
   */
  public TabComboBoxPanel() {
    this(TabComboBoxState.emptyString);
    invokeSetNamesMethod();
  }

  public TabComboBoxPanel(String rootString) {
    this(rootString, new TabComboBoxState());
    invokeSetNamesMethod();
  }

  public TabComboBoxPanel(String rootString, TabComboBoxState state) {
    init(rootString, state);
    invokeSetNamesMethod();
  }

  public TabComboBox getComboBox()
  { return tabComboBox; }

  public void includePanel(JPanel p, String nodetext, String iconname) {
    getComboBox().includePanel(p, nodetext, iconname);
  }

  public void includePanel(JPanel p, String nodetext, Icon icon) {
    getComboBox().includePanel(p, nodetext, icon);
  }

  public void removePanel(JPanel p) {
    getComboBox().removePanel(p);
  }

  private void init(String rootString, TabComboBoxState state) {
    tabComboBox = new TabComboBox(state);
    panelSelector = new PanelSelector();
    // The listener is attached before any panel can be included, so selection changes made while
    // items are added already reach PanelSelector.
    registerListeners();
    layoutUI();
    tabComboBox.setName("tabComboBox");
  }

  private void registerListeners() {
    tabComboBox.addActionListener(panelSelector);
  }

  private void layoutUI() {
    setLayout(new BorderLayout());
    // The localized text carries a mnemonic marker: the label shows the text with the marker
    // stripped and uses its key code as the displayed mnemonic, which moves focus to the combo box
    // through setLabelFor.
    JLabel comboBoxInstLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_OPTION)));
    comboBoxInstLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_OPTION)));
    comboBoxInstLabel.setLabelFor(tabComboBox);
    JPanel comboBoxPanel = new JPanel();

    comboBoxPanel.add(comboBoxInstLabel, BorderLayout.WEST);
    comboBoxPanel.add(tabComboBox, BorderLayout.CENTER);
    JPanel selectPanel = new JPanel(new BorderLayout());

    selectPanel.add(comboBoxPanel, BorderLayout.WEST);

    add(selectPanel,
        BorderLayout.NORTH);
    add(contentPanelScrollPane,
        BorderLayout.CENTER);

    comboBoxInstLabel.setName("comboBoxInstLabel");
    comboBoxPanel.setName("comboBoxPanel");
    selectPanel.setName("selectPanel");
  }

  private void addContentPanel(JPanel p) {
    contentPanel = p;
    contentPanelScrollPane.setViewportView(p);
    contentPanelScrollPane.requestFocus();
    // The panel being shown is renamed contentPanel, replacing the name its combo item gave it.
    contentPanel.setName("contentPanel");
  }

  private void removeContentPanel() {
    // Only the viewport is cleared; contentPanel still refers to the previous panel until
    // addContentPanel replaces it.
    if (contentPanel!=null)
      contentPanelScrollPane.setViewportView(null);
  }

  class PanelSelector
    implements ActionListener
  {
    public void actionPerformed(ActionEvent e) {
      Object p = ((TabComboBox)e.getSource()).getSelectedItem();
      // A selection that is not a combo user object, or that carries no panel, leaves the current
      // content in place.
      if (p!=null && p instanceof TabComboBox.TabComboBoxUserObject) {
        TabComboBox.TabComboBoxUserObject uo =
          (TabComboBox.TabComboBoxUserObject)p;
        if (uo.getJPanel()!=null) {
          removeContentPanel();
          addContentPanel(uo.getJPanel());
        }
      }
    }
  }

  void invokeSetNamesMethod()
  {
    contentPanelScrollPane.setName("contentPanelScrollPane");
  
  }
}
