/*
 * Binds a shuttle region's list control to an iterator and a set of display attributes, as one
 * panel inside the shuttle editor. The data-source panel owns the iterator combo and the
 * add-iterator button, and it feeds the attribute combo. initFromDef reads a CtrlList only in list
 * operation mode 2, and saveToDef writes that mode back with the chosen iterator id and
 * attributes. validateEdits hands both values to the editor, which may veto.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.ShuttleRegion;
import oracle.adfdtinternal.model.ide.objects.editors.ContainedBindPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTShuttleEditor;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;

public class ShuttleBindPanel extends JPanel implements ContainedBindPanel
{
  private DataSourceSelectPanel dataSourcePanel;
  private DisplayAttributesSelectCombo displayAttrCombo;
  private JMultiLineLabel mLabel;
   JUDTShuttleEditor mEditor = null; 
  /**
   * Help topic id returned by getHelpUrl; setHelpUrl replaces it.
   */
  String helpUrl = "f1_shuttleregion_html";

  /**
   * The steps run in a fixed order. The attribute combo needs the data-source panel, and it must
   * be filled before init places it on the panel. mLabel exists only after init. The last call
   * preselects every attribute of the iterator selected at construction.
   */
  public ShuttleBindPanel(JUDTShuttleEditor editor)
  {
    mEditor = editor;
    dataSourcePanel = new DataSourceSelectPanel(
                          ((ShuttleRegion)(Object)mEditor.getJUDTObject()).getList());
    displayAttrCombo =
        new DisplayAttributesSelectCombo(dataSourcePanel);
    // initialize attributes the first time
    displayAttrCombo.iteratorSelectionChanged();
    init();
    mLabel.setText(Res.getString(Res.CONTAINED_NAV_BINDPANEL_DETAILS));
    String[] allAttrs = dataSourcePanel.getSelectedIteratorAttributes();

    displayAttrCombo.setListDisplayAttrNames(allAttrs);
  }

  /**
   * Lays out a three-row grid: the description across all three columns, then the iterator label,
   * combo and add-iterator button, then the attribute label and combo. Only the combos have
   * weightx 1, so extra width goes to them, and each gets 30 pixels of horizontal internal
   * padding.
   */
  void init()
  {
    setLayout(new GridBagLayout());

    // Note - End: when using GridBag Insets are Top, Left, Bottom, right

    mLabel = new JMultiLineLabel();
    mLabel.setPreferredRows(2);
    mLabel.setPreferredAspectRatio(0.0F);
    add(mLabel, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 30, 0), 0, 0));

    // add iterator Name label and drop down with button
    JComboBox iterCombo = dataSourcePanel.getIteratorCombo();
    
    JLabel iterComboLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    iterComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
    BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
        
    JLabel attrLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.LIST_ATTRIBUTE)));
    attrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
    Res.getString(Res.LIST_ATTRIBUTE)));
       
    iterComboLabel.setLabelFor(iterCombo);
    attrLabel.setLabelFor(displayAttrCombo);

    add(iterComboLabel,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(0, 0, 10, 5),
                               0, 0));
    add(iterCombo, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 10, 0), 30, 0));
    add(dataSourcePanel.getAddIteratorButton(),
        new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 8, 10, 5), 0, 0));

    // Add the Display Attrs Label and combo box
    add(attrLabel,
        new GridBagConstraints(0, 2, 1, 1, 0.0, 0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(0, 0, 20, 5),
                               0, 0));
    add(displayAttrCombo, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 20, 0), 30,
                                                 0));
  }

  public void refresh()
  {
    // Nothing to do
  }

  public String getDisplayName()
  {
    return Res.getString(Res.EDIT_SHUTTLE_BINDING);
  }

  public String getHelpUrl()
  {
    return helpUrl;
  }

  public void setHelpUrl(String url)
  {
    helpUrl = url;
  }

  /**
   * Mode 2 is the value saveToDef writes; a def in any other mode leaves the selections made by
   * the constructor. The def object is set before the iterator is selected, and the iterator is
   * selected before the attribute names are applied.
   */
  public void initFromDef(CtrlList ctrlList)
  {
    if (ctrlList.getListOperMode() == 2)
    {
      String[] attrs = ctrlList.getAttrNames();
      // Panels have been populated so it's safe to set it
      dataSourcePanel.setDefObject(ctrlList);
      dataSourcePanel.setSelectedIterator(ctrlList.
                                          getIterBindingName());
      displayAttrCombo.setListDisplayAttrNames(attrs);
    }

  }

  /**
   * Overwrites the mode, the base iterator id and the attribute names; the def's other list
   * settings are left as they are.
   */
  public void saveToDef(CtrlList ctrlList)
  {
    String[] attr = displayAttrCombo.getListDisplayAttrNames();

    // Set up the Attribute names and the VO iterator name
    LogUtil.getLogger().info(this.getClass().getName(),
               "saveToDef", "JUDTCtrlOperNavMode");

    ctrlList.setListOperMode(2);
    ctrlList.setIterBindingName(dataSourcePanel.getSelectedIteratorId());
    ctrlList.setAttrNames(attr);
  }

  public JPanel getPanel()
  {
    return this;
  }

  public void panelSelectionChanging(ContainedBindPanel oldp,
                                     ContainedBindPanel newp)
  {
    // Nothing to do
  }

  /**
   * The iterator is validated before the attributes, and a veto from the first check skips the
   * second.
   */
  public void validateEdits() throws PropertyVetoException
  {
    mEditor.validateIteratorName( dataSourcePanel.getSelectedIteratorId()  );
    mEditor.validateAttributes( displayAttrCombo.getListDisplayAttrNames() );


  }

  public DataSourceSelectPanel getDataSourcePanel()
  {
    return dataSourcePanel;
  }
  
  public DisplayAttributesSelectCombo getDisplayAttributesSelectCombo()
  {
    return displayAttrCombo;
  }
}
