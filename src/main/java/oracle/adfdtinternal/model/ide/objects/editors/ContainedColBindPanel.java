package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb;
import oracle.adfdtinternal.model.ide.objects.bindpanels.DataSourceSelectPanel;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.misc.UIHintsArb;

/**
 *  The ContainedColBindPanel class extends JPanel.
 *  This class implements the following methods:<ul>
 *  <li> String getHelpUrl().</li>
 *  <li> void setHelpUrl(String helpUrl).</li>
 *  <li> void init().</li>
 *  <li> JPanel createListItemPanel().</li>
 *  <li> void registerNoSelectionComboListener().</li>
 *  <li> JPanel getMRUPanel().</li>
 *  <li> void enableMRUFields(boolean enabled).</li>
 *  <li> void refresh().</li>
 *  <li> String getDisplayName().</li>
 *  <li> void initFromDef(CtrlList def).</li>
 *  <li> void setNullValueProperties(String nullValue).</li>
 *  <li> void saveToDef(CtrlList def).</li>
 *  <li> String getNullValueString().</li>
 *  <li> void validateEdits().</li>
 *  <li> void panelSelectionChanging(ContainedBindPanel oldp, ContainedBindPanel newp).</li>
 *  <li> JPanel getPanel</li>.
 *  </ul>
 */
class ContainedColBindPanel extends JPanel implements ContainedBindPanel {

  private DataSourceSelectPanel mPanel;
  private JMultiLineLabel _mainLabel;

  private JMultiLineLabel mAttributeMapHintTextLabel;
  private JMultiLineLabel mAttrDisplayHintLabel;

  private JComboBox displayAttributeCombo = new JComboBox();
  private JComboBox noSelectionCombo = new JComboBox();
  private JTextField nullValuesTextField = new JTextField();
  private JLabel mruCountLbl = new JLabel();
  private JCheckBox mruChkBox = new JCheckBox();
  private JSpinner mruCountSpinner = new JSpinner();

  private static final String NO_SELECTION = 
    BindPanelsArb.getString(BindPanelsArb.NULL_VALUE);

  private String[] noSelectionValues = {
    UIHintsArb.getString(330), 
    UIHintsArb.getString(331), 
    UIHintsArb.getString(332), 
    UIHintsArb.getString(333), 
    UIHintsArb.getString(334)
  };

  JUDTControlListEditor mEditor = null;

  String helpUrl = "f1_modelnavigate_html";

  /**
  *  Constructor
  */
  ContainedColBindPanel(JUDTControlListEditor editor) {
    mEditor = editor;
    // mPanel must exist before init(), which places its iterator combo and add-iterator button.
    mPanel = new DataSourceSelectPanel(mEditor.getJUDTObject());
    init();
    // init() creates _mainLabel, so its text can only be set after that call.
    _mainLabel.setText(Res.getString(Res.SELECT_ONE_COMPONENT_PANEL_HELPTXT));
    // Every action event from mPanel rebuilds the attribute list, so the choices always follow the
    // chosen iterator.
    mPanel.addActionListener(new ActionListener() { 
        public void actionPerformed(ActionEvent e) {
          updateDisplayAttributeCombo(); 
        }
      }); 
  }

  /**
  *  Refills the display attribute combo with the attributes of the selected iterator.
  */
  public void updateDisplayAttributeCombo() {
    // A null array leaves the combo empty, which validateEdits then rejects.
    String[] strAttr = mPanel.getSelectedIteratorAttributes();

    // Clearing the combo also drops the current selection; initFromDef selects an attribute again
    // after setting the iterator.
    displayAttributeCombo.removeAllItems();

    for (int i = 0; (strAttr != null) && (i < strAttr.length); i++) {
      displayAttributeCombo.insertItemAt(strAttr[i], i);
    }
  }

  /**
   *  This method returns helpUrl
   */
  public String getHelpUrl() {
    return helpUrl;
  }

