/*
 * Builds a two-tab dialog page for binding an attribute to a fixed set of values. The first tab
 * holds a description, an attribute and iterator chooser supplied by an AttributeBindPanel, and an
 * editable, scrolling list of value strings. The second tab holds a null-value panel. Most getters
 * and setters forward to one of these two sub-panels, while the value list is read and written
 * directly. When the host announces closing, the attribute panel may veto first, and then this
 * panel vetoes if the value list is empty.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

import oracle.adfdt.model.objects.BaseObject;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.ui.main.DtuUtil;

/*  A GUI screen to display a list of enum values
 */
public class EnumAttrBindPanel extends JPanel
  implements VetoableChangeListener {

  private AttributeBindPanel _attributePanel;
  /**
   * Gives the value list its component name. The constructor calls this last, after the field
   * initializers have already created _enums.
   */
  void invokeSetNamesMethod() {
    _enums.setName("_enums");
  }
  private ListOfStringsField _enums = new ListOfStringsField();
  private MultiLineLabel mPanelDiscLabel;
  private JLabel enumLabel;
  private JPanel valueSelectionPanel = new JPanel();
  /**
   * Backs the second tab and the three null-value methods at the end of the class.
   */
  private ListNullValuePanel nullSelectionPanel = new ListNullValuePanel();  
  private JTabbedPane tabbedPane = new JTabbedPane(); 

  public EnumAttrBindPanel(BaseObject mDef) {

    // Built before anything else because the iterator chooser placed along the bottom of the first
    // tab is obtained from this panel.
    _attributePanel = new AttributeBindPanel(mDef,false);
    setBorder(BorderFactory.createEmptyBorder( 5, 0, 15, 0 ));

    // The anonymous subclass pins both preferred and minimum size to 225x120, so the EAST slot of
    // the value tab keeps that width when the dialog shrinks.
    JPanel enumPanel =
      new JPanel(new BorderLayout()) {
         public Dimension getPreferredSize() { return new Dimension(225, 120); }
         public Dimension getMinimumSize() { return getPreferredSize(); }
       };

    // The label shows the localized text with its mnemonic marker removed. The marker's key code
    // is applied separately, and setLabelFor sends that key's focus to the value list.
    enumLabel =
      new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));

    enumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
    enumLabel.setLabelFor(_enums);
    enumLabel.setBorder(BorderFactory.createEmptyBorder( 0, 0, 5, 0 ));
    enumPanel.add(enumLabel, BorderLayout.NORTH);
    JScrollPane _enumsScroll=new JScrollPane(_enums);
    enumPanel.add(_enumsScroll);
    enumPanel.setBorder(BorderFactory.createEmptyBorder( 15, 15,15 , 0 ));
     
    mPanelDiscLabel = new MultiLineLabel();
    mPanelDiscLabel.setTextWrapper(WordWrapper.getTextWrapper());
    mPanelDiscLabel.setBorder(new EmptyBorder(10,0,5,0));
    mPanelDiscLabel.setPreferredAspectRatio(0.0f);
    mPanelDiscLabel.setText(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS));   

    setLayout(new BorderLayout());
    valueSelectionPanel.setLayout(new BorderLayout());
    // Placed SOUTH of the value tab rather than inside _attributePanel, with a 10-pixel right
    // inset.
    JComponent iteratorSelectPanel = _attributePanel.getIteratorSelectPanel(mDef);
    
    iteratorSelectPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
    _attributePanel.setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));

    valueSelectionPanel.setBorder(BorderFactory.createEmptyBorder( 0, 5, 5, 5 ));
    valueSelectionPanel.add(mPanelDiscLabel,BorderLayout.NORTH);
    valueSelectionPanel.add(_attributePanel, BorderLayout.CENTER);
    valueSelectionPanel.add(enumPanel, BorderLayout.EAST);
    valueSelectionPanel.add(iteratorSelectPanel, BorderLayout.SOUTH);

    tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.LIST_SELECTION), valueSelectionPanel);          
    tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.NULL_SELECTION), nullSelectionPanel);       

    tabbedPane.setBorder(new EmptyBorder (5,0,0,0));
    
    add(tabbedPane, BorderLayout.CENTER);    
    
    // Accessible descriptions and component names are assigned only after every component has been
    // created and added.
    initAccessibleContexts();
    _attributePanel.setName("_attributePanel");
    enumLabel.setName("enumLabel");
    valueSelectionPanel.setName("valueSelectionPanel");
    nullSelectionPanel.setName("nullSelectionPanel");
    tabbedPane.setName("tabbedPane");
    enumPanel.setName("enumPanel");
    _enumsScroll.setName("_enumsScroll");
    iteratorSelectPanel.setName("iteratorSelectPanel");
    invokeSetNamesMethod();
  }

  public void setSelectedAttributes(String[] attrs) {
    _attributePanel.setSelectedAttributes(attrs);
  }

  public String[] getSelectedAttributes() {
    return _attributePanel.getSelectedAttributes();
  }

  public void setListOfString(String[] values) {
    _enums.setListOfStrings(values);  
  }

  public String[] getListOfStrings() {
    return _enums.getListOfStrings();  
  }

  public void refresh() {
    _attributePanel.refresh();
  }



  /**
   * The attribute panel is consulted first, so if it throws, the empty-list check never runs. The
   * check applies only to a "closed" event whose new value is a Boolean true. A null list and a
   * zero-length array are both rejected: the error dialog is shown before the veto is thrown.
   */
  public void vetoableChange( PropertyChangeEvent evt )
    throws PropertyVetoException {

    _attributePanel.vetoableChange( evt );
   

    if ( "closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue() ) {
      if ( _enums.getListOfStrings() == null || _enums.getListOfStrings().length == 0 ) {
        DtuUtil.errorMessageDialog(this,BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR),null);
        throw new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR), null);
      }
    }
 
  }

  /**
   * A fixed 600x400 size, which also serves as the minimum, so layouts cannot shrink the panel
   * below it.
   */
  public Dimension getPreferredSize() { return new Dimension(600, 400); }
  public Dimension getMinimumSize() { return getPreferredSize(); }

  
  public void setModelTitle(String title) {
    _attributePanel.setModelTitle(title);
  }

  public String getSelectedIteratorName() {
    return _attributePanel.getSelectedIteratorName();
  }
  
  public void setSelectedIteratorName(String iterName) {
    _attributePanel.setSelectedIteratorName(iterName);
  }
  
  public void setBaseObjectDef(BaseObject mDef) {
    _attributePanel.setBaseObjectDef(mDef);
  }

  /**
   * Reuses the localized description and label strings, with mnemonic markers removed, as
   * accessible descriptions for the panel and for the value list.
   */
  void initAccessibleContexts () {
      getAccessibleContext().setAccessibleDescription(
          StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS)));
      _enums.getAccessibleContext().
        setAccessibleDescription(
          StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
  }
  
  public String getAttributeType(String attributeName){
    return _attributePanel.getAttributeType(attributeName);
  }

  public void setNullValueProperties(int nullValueFlag, String nullValue) {
    nullSelectionPanel.setNullValueProperties(nullValueFlag, nullValue);
  }
  
  public int getNullValueFlag() {
    return nullSelectionPanel.getNullValueFlag();
  }
        
  public String getNullValueString() {
    return nullSelectionPanel.getNullValueString();
  }          
 
}
