/*
 * Swing panel for editing a list binding whose entries are a fixed set of strings typed by the
 * user, bound to one attribute of an iterator chosen in a DataSourceSelectPanel. The constructor
 * takes the definition and resource owner from that panel and builds an attribute combo, a
 * string-list editor, a no-selection combo with a resource picker and, for some definitions, an
 * MRU section. initFromDef fills the controls from a CtrlList, removing the no-selection entry
 * from the stored value list according to the null value flag. saveToDef writes the controls back
 * and puts that entry in front of or behind the user's strings. validateEditPanel and
 * vetoableChange reject the input before saving or closing.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adfdtinternal.model.ide.objects.AdfResourceBundleUtil;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlEditor;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.jdevx.JdvSysResUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.ResourcePickerComponent;
import oracle.jbo.dt.ui.main.misc.UIHintsArb;
import oracle.jbodt.common.ResourceOwner;

/**
 * The panel that allows the editor to define the fixed list
 * attributes. The Attribute to fill up the list are chosen from the
 * combo box and then the strings for list are entered using the list
 * of field.
 */
public class FixedListBindPanel extends JPanel implements VetoableChangeListener
{

  /**
   * Holds only the user's own strings; the no-selection entry is never shown here, because
   * initFromDef removes it and saveToDef adds it back.
   */
  private ListOfStringsField _enums = new ListOfStringsField();
  private JLabel enumLabel;
  private DataSourceSelectPanel mBaseDataSourceSelectPanel;
  private JComboBox attributeComboBox = new JComboBox();
  private JComboBox noSelectionCombo = new JComboBox();
  /**
   * Holds the text of a specified no-selection value; the combo listener enables it only for
   * indices 2 and 3 and otherwise clears and disables it.
   */
  private ResourcePickerComponent mNullValueResPicker = 
    new ResourcePickerComponent(); 
  // combo indices: 0 null first, 1 empty last, 2 specified value first, 3 specified value last, 4 none
  private String[] noSelectionValues=
          { UIHintsArb.getString(330),UIHintsArb.getString(331),
            UIHintsArb.getString(332),UIHintsArb.getString(333),
            UIHintsArb.getString(334)};
  /**
   * Placeholder text put into the picker when a "specified value" option is picked while the
   * picker is blank.
   */
  private static final String NO_SELECTION = 
    BindPanelsArb.getString(BindPanelsArb.NULL_VALUE);
  /**
   * The MRU controls exist for every definition but are only laid out by getMRUPanel; when that is
   * not called the check box stays unselected unless initFromDef selects it, so saveToDef then
   * clears the MRU settings.
   */
  private JCheckBox mruChkBox = new JCheckBox();
  private JSpinner mruCountSpinner = new JSpinner();
  private JTextField mruIdTxt = new JTextField();
  private JTextField mruStrTxt = new JTextField();
  private JLabel mruCountLbl = new JLabel();
  private JLabel mruIdLbl = new JLabel();
  private JLabel mruStrLbl = new JLabel();
  private JButton mruResBn = new JButton();
  /**
   * Used by the null value picker, the resource key chooser and the bundle writes and deletes in
   * saveToDef.
   */
  private ResourceOwner mResourceOwner = null;
  /**
   * Definition taken from the data source panel; the constructor casts it to CtrlList, so this
   * panel works only with CtrlList definitions.
   */
  private BaseObject mDef;
  
