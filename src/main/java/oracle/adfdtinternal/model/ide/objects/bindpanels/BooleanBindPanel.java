/*
 * Builds a form for binding a boolean widget: an iterator chosen in the data-source panel, one of
 * its attributes, an optional server-side list binding for that attribute, and the expressions for
 * the true and false values. Listeners chain the combos: a new iterator refills the attribute
 * combo, and selecting an attribute rebuilds the list-binding choices from the list bindings
 * loaded along with the attributes. refresh and setServerSideListBinding restore saved choices on
 * top of that chain. vetoableChange blocks closing while either value expression is blank.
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
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlBool;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.javatools.ui.Colors;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Panel used to define bind values for boolean UI widget such as checkBox, switcher, etc.
 */
public class BooleanBindPanel extends JPanel
  implements VetoableChangeListener
{
  /**
   * Source of the iterator combo, the add-iterator button, the selected iterator's attribute names
   * and the server list bindings used below.
   */
  DataSourceSelectPanel     _aPanel;
    /**
     * ComboBox associated with the attributes.
     */
    JComboBox attrCombo = new JComboBox();

    /**
     * TextField associated with the true value.
     */
    JTextField _trueValue = new JTextField();

    /**
     * TextField associated with the false value.
     */
    JTextField _falseValue = new JTextField();
    private JMultiLineLabel _mainLabel;
    
    /**
     * Row offering "None" plus the server-side list bindings whose first attribute is the selected
     * attribute.
     */
    protected JLabel listBindingDefLabel;
    protected JComboBox listBindingDefComboBox;
    
    /**
     * JboListValue entries reloaded by updateAttributeCombo; null until then, in which case only
     * "None" is offered.
     */
    protected ArrayList serverListBindingsList;
    
    /**
     * Binding being edited; setServerSideListBinding reads its saved server list binding name from
     * here.
     */
    private CtrlBool def = null;

    /** 
     * BooleanBindPanel constructor.
     */
    public BooleanBindPanel(BaseObject mDef)
    {
    	// The supplied object must be a CtrlBool, otherwise the cast throws ClassCastException.
    	def = (CtrlBool) mDef;
        listBindingDefLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SERVER_LIST_ATTRS_LBL)));
        listBindingDefLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SERVER_LIST_ATTRS_LBL)));
        listBindingDefComboBox = new JComboBox();
        listBindingDefLabel.setLabelFor(listBindingDefComboBox);
        _aPanel = new DataSourceSelectPanel(mDef, true, null, true,null);
        // Changing the data source reloads the attribute list, which in turn drives the attribute
        // listener registered next.
        _aPanel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateAttributeCombo();
            }
        });
        
        // Any attribute selection event, including ones caused by setSelectedItem in code,
        // rebuilds the list-binding choices so they match the attribute.
        attrCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                populateListBindingDefCombo();
            }
        });
        
        // Grid rows: 0 hint text across all three columns, 1 iterator with its add button in
        // column 2, 2 attribute, 3 list binding, 4 true value, 5 false value; besides the hint
        // row, only the column-1 fields take extra width.
        setLayout(new java.awt.GridBagLayout());

        _mainLabel = new JMultiLineLabel();
        _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ENUM_BINDPANEL_DETAILS));
        _mainLabel.setForeground(Colors.hintText());
        _mainLabel.setPreferredAspectRatio(0.0f);
        this.add(_mainLabel, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(0, 0, 30, 0), 0, 0));

        JComboBox iterCombo = _aPanel.getIteratorCombo();
        JLabel iterComboLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
        iterComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));

        iterComboLabel.setLabelFor(iterCombo);
        
        JLabel attrLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.ATTRIBUTE)));
        attrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.ATTRIBUTE)));
        attrLabel.setLabelFor(attrCombo);
        
        this.add(iterComboLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
                                                        0.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));
        this.add(iterCombo, new GridBagConstraints(1, 1, 1, 1, 1.0,
                                                   0.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(0, 0, 10, 0), 0, 0));
        this.add(_aPanel.getAddIteratorButton(),
                new GridBagConstraints(2,1,1,1,0.0,0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,new Insets(0,8,10,5),0,0));

        //Attribute combo
        this.add(attrLabel, new GridBagConstraints(0, 2, 1, 1, 0.0,
                                                        0.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE, new Insets(0, 0, 20, 5), 0, 0));

        this.add(attrCombo, new GridBagConstraints(1, 2, 1, 1, 1.0,
                                                   0.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(0, 0, 20, 0), 0, 0));


        JLabel trueLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TRUE_LABEL)));
        trueLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.TRUE_LABEL)));
        trueLabel.setLabelFor(_trueValue);
        
        this.add(listBindingDefLabel, new GridBagConstraints(0, 3, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0,0,20,5), 0, 0));
        this.add(listBindingDefComboBox, new GridBagConstraints(1, 3, 1, 1, 1.0,
                   0.0, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, new Insets(0,0,20,0), 0, 0));
        
        _trueValue.setColumns(15);
        this.add(trueLabel, new GridBagConstraints(0, 4, 1, 1, 0.0,
                                               0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));
        this.add(_trueValue, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 10, 0), 0, 0));



        JLabel falseLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FALSE_LABEL)));
        falseLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FALSE_LABEL)));
        falseLabel.setLabelFor(_falseValue);
        _falseValue.setColumns(15);

        this.add(falseLabel, new GridBagConstraints(0, 5, 1, 1, 0.0,
                                               0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        this.add(_falseValue, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 0, 0), 0, 0));


        initAccessibleContexts();
        _aPanel.setName("_aPanel");
        invokeSetNamesMethod();
        trueLabel.setName("trueLabel");
        falseLabel.setName("falseLabel");
    }

    /**
     * Sets the true value expr.
     * @param trueValue true value expr
     */
    public void setTrueValue(String trueValue)
    {
        _trueValue.setText(trueValue);
    }

    /**
     * Returns the true value expr.
     * @return true value expr
     */
    public String getTrueValue()
    {
        return _trueValue.getText();
    }

    /**
     * Sets the false value expr.
     * @param falseValue false value expr
     */
    public void setFalseValue(String falseValue)
    {
        _falseValue.setText(falseValue);
    }

    /**
     * Returns the false value expr.
     * @return false value expr.
     */
    public String getFalseValue()
    {
        return _falseValue.getText();
    }

    /**
     * Selects the attribute that is set for the binding.
     * @param attrs attribute expression.
     */
    public void setSelectedAttributes(String[] attrs)
    {
        // Only the first entry is used; a null or empty array, or a null first entry, leaves the
        // current selection alone, and an item not in the combo's list is not added.
        if ((attrs != null)  && (attrs.length >= 1) && (attrs[0] != null))
        {
            attrCombo.setSelectedItem(attrs[0]);
        }
    }

    /**
     * Returns the attribute that is set for the binding.
     * @return the attribute expression.
     */
    public String[] getSelectedAttributes()
    {
        String[] attrs;
        // Returns an empty array when nothing is selected, otherwise a one-element array holding
        // the selected item's text.
        if (attrCombo.getSelectedItem() == null)
        {
            attrs = new String[0];
        }
        else
        {
            attrs = new String[1];
            attrs[0] = attrCombo.getSelectedItem().toString();
        }
        return attrs;
    }

    /**
     * Refreshes the UI, after the context of the dialog is modified.
     */
    public void refresh()
    {
        // The selection is saved before updateAttributeCombo clears the items and picks the first
        // one, then put back; setServerSideListBinding runs last, so a saved list binding's
        // attribute and name override both.
        String[] sel = getSelectedAttributes();
        updateAttributeCombo();
        setSelectedAttributes( sel);
        setServerSideListBinding();
    }


    

    // vetoableChange callback
    public void vetoableChange(PropertyChangeEvent evt)
      throws PropertyVetoException
    {
        // Checks only when the "closed" property turns true: a blank or whitespace-only true or
        // false expression shows the error dialog and throws the veto, which stops the close.
        if ("closed".equals(evt.getPropertyName()) &&
            ((Boolean)evt.getNewValue()).booleanValue() == true) {
          if (_trueValue.getText() == null ||
              _trueValue.getText().trim().equals("") ||
              _falseValue.getText() == null ||
              _falseValue.getText().trim().equals("")) {
            DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ERROR),
                                       null);
            throw new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ERROR),
                                            null);
          }
        }
      }


    public String getSelectedIteratorName()
    {
        // Delegates to the data-source panel, which owns the iterator selection.
        return _aPanel.getSelectedIteratorId();
    }

    public void setSelectedIteratorName( String iterName)
    {
        _aPanel.setSelectedIterator(iterName);
    }

    /**
     * Replaces the edited binding and the data-source panel's object; the combos are not reloaded
     * here, refresh does that.
     */
    public void setBaseObjectDef(BaseObject mDef)
    {   def = (CtrlBool) mDef;
        _aPanel.setDefObject(mDef);
    }

    /**
     * Gives the panel and the two value fields accessible descriptions from the same resource
     * strings as their visible labels, with mnemonic markers removed.
     */
    void initAccessibleContexts()
    {
      getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ENUM_BINDPANEL_DETAILS)));

      _trueValue.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TRUE_LABEL)));
      _falseValue.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FALSE_LABEL)));
    }
    
    void invokeSetNamesMethod() {
         _trueValue.setName("_trueValue");
         _falseValue.setName("_falseValue");
    }

    public void updateAttributeCombo() {
      String strAttr[];
 
      // Loading the list bindings again in case previous bindings were updated
      serverListBindingsList = _aPanel.getServerListBindings();

      // A null attribute array leaves the combo empty; items are inserted in array order.
      strAttr = _aPanel.getSelectedIteratorAttributes(); 
      attrCombo.removeAllItems();

      for(int i=0; strAttr != null && i < strAttr.length; i++) {
            attrCombo.insertItemAt(strAttr[i], i);
      }

      // Selecting the first attribute fires the attribute listener, so the list-binding combo is
      // rebuilt from the freshly loaded list bindings.
      if(attrCombo.getModel().getSize() >= 1) {
         attrCombo.setSelectedItem(attrCombo.getModel().getElementAt(0).toString());
      }
    }
    
    private void populateListBindingDefCombo() {
      // "None" is always the first choice, so the combo is never empty after a rebuild; with
      // attribute "Status" selected, a list binding whose attribute names start with "Status" is
      // added by its full name, while one starting with another name is skipped.
      listBindingDefComboBox.removeAllItems(); 
      listBindingDefComboBox.addItem("None");
      if(attrCombo.getSelectedItem() != null) {
        String attrName = (String)attrCombo.getSelectedItem();
        for(int i=0; serverListBindingsList != null && i < serverListBindingsList.size(); i++) {
          JboListValue listObj = (JboListValue) serverListBindingsList.get(i);
          String[] serverSideListAttrNames = listObj.getAttrNames();
          if(serverSideListAttrNames != null && serverSideListAttrNames.length > 0 && serverSideListAttrNames[0].equals(attrName)) {
            listBindingDefComboBox.addItem(listObj.getFullName());  
          }
        }
      }
    }
    
    public void setServerSideListBinding() {
      // First selects the attribute the saved list binding is keyed on, which rebuilds the
      // list-binding combo, and only then selects the saved name; in the reverse order the rebuild
      // would reset the choice to "None". With no saved name, "None" is selected.
      String listBindingName = def.getServerListBindingName();
      JboListValue listObj = getServerSideListBinding(listBindingName);
      if(listObj != null) {
        String[] serverSideListAttrNames = listObj.getAttrNames();
        if(serverSideListAttrNames != null && serverSideListAttrNames.length > 0) {
          attrCombo.setSelectedItem(serverSideListAttrNames[0]);
        }
      }
      if (listBindingName != null && listBindingName.length() > 0) {
        listBindingDefComboBox.setSelectedItem(listBindingName);
      } else {
        listBindingDefComboBox.setSelectedItem("None");
      }
    }
    
    private JboListValue getServerSideListBinding(String listBindingName) {
      // Linear search by full name; returns null when the name is null or unknown, or when the
      // list bindings have not been loaded.
      for(int i=0; serverListBindingsList != null && i < serverListBindingsList.size(); i++) {
        JboListValue listObj = (JboListValue) serverListBindingsList.get(i);
        if(listObj.getFullName().equals(listBindingName)) {
          return listObj;
        }
      }
      return null;
    }
    
    public String getSelectedServerSideBndName() {
      // Returns the literal "None" when no list binding is chosen, and null if the combo has not
      // been populated yet.
      return (String)listBindingDefComboBox.getSelectedItem();
    }
}