  /**
   *  This method sets HelUrl to helpUrl provided
   */
  public void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }

  /**
   *  The method instantiates different components required for layout and adds them on to
   *  the panel.
   *  <ul>
   *  <li> _mainLabel </li>
   *  <li> iterator combo and its label </li>
   *  <li> add iterator button </li>
   *  <li> list item panel </li>
   *  </ul>
   */
  void init() {
    setLayout(new BorderLayout());

    JPanel topPanel = new JPanel();

    topPanel.setLayout(new GridBagLayout());

    _mainLabel = new JMultiLineLabel();
    _mainLabel.setPreferredRows(2);
    _mainLabel.setPreferredAspectRatio(0.0f);

    // Spans three columns so the label covers the iterator label, combo and add button in the row
    // below.
    topPanel.add(_mainLabel, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, 
                                                    GridBagConstraints.WEST, 
                                                    GridBagConstraints.HORIZONTAL, 
                                                    new Insets(0, 0, 30, 0), 0, 
                                                    0));


    JComboBox iterCombo = mPanel.getIteratorCombo();
    JLabel iterComboLabel = 
      new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));

    // The same resource string supplies both the label text and its mnemonic key.
    iterComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    iterComboLabel.setLabelFor(iterCombo);

    topPanel.add(iterComboLabel, 
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
                                        GridBagConstraints.WEST, 
                                        GridBagConstraints.NONE, 
                                        new Insets(0, 0, 10, 
                                                   5), 0, 0));

    topPanel.add(iterCombo, 
                 new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, 
                                        GridBagConstraints.WEST, 
                                        GridBagConstraints.HORIZONTAL, 
                                        new Insets(0, 0, 10, 
                                                   0), 30, 0));

    topPanel.add(mPanel.getAddIteratorButton(), 
                 new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, 
                                        GridBagConstraints.WEST, 
                                        GridBagConstraints.HORIZONTAL, 
                                        new Insets(0, 8, 10, 
                                                   5), 0, 0));

    add(topPanel, BorderLayout.CENTER);

    add(createListItemPanel(), BorderLayout.SOUTH);

  }

  /**
   *  The method creates a panel and instantiates different components
   *  required for its layout and adds them on to
   *  the panel.
   *  <ul>
   *  <li> list item panel </li>
   *  <li> label for the display attribute combo</li>
   *  <li> label for the no selection combo</li>
   *  </ul>
   *  @return JPanel
   */
  private JPanel createListItemPanel() {
    JLabel displayAttributeLabel = new JLabel();
    JLabel noSelectionItemLabel = new JLabel();

    JPanel listItemPanel = new JPanel();

    listItemPanel.setLayout(new GridBagLayout());

    displayAttributeLabel.setText(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTR)));
    displayAttributeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTR)));
    displayAttributeLabel.setLabelFor(displayAttributeCombo);

    noSelectionItemLabel.setText(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
    noSelectionItemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
    noSelectionItemLabel.setLabelFor(noSelectionCombo);

    // Item order is a rule used across this class. Index 0 saves a single blank, index 1 saves the
    // typed text, and index 2 saves no null entry.
    for (int i = 0; i < noSelectionValues.length; i++) {
      noSelectionCombo.addItem(noSelectionValues[i]);
    }
    // The text field is only editable while index 1 is selected, as the combo listener enforces.
    nullValuesTextField.setEditable(false);

    listItemPanel.add(displayAttributeLabel, 
                      new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, 
                                             GridBagConstraints.WEST, 
                                             GridBagConstraints.NONE, 
                                             new Insets(10, 
                                                        40, 0, 5), 0, 0));
    listItemPanel.add(displayAttributeCombo, 
                      new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, 
                                             GridBagConstraints.WEST, 
                                             GridBagConstraints.HORIZONTAL, 
                                             new Insets(5, 
                                                        15, 0, 5), 0, 0));
    listItemPanel.add(noSelectionItemLabel, 
                      new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, 
                                             GridBagConstraints.WEST, 
                                             GridBagConstraints.NONE, 
                                             new Insets(5, 40, 0, 5), 0, 0));

    listItemPanel.add(noSelectionCombo, 
                         new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, 
                                                GridBagConstraints.WEST, 
                                                GridBagConstraints.HORIZONTAL, 
                                                new Insets(5, 
                                                           15, 0, 5), 0, 
                                                0));
    listItemPanel.add(nullValuesTextField, 
                         new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, 
                                                GridBagConstraints.WEST, 
                                                GridBagConstraints.HORIZONTAL, 
                                                new Insets(5, 5, 0, 
                                                           5), 0, 0));

    JPanel listItemMRUPanel = new JPanel(new BorderLayout());

    listItemMRUPanel.add(listItemPanel, BorderLayout.CENTER);
    listItemMRUPanel.add(getMRUPanel(), BorderLayout.SOUTH);

    // Hint label shown above the display attribute section
    mAttrDisplayHintLabel = new JMultiLineLabel();
    mAttrDisplayHintLabel.setPreferredAspectRatio(0.0f);
    mAttrDisplayHintLabel.setText(BindPanelsArb.getString(BindPanelsArb.LIST_ITEMS_HINT));

    JPanel listItemPanelWithHint = new JPanel(new BorderLayout(5, 10));
    listItemPanelWithHint.add(mAttrDisplayHintLabel, BorderLayout.NORTH);
    listItemPanelWithHint.add(listItemMRUPanel);

    displayAttributeCombo.setName("displayAttributeCombo");
    noSelectionCombo.setName("noSelectionCombo");
    listItemPanel.setName("listItemPanel");
    // The listener is registered after the items are added, so filling the combo does not run it.
    registerNoSelectionComboListener();
    return listItemPanelWithHint;
  }

  /**
   *  The method registers ActionListener to the No selection combobox using addActionListener()
   */
  private void registerNoSelectionComboListener() {
    noSelectionCombo.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // For index 1, an empty field is seeded with NO_SELECTION so a value is always offered.
          // Any other index clears the field and locks it.
          if (noSelectionCombo.getSelectedIndex() == 1) {  
            nullValuesTextField.setEditable(true);
            nullValuesTextField.setEnabled(true);
            if (nullValuesTextField.getText()== null || 
                nullValuesTextField.getText().equals("")) {
              nullValuesTextField.setText(NO_SELECTION);
            }
          } 
          else {
            nullValuesTextField.setText(null);
            nullValuesTextField.setEditable(false);
            nullValuesTextField.setEnabled(false);
          }
        }
      });
  }

  /**
   *  The method creates a panel and instantiates different components
   *  required for its layout and adds them on to
   *  the panel.
   *  <ul>
   *  <li> label for the mru count spinner</li>
   *  <li> mru check box</li>
   *  <li> spinner to specify the number of recently used records</li>
   *  </ul>
   *  @return JPanel
   */
  private JPanel getMRUPanel() {
    mruChkBox.setName("mruChkBox");
    mruCountSpinner.setName("mruCountSpinner");
    ResourceUtils.resButton(mruChkBox, 
                            BindPanelsArb.getString(BindPanelsArb.MRU_COL));
    ResourceUtils.resLabel(mruCountLbl, mruCountSpinner, 
                           BindPanelsArb.getString(BindPanelsArb.MRU_COUNT_COL));

    // The listener is added before setSelected(true), so the initial state of the count label and
    // spinner goes through enableMRUFields.
    mruChkBox.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
          enableMRUFields(mruChkBox.isSelected());
        }
      });
    mruChkBox.setSelected(true);

    JPanel mruPanel = new JPanel();

    mruPanel.setName("mruPanel");
    mruPanel.setLayout(new GridBagLayout());
    mruPanel.add(mruChkBox, 
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                        GridBagConstraints.WEST, 
                                        GridBagConstraints.NONE, 
                                        new Insets(10, 
                                                   40, 0, 5), 0, 0));
    mruPanel.add(mruCountLbl, 
                 new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, 
                                        GridBagConstraints.WEST, 
                                        GridBagConstraints.NONE, 
                                        new Insets(10, 5, 0, 
                                                   5), 0, 0));
    // The large right inset keeps the spinner narrow even though it takes the extra width.
    mruPanel.add(mruCountSpinner, 
                 new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, 
                                        GridBagConstraints.WEST, 
                                        GridBagConstraints.HORIZONTAL, 
                                        new Insets(10, 5, 0, 
                                                   270), 0, 0));
    return mruPanel;
  }

  /**
   *  This method enables or disables the Most Recently Used (MRU) elements depending upon
   *  the boolean value passed to it; when disabled, the count is reset to 0.
   *  @param boolean flag
   */
  private void enableMRUFields(boolean flag) {
    mruCountLbl.setEnabled(flag);
    mruCountSpinner.setEnabled(flag);
    // An unchecked box always saves a count of 0, because saveToDef reads the spinner value.
    if (!flag)
      mruCountSpinner.setValue(new Integer(0));
  }

  public void refresh() {
  }

  public String getDisplayName() {
    return Res.getString(Res.CONTAINED_NAV_BINDPANEL_DISPLAYNAME);
  }

  /**
  *  Initializes the panel from the list definition.
  */
  public void initFromDef(CtrlList def) {
    // The iterator is set before the attribute is selected, because changing the iterator can
    // refill the attribute combo.
    mPanel.setDefObject(def);
    mPanel.setSelectedIterator(def.getIterBindingName());

    if (def.getAttrNames() != null && def.getAttrNames().length > 0) {
      displayAttributeCombo.setSelectedItem(def.getAttrNames()[0]);
    }
    // The box is checked before the count is set, because unchecking it would reset the spinner to
    // 0.
    mruChkBox.setSelected(true);
    mruCountSpinner.setValue(new Integer(def.getMRUCount()));

    // String.valueOf turns a null value into the text "null", which setNullValueProperties maps to
    // index 2 (no null entry).
    setNullValueProperties(String.valueOf((Object) def.getNullValueString()));
  }

  /**
  *  Selects the no selection entry matching the given null value.
  */
  public void setNullValueProperties(String nullValue) {
    // Both null and the text "null" select index 2. A single blank selects index 0. Any other
    // value, including an empty string, selects index 1 and is shown in the field.
    if (nullValue != null && !nullValue.toString().equals("null")) {      
      if (nullValue.toString().equals(" ")) {
        noSelectionCombo.setSelectedIndex(0);
      } else {
        noSelectionCombo.setSelectedIndex(1);
        // The text is set after index 1 is selected, so it replaces the default the combo listener
        // may insert.
        nullValuesTextField.setText(nullValue);
      }
    } else {
      noSelectionCombo.setSelectedIndex(2);
    }    
  }


  /**
  *  Saves the panel's settings to the list definition.
  */
  public void saveToDef(CtrlList def) {
    LogUtil.getLogger().info(getClass().getName(), "saveToDef", "JUDTCtrlOperNavMode");
    // Both iterator binding names receive the same iterator id.
    def.setListOperMode(1);
    def.setIterBindingName(mPanel.getSelectedIteratorId());
    def.setListIteratorBindingName(mPanel.getSelectedIteratorId());

    // With no selected attribute, the attribute names already in the definition are left
    // unchanged.
    if (displayAttributeCombo.getSelectedItem() != null) {
      def.setAttrNames(new String[] { displayAttributeCombo.getSelectedItem().toString() });
    }

    int retValue = 1;
    String nullValue = null;

    // Index 2 saves flag 0 with a null value. Indices 0 and 1 save flag 1 with either a blank or
    // the typed text.
    if (noSelectionCombo.getSelectedIndex() == 2) {
      retValue = 0;
    } else {
      nullValue = getNullValueString();
    }

    def.setNullValueProperties(retValue, nullValue);
    // The cast relies on the spinner holding Integer values. The spinner is only ever given
    // Integer values here.
    def.setMRUCount(((Integer)mruCountSpinner.getValue()).intValue());
      
  }

  /**
    *  Returns a blank for the first no selection entry, otherwise the entered text.
   */
   public String getNullValueString() {
     // Index 0 always yields a single blank, matching what setNullValueProperties reads back as
     // index 0.
     if (noSelectionCombo.getSelectedIndex() == 0) {
       return " ";
     }
     else {
       return nullValuesTextField.getText();
     }

   }
  
  /**
   * The iterator is checked first. A missing display attribute shows an error dialog and then
   * vetoes the edit.
   */
  public void validateEdits() throws PropertyVetoException {
    mEditor.validateIteratorName(mPanel.getSelectedIteratorId());

    if (displayAttributeCombo.getSelectedItem() == null) {
      String error = Res.getString(Res.LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY);
      String title =  mEditor.mDlg.getTitle();
      mEditor.showErrorDialog(title, error);
      throw new PropertyVetoException(error, null);
    }
  }

  public void panelSelectionChanging(ContainedBindPanel oldp, 
                                     ContainedBindPanel newp) {
  }

  /**
  *  The method returns a panel
  *  @return JPanel
  */
  public JPanel getPanel() {
    return this;
  }
}