  public FixedListBindPanel(DataSourceSelectPanel baseDataSourceSelectPanel)
  {

    mBaseDataSourceSelectPanel = baseDataSourceSelectPanel;
    // mDef and mResourceOwner must be set first, because createListItemPanel reads both when it
    // builds the no-selection and MRU rows.
    mDef = mBaseDataSourceSelectPanel.getDefObject();
    
    mResourceOwner =
        ((CtrlList)mDef).getBindingContainer().getResourceOwner();
    setLayout(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout(10, 10));
    mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 15, 0));

    JPanel attributePanel = new JPanel();
    attributePanel.setLayout(new GridLayout(1, 2, 10, 10));

    // Add the label for the attribute combo.
    JLabel selectecBSDataSourceAttLabel = new JLabel();

    String labelText = BindPanelsArb.getString(BindPanelsArb.BASE_DS_ATTRS_LBL);

    selectecBSDataSourceAttLabel = new JLabel(StringUtils.stripMnemonic(labelText));

    selectecBSDataSourceAttLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
    
    selectecBSDataSourceAttLabel.setLabelFor(attributeComboBox);
    // The renderer is set before the combo is filled.
    attributeComboBox.setRenderer(new DisplayAttrComboRenderer());
    
    // Fills the combo from the iterator selected now; the listener added in registerComboListener
    // refills it when the data source panel fires an action.
    populateAttributeCombo();
   
    selectecBSDataSourceAttLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));

    attributePanel.add(selectecBSDataSourceAttLabel);
    attributePanel.add(attributeComboBox);
    attributePanel.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
    //add the attribute panel to a temp panel
    JPanel tempPanel = new JPanel(new BorderLayout());
    tempPanel.add(attributePanel, BorderLayout.WEST);
    
    mainPanel.add(tempPanel,BorderLayout.NORTH);
    
    /**creates a new panel to hold the strings panel and the label**/
    JPanel enumPanel = new JPanel(new BorderLayout())
       {
      // A fixed preferred size, also used as the minimum, so the layout keeps room for the string
      // list.
      public Dimension getPreferredSize() {
        return new Dimension(225,120);
      }
      
      public Dimension getMinimumSize() {
         return getPreferredSize();
      }

    }; 
    
    //creates the label adds it to the panel and sets the mnemonic
    enumLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
    enumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
    enumLabel.setLabelFor(_enums);
    
    // set insets for the label                            
    enumLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    
    //add the label to the enum panel
    enumPanel.add(enumLabel, BorderLayout.NORTH);

     JScrollPane _enumsScroll = new JScrollPane(_enums); //scroll pane for the strings list
    enumPanel.add(_enumsScroll);
    enumPanel.setBorder(BorderFactory.createEmptyBorder(5, 15, 15, 0));
    
    mainPanel.add(enumPanel, BorderLayout.CENTER);
  
    // adds the no  selection panel to the main panel
    mainPanel.add(createListItemPanel(), BorderLayout.SOUTH);
    // Listeners are attached only after the combos are filled, so filling them does not run the
    // listener code.
    initAccessibleContexts();  
    registerComboListener();
    
    enumLabel.setName("enumLabel");
    enumPanel.setName("enumPanel");
    _enumsScroll.setName("_enumsScroll");
    invokeSetNamesMethod();
    
    // adds the main panel to the listCreation panel
    add(mainPanel, BorderLayout.CENTER);

  }
  
  
  /**
   * Clears the combo and adds the attribute names in the order the data source panel returns them;
   * the old selection is lost, and an empty array leaves the combo empty, so getSelectedAttributes
   * then returns null.
   */
  private void populateAttributeCombo(){
    String[] attrib = mBaseDataSourceSelectPanel.getSelectedIteratorAttributes();
    
    attributeComboBox.removeAllItems();
    for ( int i = 0 ; i < attrib.length ; i ++ ) {
      attributeComboBox.addItem(attrib[i]);
    }
  }
  
 /**
  * Sets the selected attributes. Only the first attribute is used,
  * matching the array returned by getSelectedAttributes.
  */
