/*
 * Builds a Swing form that binds a control to one attribute of a chosen iterator, together with
 * integer minimum, maximum and extent values. The constructor lays out a GridBagLayout grid. The
 * grid holds the iterator combo and add button taken from a DataSourceSelectPanel, an attribute
 * combo, and three text fields that start at 0, 100 and 1. Each action from the data source panel
 * rebuilds the attribute combo and selects its first entry. Callers move values in and out through
 * the getters and setters. A "closed" property change with value true reaches vetoableChange,
 * which checks the numbers and the attribute type and vetoes the close on failure.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.javatools.ui.Colors;
import oracle.jbo.dt.ui.main.DtuUtil;

public class MinMaxAttributeBindPanel extends JPanel implements VetoableChangeListener {
    /**
     * Supplies the iterator combo and add-iterator button shown in row 1, the current iterator's
     * attribute names, and attribute type lookups.
     */
    DataSourceSelectPanel _aPanel ;
  /**
   * Filled from the selected iterator's attributes; only its selected item is read back, as an
   * array of at most one name.
   */
  JComboBox attrCombo = new JComboBox(); 

    JLabel _lblMin = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MIN_RANGE)));
    /**
     * The defaults 0, 100 and 1 already pass the closing checks, since 0 <= 100 and 1 <= 100 - 0.
     */
    JTextField _txtMin = new JTextField("0");

    JLabel _lblMax = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MAX_RANGE)));    
    JTextField _txtMax = new JTextField("100");

    JLabel _lblExt = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.EXTENT))); 
    JTextField _txtExt = new JTextField("1");
    private JMultiLineLabel _mainLabel;

  public MinMaxAttributeBindPanel(BaseObject mDef)
  {
    this.setLayout(new GridBagLayout());
    _aPanel = new DataSourceSelectPanel(mDef, false);
    // Any action from the data source panel rebuilds the attribute combo, which drops the previous
    // attribute selection; refresh is the path that keeps it.
    _aPanel.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        updateAttributeCombo();
      }
    });
    _mainLabel = new JMultiLineLabel();
    _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.MIN_MAX_BINDPANEL_DETAILS));
    _mainLabel.setForeground(Colors.hintText());
    _mainLabel.setPreferredAspectRatio(0.0f);
    // The hint text spans all three grid columns of row 0, with a 30-pixel gap below it.
    this.add(_mainLabel,        new GridBagConstraints(
      0, 0, 3, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      new Insets(0,0,30,0), 0, 0));

    JComboBox iterCombo = _aPanel.getIteratorCombo();

    JLabel iterComboLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    iterComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    iterComboLabel.setLabelFor(iterCombo);

    JLabel attrLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.ATTRIBUTE)));
    attrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.ATTRIBUTE)));
    attrLabel.setLabelFor(attrCombo);

    // Rows 1 to 5 put labels in column 0 and stretching inputs in column 1; column 2 is used only
    // by the add-iterator button.
    this.add(iterComboLabel, new GridBagConstraints(
      0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(0, 0, 10, 5), 0, 0));
    this.add(iterCombo, new GridBagConstraints(
      1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0),
      0, 0));

    this.add(_aPanel.getAddIteratorButton(), new GridBagConstraints(
      2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(0, 8, 10, 5), 0, 0));

    this.add(attrLabel, new GridBagConstraints(
      0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, new Insets(0, 0, 20, 5), 0, 0));

    this.add(attrCombo, new GridBagConstraints(
      1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 20, 0), 0, 0));

    // Min Field
    _lblMin.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.MIN_RANGE)));
    _lblMin.setLabelFor(_txtMin);
    this.add(_lblMin, new GridBagConstraints(
      0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));

    this.add(_txtMin, new GridBagConstraints(
      1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));

    // Max Field
    _lblMax.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.MAX_RANGE)));
    _lblMax.setLabelFor(_txtMax);
    this.add(_lblMax, new GridBagConstraints(
      0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));

    this.add(_txtMax, new GridBagConstraints(
      1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));

    // Ext Field
    _lblExt.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.EXTENT)));
    _lblExt.setLabelFor(_txtExt);
    this.add(_lblExt, new GridBagConstraints(
      0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

    this.add(_txtExt, new GridBagConstraints(
      1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      initAccessibleContexts();
      _aPanel.setName("_aPanel");
      invokeSetNamesMethod();
      
  }

  // *** main attribute can NOT be an array so just 1 value.
  public void setSelectedAttributes(String[] attrs ) {
    if ( attrs == null || attrs.length < 1 || attrs[0] == null )
      return;
    attrCombo.setSelectedItem(attrs[0]);
  }

  /**
   * Returns an empty array when nothing is selected, otherwise a one-element array holding the
   * selected item's string form.
   */
  public String[] getSelectedAttributes() {
        String[] attrs;
        if (attrCombo.getSelectedItem() == null)
          attrs = new String[0];
        else {
          attrs = new String[1];
          attrs[0] = attrCombo.getSelectedItem().toString();
        }
    return attrs;
  }

  public void setMin(int min) { 
    String minStr = i2s(min); 
    _txtMin.setText(minStr);
  }
  
  /**
   * Text that is not an int reads back as 0 through s2i, so "abc" and "0" give the same result;
   * vetoableChange parses the fields itself and reports bad text.
   */
  public int getMin() { 
    int min = s2i(_txtMin.getText()); 
    return min;
  } 
  
  public void setMax(int max) { 
    String maxStr = i2s(max); 
    _txtMax.setText(maxStr);
  }
  
  public int getMax() { 
    int max = s2i(_txtMax.getText()); 
    return max;
  }

  public void setExt(int ext) { 
    String extStr = i2s(ext); 
    _txtExt.setText(extStr);
  }
  
  public int getExt() { 
    int ext = s2i(_txtExt.getText()); 
    return ext;
  }  

  String i2s(int x) {
      return Integer.toString(x);
    }

  /**
   * Any NumberFormatException becomes 0, including null, blank or decimal text and values beyond
   * the int range, so "12.5" returns 0.
   */
  int s2i(String s) {
      try {
       int x =  Integer.parseInt(s);
        return x;
      }
      catch ( NumberFormatException nex ) {
        return 0;
      }
    }

  /**
   * Returns the unparsed text, for callers that must tell bad input apart from a real 0.
   */
  public String getMinText() {
    return _txtMin.getText(); 
  }

  public String getMaxText() {
    return _txtMax.getText();
  }
  
  public String getExtText() {
    return _txtExt.getText();
  }

  /**
   * Only a "closed" event whose new value is Boolean true is checked; all other events pass
   * through. The checks run in order: min <= max, then extent <= max - min, then a numeric
   * attribute type. Each failure shows an error dialog and then throws PropertyVetoException.
   * Example: min 10, max 20 and extent 15 fail the second check, because 15 > 20 - 10.
   */
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    if ( "closed".equals(evt.getPropertyName()) 
         && ((Boolean)evt.getNewValue()).booleanValue() ) {
         // Integer.valueOf throws NumberFormatException on any non-integer field, and the catch
         // below turns that into the integer error dialog plus a veto. The PropertyVetoExceptions
         // thrown inside the try are not caught there.
         try {
           int min = Integer.valueOf(_txtMin.getText()).intValue();
           int max = Integer.valueOf(_txtMax.getText()).intValue();
           int extent = Integer.valueOf(_txtExt.getText()).intValue();
           if ( min > max ) {
              String error = BindPanelsArb.getString(BindPanelsArb.MIN_NUM_ERROR);
              DtuUtil.errorMessageDialog(this, error, null);
              throw new PropertyVetoException(error, null);
           }
           if ( extent > max - min ) {
              String error = BindPanelsArb.getString(BindPanelsArb.EXTENT_NUM_ERROR);
              DtuUtil.errorMessageDialog(this, error, null);
              throw new PropertyVetoException(error, null);
           }
            if(! this.isNumberAttribute() ){
             String error = "Control cannot be bound to a Non Numeric Attribute.";
              DtuUtil.errorMessageDialog(this, error, null);
              throw new PropertyVetoException(error, null);
            }
         }
         catch ( NumberFormatException e ) {
           DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.INT_ERROR), null);
           throw new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.INT_ERROR), null);
         }
    }
  }

    /**
     * Saves the selected attribute, rebuilds the combo, then restores the saved name. If the name
     * is no longer listed, the first entry chosen by updateAttributeCombo stays selected.
     */
    public void refresh() {
    String[] sel = getSelectedAttributes();
    updateAttributeCombo();
    setSelectedAttributes(sel);
    }

  
  /**
   * Looks up the type of the first selected attribute, or of null when none is selected, through
   * the data source panel. Returns true only when AttributeBindPanel.isMatchFound matches that
   * type against KNOWN_NUMBER_TYPE.
   */
  public boolean isNumberAttribute(){
    String[] attrs = getSelectedAttributes();
    //Warn only for Single Attribute 
    String attr = null ;
    if (attrs != null && attrs.length >= 1 )
      attr = attrs[0] ;
    String attribType = _aPanel.getAttributeType(attr);
    if (AttributeBindPanel.isMatchFound(attribType, AttributeBindPanel.KNOWN_NUMBER_TYPE) )
      return true ;
    return false;
     }

  public String getSelectedIteratorName() {
    return _aPanel.getSelectedIteratorId();
  }

  public void setSelectedIteratorName(String iterName) {
    _aPanel.setSelectedIterator(iterName);
  }

  public void setBaseObjectDef(BaseObject mDef) {
    _aPanel.setDefObject(mDef);
  }

    void initAccessibleContexts() {      
      this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MIN_MAX_BINDPANEL_DETAILS)));
      _txtMin.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MIN_RANGE)));
      _txtMax.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MAX_RANGE)));
      _txtExt.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.EXTENT)));
  }
  
    void invokeSetNamesMethod(){
        _lblMin.setName("_lblMin");
        _txtMin.setName("_txtMin");
        _lblMax.setName("_lblMax");
        _txtMax.setName("_txtMax");
        _lblExt.setName("_lblExt");
        _txtExt.setName("_txtExt");
        }
    
    /**
     * Clears the combo and inserts the iterator's attributes in their given order, adding none
     * when the array is null. It then selects the first entry when one exists, so any earlier
     * choice is lost.
     */
    public void updateAttributeCombo() {
    String[] strAttr = _aPanel.getSelectedIteratorAttributes();
    attrCombo.removeAllItems();
    if (strAttr != null) {
            for (int i = 0; i < strAttr.length; i++) {
              attrCombo.insertItemAt(strAttr[i], i);
            }
    }
    // First one is the default.
    if (attrCombo.getModel().getSize() >= 1) {
        attrCombo.setSelectedItem(attrCombo.getModel().getElementAt(0).toString());            
    }
  }
}