public void setSelectedAttributes(String [] attrs )
 {
   // A null or empty array leaves the current selection as it is; a name that is not in the
   // non-editable combo does not change the selection either.
   if (  (attrs!= null) && (attrs.length > 0 ) ) {
     attributeComboBox.setSelectedItem(attrs[0]);
   }
 }
 
 /**
  * Returns a one-element array with the selected name, or null when nothing is selected, for
  * example when the iterator has no attributes.
  */
 public String [] getSelectedAttributes()
 {
   String [] attr = new String[1];
   String attrTemp = (String) attributeComboBox.getSelectedItem();
   if ( attrTemp != null) {
     attr[0] = attrTemp;
     return attr;
   } else {
     return null;
   }
 }

  /**
   * Sets the strings that need to be displayed on list
   */
  public void setListOfString(String []values)
  {
    _enums.setListOfStrings(values);
  }

  
  /**
   * returns the strings that should be used to fill the list component
   */
  public String []getListOfStrings()
  {
    return _enums.getListOfStrings();
  }
  
  /**
   * this is a hook to detect if the panel is valid. Like in this case
   * the strings list can not be empty.  so if user attemps to close
   * the dialog with the empty string list, we throw error dialog to
   * indicate the user to enter fill in the inputs in the panel.
   */
  public void vetoableChange( PropertyChangeEvent evt ) throws PropertyVetoException
  {
    // Reacts only to a "closed" property whose new value is true; any other property change passes
    // without a check.
    if ( ( "closed".equals( evt.getPropertyName() ) ) &&
         ( ( (Boolean)evt.getNewValue() ).booleanValue() == true )
         ) {
      // With a null or empty string list the user sees the error first, and then the veto keeps
      // the dialog open.
      if ( (_enums.getListOfStrings() == null) ||
           ( _enums.getListOfStrings().length == 0 )) {
        DtuUtil.errorMessageDialog( this, BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR),null );
        throw new PropertyVetoException( BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR), null );
      }
    }
  }

  /**
   * returns the preferred Dimension required
   * by this component
   */  
  public Dimension getPreferredSize()
  {
    // Definitions in the control binding namespace and combo box definitions get 400 pixels of
    // height instead of 225, which gives room for the MRU section that createListItemPanel may add
    // for them.
    if (mDef.getNameSpaceUrl().equals(CtrlList.CONTROL_BINDING_XML_NAMESPACE) ||
        mDef instanceof JUDTComboBox) {
      return new Dimension(570,400);
    }
    else {
      return new Dimension(570,225);
    }
  }
  
  /** 
   * returns the minimum Dimension required
   * by this component
   */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * Returns selected iterator name from the combo
   */
  public String getSelectedIteratorName()
  {
    return mBaseDataSourceSelectPanel.getSelectedIteratorId();
  }

  /**
   * Sets the selected iterator name to the Combo
   */ 
  public void setSelectedIteratorName(String iterName)
  {
    mBaseDataSourceSelectPanel.setSelectedIterator((iterName));
  }

  /**
   * method to initialize the accessibility component
   */
  void initAccessibleContexts() 
  {
    // Accessible descriptions use the resource strings with their mnemonic markers removed.
    getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS)));
    _enums.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES))); 
  } 
  

  public String getAttributeType(String attributeName)
  {
    return mBaseDataSourceSelectPanel.getAttributeType(attributeName);
  }
  
  /**
   * selects the no-selection option that matches the given
   * null value
   */
  public void setNullValueProperties(String nullValue)
  {
    // Maps a stored null value to a combo index. Null or the literal "null" gives 4 (none); text
    // equal to the resolved internal null value resource gives 0; any other text, such as "Pick
    // one", gives 2 and is put into the picker.
    String nullValueRes = 
      ResourceELResolver.resolve(JdvSysResUtil.getInternalNullValueResId());
    if ((nullValue == null) || nullValue.toString().equals("null"))
    {
      noSelectionCombo.setSelectedIndex(4);
    }
    else
      if (nullValue.toString().equals(nullValueRes))
      { //if value bound to resource
        noSelectionCombo.setSelectedIndex(0);
      }
      else
      { //use specifed value bound to other string
        noSelectionCombo.setSelectedIndex(2);
        // The text is set after the index because changing the index runs the combo listener,
        // which puts the placeholder into a blank picker; this line then overwrites it with the
        // real value.
        mNullValueResPicker.setText(nullValue);
      }
  }
  
  /**
   * Used by initFromDef, where nullFlag 1 means the entry comes first and any other flag means
   * last. A single space marks the entry with no specified text and gives index 0 or 1; other text
   * gives index 2 or 3 and goes into the picker. For example, flag 2 with "None" selects index 3
   * and shows "None". A null or "null" value gives index 4.
   */
  private void setNullValueProperties(int nullFlag, String nullValue)
  {
    if ((nullValue != null) && !nullValue.toString().equals("null"))
    {
      if (nullValue.toString().equals(" "))
      {
        if(nullFlag == 1)
          noSelectionCombo.setSelectedIndex(0);
        else
          noSelectionCombo.setSelectedIndex(1);
      }
      else
      {
        if(nullFlag == 1)
          noSelectionCombo.setSelectedIndex(2);
        else
          noSelectionCombo.setSelectedIndex(3);
        
        // As in the public overload, this runs after the index change so the listener's
        // placeholder is replaced.
        mNullValueResPicker.setText(nullValue);
      }
    }
    else
    {
      noSelectionCombo.setSelectedIndex(4);
    }
  }
  
  /**
   * Indices 2 and 3 return the picker text trimmed, so blank text becomes "" and is rejected by
   * validateEditPanel; every other index returns a single space, which setNullValueProperties(int,
   * String) reads back as index 0 or 1.
   */
  public String getNullValueString()
  {
     String text;
     switch (noSelectionCombo.getSelectedIndex())
    {
      case 3:
      case 2:
        text = mNullValueResPicker.getText().trim();
        break;
      case 4:
      case 1:
      case 0:
      default:
        text = " ";
    }

    return text;
  }
  
  /**
   * Provides Names to the components for GUI Resource Editor usage
  */
  void invokeSetNamesMethod()
  {
    _enums.setName("_enums");
  }
  
  /**
   * returns 1 when the null entry goes first, 2 when it goes last
   * and 0 when there is none
   */
  public int getNullValueFlag()
  {
    // Maps the combo index to the flag stored in the definition: 0 and 2 give 1 (entry first), 1
    // and 3 give 2 (entry last), 4 gives 0. For example, "specified value last" (index 3) gives 2.
    // Any other index, such as -1, falls back to 1.
    int flag;
    switch (noSelectionCombo.getSelectedIndex())
    {
      case 2:
      case 0:
        flag = 1;
        break;
      case 3:
      case 1:
        flag = 2;
        break;
      case 4:
        flag = 0;
        break;
      default:
        flag = 1;
    }
    return flag;
  }
  
   /**
    * Builds the no-selection row and, when it applies, the MRU section under a titled separator.
    * For a JUDTLovButton definition it returns an empty panel, but the combo is still filled here,
    * so its selection still drives getNullValueFlag and getNullValueString.
    */
   private JPanel createListItemPanel() {
    JLabel noSelectionItemLabel = new JLabel();
    JPanel listItemPanel = new JPanel();
    listItemPanel.setLayout(new GridBagLayout());
    noSelectionItemLabel.setText(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
    noSelectionItemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
    noSelectionItemLabel.setLabelFor(noSelectionCombo);
    // The picker starts disabled with an icon-only button; the combo listener enables it when a
    // "specified value" option is picked.
    mNullValueResPicker.useResourceOwner(mResourceOwner);
    mNullValueResPicker.getButton().setVisible(true);
    mNullValueResPicker.getButton().setIcon(OracleIcons.getIcon("lov.png"));
    mNullValueResPicker.getButton().setText("");
    mNullValueResPicker.setEnabled(false);

    for (int i = 0; i < noSelectionValues.length; i++) {
      noSelectionCombo.addItem(noSelectionValues[i]);
    }
    //do not show null/empty value combo for list of values
    if(!(mDef instanceof JUDTLovButton)){
       listItemPanel.add(noSelectionItemLabel, 
                        new GridBagConstraints(0,0,2, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,GridBagConstraints.NONE,
                                               new Insets(5, 40, 0, 5), 0,0));
      listItemPanel.add(noSelectionCombo,new GridBagConstraints(2,0, 1,1, 1.0,0.0,
                                                                GridBagConstraints.WEST, 
                                                                GridBagConstraints.HORIZONTAL,
                                                                new Insets(5, 15, 0, 5), 0, 0));
      listItemPanel.add(mNullValueResPicker,new GridBagConstraints(3,0, 1,1, 1.0,0.0,
                                                                GridBagConstraints.WEST, 
                                                                GridBagConstraints.HORIZONTAL,
                                                                new Insets(5,15, 0, 5), 0, 0));
      JPanel listItemMRUPanel = new JPanel(new BorderLayout());
      listItemMRUPanel.add(listItemPanel, BorderLayout.CENTER);
      // The MRU section is added only for a CtrlList in the control binding namespace that
      // supports MRU, or for a JUDTComboBox definition.
      if((mDef.getNameSpaceUrl().equals(CtrlList.CONTROL_BINDING_XML_NAMESPACE) &&
                                       (mDef instanceof CtrlList) &&
                                       ((CtrlList)mDef).supportsMRU()) || mDef instanceof JUDTComboBox ){
        listItemMRUPanel.add(getMRUPanel(), BorderLayout.SOUTH);
      }                                            
      JPanel listItemPanelSeprartor = new JPanel(new BorderLayout(10,10));
       
      listItemPanelSeprartor.add(DefaultComponentFactory.getInstance().createSeparator(BindPanelsArb.getString(BindPanelsArb.LIST_ITEMS)),BorderLayout.NORTH); 
      listItemPanelSeprartor.add(listItemMRUPanel);
      noSelectionCombo.setName("noSelectionCombo"); 
      listItemPanel.setName("listItemPanel");
      return listItemPanelSeprartor;
 }
    else{
        return listItemPanel;
    }
                                          
  }
 
   private JPanel getMRUPanel(){
    
    mruChkBox.setName("mruChkBox");
    mruCountSpinner.setName("mruCountSpinner");
    // Sets the MRU count to at least 1 and starts it at 1; the model check only guards the casts.
    if(mruCountSpinner.getModel() instanceof SpinnerNumberModel){
      ((SpinnerNumberModel)mruCountSpinner.getModel()).setMinimum(1);
      ((SpinnerNumberModel)mruCountSpinner.getModel()).setValue(1);
    }
    mruIdTxt.setName("mruIdTxt");
    mruStrTxt.setName("mruStrTxt"); 
    mruChkBox.setToolTipText(BindPanelsArb.getString(BindPanelsArb.HINT_MRU_CHECK_BOX));
    ResourceUtils.resButton(mruChkBox, BindPanelsArb.getString(BindPanelsArb.MRU));
    ResourceUtils.resLabel( mruCountLbl, mruCountSpinner, BindPanelsArb.getString(BindPanelsArb.MRU_COUNT));
    ResourceUtils.resLabel( mruIdLbl, mruIdTxt, BindPanelsArb.getString(BindPanelsArb.MRU_ID));
    ResourceUtils.resLabel( mruStrLbl, mruStrTxt,BindPanelsArb.getString(BindPanelsArb.MRU_VALUE));
    JPanel mruPanel = new JPanel();
    
    mruPanel.setName("mruPanel");
    
    mruPanel.setLayout(new GridBagLayout());
    
    ResourceUtils.resButton(mruResBn, BindPanelsArb.getString(BindPanelsArb.RESOURCE_BN_LABEL));
    mruResBn.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
      // Opens the resource key chooser on the owner's bundle. A chosen key is written to the
      // definition as its MRU id at once, not during saveToDef, and the key's text is shown in the
      // MRU value field.
      ResourceBundleKey key = ResourceBundleKeyChooser.showChooserDialog(mResourceOwner.getPropertyStorage(), 
                                                                         Ide.getMainWindow(), 
                                                                         (NodeResourceBundle)mResourceOwner.getResourceBundleWrapper(true),
                                                                         null,"");
      if(mDef instanceof CtrlList)//if a key was chosen, use it as the MRU id and show its text
                                                      {
        if(key != null){
          ((CtrlList)mDef).setMRUId(key.getKey());
          mruStrTxt.setText( key.getText());
        }
      }
      }});  
      
      // The listener is added before the check box is selected below, so the first setSelected
      // call already runs enableMRUFields.
      mruChkBox.addChangeListener(new ChangeListener(){
        public void stateChanged(ChangeEvent e){
          enableMRUFields(mruChkBox.isSelected());
        }});
                                                            
    // The MRU section starts selected; initFromDef may clear it later.
    mruChkBox.setSelected(true); 
           
    mruPanel.add(mruChkBox, 
                     new GridBagConstraints(0,0, 1,1, 0.0,0.0,
                     GridBagConstraints.WEST, 
                     GridBagConstraints.NONE,
                     new Insets(10, 40, 0, 5), 0, 0));   
                                         
    mruPanel.add(mruCountLbl,new GridBagConstraints(1,0, 1,1, 0.0,0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE,
                                  new Insets(10, 5, 0, 5), 0, 0));
                                  
    // The large right inset keeps the count spinner narrow within its column.
    mruPanel.add(mruCountSpinner,new GridBagConstraints(2,0, 1,1, 1.0,0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL,
                                  new Insets(10, 5, 0, 250), 0, 0));     
    mruPanel.add(mruStrLbl,new GridBagConstraints(1,1, 1,1, 0.0,0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE,
                                  new Insets(5,5, 0, 5), 0, 0));
    // The internal horizontal padding of 290 gives the value field a wide minimum width.
    mruPanel.add(mruStrTxt,new GridBagConstraints(2,1, 1,1, 1.0,1.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL,
                                  new Insets(5, 5, 0, 5), 290,0));
    mruPanel.add(mruResBn,new GridBagConstraints(3,1, 1,1, 1.0,1.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE,
                                  new Insets(5, 5, 0, 6),0, 0));  
    return mruPanel;                              
  }
  
  /**
   * Turns the MRU count, id and value controls and the resource button on or off together; the
   * check box itself stays enabled.
   */
  private void enableMRUFields( boolean bool){
         mruCountLbl.setEnabled(bool);
         mruCountSpinner.setEnabled(bool);
         mruIdLbl.setEnabled(bool);
         mruIdTxt.setEnabled(bool);
         mruStrLbl.setEnabled(bool);
         mruStrTxt.setEnabled(bool);
         mruResBn.setEnabled(bool);
  }
  private void registerComboListener()
  {
    // Indices 2 and 3 enable the picker and seed it with the placeholder when it is blank; any
    // other index clears the picker text and disables it, so it keeps no stale specified value.
    noSelectionCombo.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          int selectedIndex = noSelectionCombo.getSelectedIndex();
          // only the "specify value" options use the resource picker
          if (selectedIndex == 2 ||
              selectedIndex == 3) 
          {
            mNullValueResPicker.setEnabled(true);
            if(mNullValueResPicker.getText() == null ||
               mNullValueResPicker.getText().trim().equals(""))
            {
              mNullValueResPicker.setText(NO_SELECTION);
            }
          } 
          else
          {
            mNullValueResPicker.setText(null);
            mNullValueResPicker.setEnabled(false);
          }
        }
      });
    // Keeps the attribute list in step with the iterator chosen in the data source panel.
    mBaseDataSourceSelectPanel.addActionListener(new ActionListener()
      { 
        public void actionPerformed(ActionEvent e)
        {
           populateAttributeCombo();
        }
      });
  }
  
  /**
   * Initializes all the UI elements from the CtrlList passed to the panel
   */
  public void initFromDef(CtrlList def)
  {
    // Only list operation mode 0, which saveToDef writes, is loaded; for any other mode the
    // controls keep their defaults.
    if (def.getListOperMode() == 0) 
    {        
       String [] attrs= def.getAttrNames();
       setSelectedIteratorName(def.getIterBindingName());
       setSelectedAttributes(attrs);
       String []valueList = def.getValueList();
       String nullExpression = null;
       int nullValueFlag = def.getNullValueFlag();
        if(valueList !=null)
        {
        // With a positive flag the no-selection entry is split off. Example: stored ["N","A","B"]
        // with flag 1 gives the entry "N" and the list ["A","B"]; with flag 2 it gives the entry
        // "B" and the list ["N","A"]. An empty stored list keeps the entry null.
        if (nullValueFlag > 0 && valueList.length > 0)
        {
          int start;
          String[] valueListWithoutNull = new String[valueList.length-1];
          if(nullValueFlag == 1)
          {
            start = 1;
            nullExpression = valueList[0];
          }
          else
          {
            start = 0;
            nullExpression = valueList[valueList.length-1];
          }
          System.arraycopy(valueList, start, valueListWithoutNull, 0, valueListWithoutNull.length);
          setListOfString(valueListWithoutNull);
        }
        else
          setListOfString(valueList);
        }
        // Runs even when the value list is null; a null entry then selects index 4.
        setNullValueProperties(nullValueFlag, nullExpression);
        // The MRU box stays selected only when the definition has both an MRU id and a non-empty
        // MRU value string; in every other case it is cleared and the value field shows "====".
        if( def.getMRUId() != null){
          mruChkBox.setSelected(true);
          if(def.getMRUCount() > 0){
            // A count of zero or less keeps the spinner's current value, which is at least 1.
            mruCountSpinner.setValue(def.getMRUCount());
          }
          String strTxt = def.getMRUValueString();
          
          if(strTxt != null && strTxt.length() > 0){
            mruStrTxt.setText(strTxt);
          }else{
            mruChkBox.setSelected(false);
            mruStrTxt.setText("====");
          } 
        }
        else{
          mruChkBox.setSelected(false);
          mruStrTxt.setText("====");
        }
    }
  }
  
  /**
   * Save the Panel data into the CtrlList definition
   */
  public void saveToDef(CtrlList def)
  {
    String [] attr = getSelectedAttributes();
    // Mode 0 is the only mode initFromDef reads back.
    def.setListOperMode(0);
    
    // set iterator name and attributes
    def.setIterBindingName(getSelectedIteratorName());
    if (attr != null) {
      def.setAttrNames(attr);
    }
    LogUtil.getLogger().info(this.getClass().getName(), "saveToDef", "JUDTCtrlslistTrue");
      def.setStaticList(true); 
      String []valueList = getListOfStrings();
       String nullExpression = getNullValueString();
       int nullValueFlag = getNullValueFlag();
       
       // Rebuilds the stored list with the no-selection entry added. Example: list ["A","B"], flag
       // 2, entry " " stores ["A","B"," "]; flag 1 with picker text "None" stores
       // ["None","A","B"]. A flag of 0 or an empty list stores the strings unchanged, and a null
       // list leaves the definition's value list as it is.
       if (valueList != null ) {
         if ((nullValueFlag > 0) && (valueList.length > 0))
         {
            int start;
            String[] valueListWithNull = new String[valueList.length+1];
            if (nullValueFlag == 1)
            {
              start = 1;
              valueListWithNull[0] = nullExpression;
            }
            else
            {
              start = 0;
              valueListWithNull[valueList.length] = nullExpression;
            }
            System.arraycopy(valueList, 0, valueListWithNull, start, valueList.length);
            def.setValueList(valueListWithNull);
         }
         else
          def.setValueList(valueList);
       }
    
    // The null value is stored in one of three ways: a resource key from the picker wins;
    // otherwise indices 0 and 1 point to the internal null value resource; otherwise (indices 2, 3
    // or 4 without a key) the id is cleared and the flag and literal text are set together.
    String nullValueResKey = mNullValueResPicker.getResourceStringKey();   
    
    int selectedIndex =noSelectionCombo.getSelectedIndex();
    
    if (nullValueResKey != null) {    
      def.setAttribute("NullValueId", nullValueResKey);
      def.setNullValueFlag(nullValueFlag);   
    } else if((selectedIndex == 0) ||
              (selectedIndex == 1)) {
      def.setAttribute("NullValueId", JdvSysResUtil.getInternalNullValueResId());
      def.setNullValueFlag(nullValueFlag);
    } else  {      
      def.setAttribute("NullValueId", null);  
      def.setNullValueProperties(nullValueFlag,nullExpression);
    }
    //if MRU chk button is selected, save to defination else clear it and remove its resource entry. 
    if(mruChkBox.isSelected()){
      // The spinner value is converted through its string form into the int count.
      def.setMRUCount(Integer.parseInt(String.valueOf(mruCountSpinner.getValue())));
      // When the definition has no MRU id yet, "mruId" is used. The bundle entry is written only
      // when the text differs from the stored MRU value string.
      String mruID = (def.getMRUId() != null) ? def.getMRUId() : "mruId";
      String mruS = getMRUString();
      if(mruS != null && !mruS.equals(  def.getMRUValueString())){
        ResourceBundleWrapper resourceWrapper = mResourceOwner.getResourceBundleWrapper(true);
        AdfResourceBundleUtil.addEntry(mruID , mruS, null,resourceWrapper);
      } 
      // The id is written even when no bundle entry was added, for example when the text matches
      // the stored value string.
      def.setMRUId(mruID);
    }else{
        // Clearing MRU sets the count to 0 and deletes the bundle entry only when the definition
        // had both an id and a non-empty value string; the id is then set to null.
        def.setMRUCount(0);
        String mruID = def.getMRUId();
        if(mruID != null && mruID.length() > 0){
          String mruText = def.getMRUValueString();
          if(mruText != null && mruText.length() > 0){
            mResourceOwner.getResourceBundleWrapper().deleteEntry(mruID);
          }
      }
       def.setMRUId(null);
    }
    // An empty server list binding name goes with the static list set above.
    def.setServerListBindingName("");
  }
  
  private String getMRUId(){
    if(mruIdTxt.getText() == null || mruIdTxt.getText().trim().length() == 0 ){
      return null;
    }
    return mruIdTxt.getText();
  }
  
  /**
   * Returns the value text as typed, not trimmed, or null when it is null or only whitespace.
   */
  private String getMRUString(){
    if(mruStrTxt.getText() == null || mruStrTxt.getText().trim().length() == 0 ){
      return null;
    }
    return mruStrTxt.getText();
  }
  /**
   * Groups all the validations that needs to be done before trying to
   * save the values from the panel to the def.
   */
  public void validateEditPanel(JUDTControlEditor mEditor) throws PropertyVetoException
  {
    // Checks run in order, and each failure shows its dialog and throws, so only the first problem
    // is reported.
    mEditor.validateIteratorName(getSelectedIteratorName(),
                                 BindPanelsArb.getString(BindPanelsArb.BASE_DS_NOT_SELECTED));
      
    mEditor.validateAttributes(getSelectedAttributes());
    AttrTypeDragDropFilter filter = new AttrTypeDragDropFilter();

    CtrlList listDef = (CtrlList)mEditor.getControlDef();
    String cntrlClassName="javax.swing.JList";
    // For each selected attribute the drag-drop filter decides whether its type may back a list
    // control of this kind, using the subtype mapped from the definition's XML tag.
    if (filter.isSupportsControlClass(cntrlClassName))
    {
      String [] attr = getSelectedAttributes();

      if (attr != null)
      {
        for (int i=0;i<attr.length;i++)
        {
          String subType = XMLTagToSubTypeMap.getSubType(listDef.getXMLElementTag());
          String attribute = attr[i];
          if (!filter.isAllowControlDrop(subType, cntrlClassName, getAttributeType(attribute)))
          {
            String error = filter.getErrorMessage();
            String title = Res.getString(Res.LIST_EDITOR_TITLE);
            mEditor.showErrorDialog(title, error);
            throw new PropertyVetoException(error,null);
          }
        }
      }
    }

    // Only indices 2 and 3 can fail here, because the other indices return a single space; for
    // example, "specified value first" with a blank picker gives "" and is rejected.
    if (getNullValueFlag() > 0 && (getNullValueString() == null || getNullValueString().length() == 0))
    {  
      String error = Res.getString(Res.ERR_NO_EXPRESSION_SELECTED);
      String title = Res.getString(Res.LIST_EDITOR_TITLE);
      mEditor.showErrorDialog(title, error);
      throw new PropertyVetoException(error,null);
    }
    
    // A selected MRU box needs a non-blank value string, which saveToDef writes as the bundle
    // entry.
    if (mruChkBox.isSelected() && (getMRUString() == null)){  
      String error = BindPanelsArb.getString(BindPanelsArb.ERR_NO_MRU_VALUES_SELECTED);
      String title = Res.getString(Res.LIST_EDITOR_TITLE);
      mEditor.showErrorDialog(title, error);
      throw new PropertyVetoException(error,null);
    } 
    
      
    // Every string in the list must be accepted by TypeFactory for the attribute's Java class; the
    // first value it rejects stops validation with an error that names the value and the type.
    String attrName = (String)attributeComboBox.getSelectedItem();
    Class javaTypeClass = null;
    if (attrName != null) {
       String attributeDataType = mBaseDataSourceSelectPanel.getAttributeType(attrName);
       try
       {
         javaTypeClass = Class.forName(attributeDataType);
       }
       catch (ClassNotFoundException e)
       {
         // If the type name cannot be loaded as a class, the value check is skipped and validation
         // passes.
         return;
       }
      
       //get the array of String attributes
       String[] attrValues=_enums.getListOfStrings();
     
       for(int i=0;i<attrValues.length;i++)
       {  
          try 
          {
             TypeFactory.getInstance(javaTypeClass,attrValues[i]) ;
          } catch(Throwable ex) 
          {
             // The message arguments are the rejected value followed by the attribute's type name.
             Object[] dataValue = new Object[2];
             dataValue[0] =attrValues[i];
             dataValue[1]= attributeDataType;
             String title = Res.getString(Res.LIST_EDITOR_TITLE);
             String error = Res.format(109, dataValue); 
             mEditor.showErrorDialog(title, error);
             throw new PropertyVetoException(attributeDataType,null);         
          }
       }
    }
  } 
}
