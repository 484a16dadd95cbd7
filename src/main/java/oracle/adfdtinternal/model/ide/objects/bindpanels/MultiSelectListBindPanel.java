/*
 * Builds a Swing form that binds a multi-select list control to an iterator, with a base attribute
 * and a set of display attributes picked through a DisplayAttributesSelectCombo. The constructor
 * creates the data source panel first, because the display combo and populateBaseAttributeCombo
 * both read its selected iterator. It then stacks a hint label, that panel and a titled attribute
 * panel in a BorderLayout. initFromDef loads a CtrlList in list mode 2 into the controls, and
 * saveToDef writes them back in mode 2. validateEditPanel checks the selections through the list
 * editor and throws PropertyVetoException on failure.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.javatools.ui.Colors;

public class MultiSelectListBindPanel extends JPanel {  
    private JLabel mainLabel = new JLabel();
    private DataSourceSelectPanel baseDataSourceSelectPanel; 
    private JPanel multiSelectAttrPanel;
    private JLabel multiSelectBaseAttrLabel = new JLabel();
    private JComboBox multiSelectBaseAttrCombo = new JComboBox();
    private JLabel displayAttributesSelectLabel = new JLabel();
    private DisplayAttributesSelectCombo displayAttributesSelectCombo;
    private BaseObject defObject;
    
    public final static String MULTI_SELECT_LIST_PALETTE_ITEM_NAME = "Multi Select List";
    
    public MultiSelectListBindPanel(BaseObject def) {
      super();
      defObject = def;
      setLayout(new BorderLayout(5, 15));
      setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      setPreferredSize(new Dimension(500, 220));
    
      // Main label
      mainLabel.setText(Res.getString(Res.MULTISELECT_MAINLABEL));
      mainLabel.setForeground(Colors.hintText());
      
      // Data source select panel
      baseDataSourceSelectPanel = new DataSourceSelectPanel(defObject, true, true, null);
      
      // List display attribute select combo
      displayAttributesSelectCombo = new DisplayAttributesSelectCombo(baseDataSourceSelectPanel);
         
      multiSelectAttrPanel = createMultiSelectAttrPanel();
      
      add(mainLabel, BorderLayout.NORTH);
      add(baseDataSourceSelectPanel, BorderLayout.CENTER);
      add(multiSelectAttrPanel, BorderLayout.SOUTH);
      // Later iterator changes refresh the base attribute combo through this listener; the first
      // fill happens directly inside createMultiSelectAttrPanel.
      registerComboListener();
      // Must run after multiSelectAttrPanel is assigned, because it names that panel.
      invokeSetNamesMethod();
    }
    
    private JPanel createMultiSelectAttrPanel() {
      JPanel panel = new JPanel();
      JPanel centerPanel = new JPanel();
      
      panel.setLayout(new BorderLayout(5, 0));
      centerPanel.setLayout(new GridBagLayout());
      panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),""));

      multiSelectBaseAttrLabel.setText(StringUtils.stripMnemonic(Res.getString(Res.MULTISELECT_BASE_ATTR_LABEL)));
      multiSelectBaseAttrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.MULTISELECT_BASE_ATTR_LABEL)));
      multiSelectBaseAttrLabel.setLabelFor(multiSelectBaseAttrCombo);
      multiSelectBaseAttrLabel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 5));
      multiSelectBaseAttrCombo.setRenderer(new MultiDisplayAttrComboRenderer());
      // Fills the base combo and primes the display-attribute combo for the iterator selected at
      // construction time.
      populateBaseAttributeCombo();
      displayAttributesSelectCombo.iteratorSelectionChanged();
      
      displayAttributesSelectLabel.setText(StringUtils.stripMnemonic(Res.getString(Res.MULTISELECT_DISP_ATTR_LABEL)));
      displayAttributesSelectLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.MULTISELECT_DISP_ATTR_LABEL)));
      displayAttributesSelectLabel.setLabelFor(displayAttributesSelectCombo);
      displayAttributesSelectLabel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 5));
      
      // Labels span grid columns 0-1 and the combos span columns 2-5; only the combos take extra
      // width.
      centerPanel.add(multiSelectBaseAttrLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 15, 5), 0, 0));
      centerPanel.add(multiSelectBaseAttrCombo, new GridBagConstraints(2, 0, 4, 1, 1.0, 1.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 15, 5), 0,0));
      centerPanel.add(displayAttributesSelectLabel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
      centerPanel.add(displayAttributesSelectCombo, new GridBagConstraints(2, 1, 4, 1, 1.0, 1.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        
      // The empty 25-pixel panels above and below pad the attribute block inside its titled
      // border.
      JPanel lowerEmptyPanel = new JPanel();
      lowerEmptyPanel.setPreferredSize(new Dimension(0, 25));
	  
      JPanel upperEmptyPanel = new JPanel();
      upperEmptyPanel.setPreferredSize(new Dimension(0, 25));
	
      panel.add(upperEmptyPanel, BorderLayout.NORTH);
      panel.add(centerPanel, BorderLayout.CENTER);
      panel.add(lowerEmptyPanel, BorderLayout.SOUTH);
      
      return panel;
    }
  
    /**
     * Loops without a null check, so getSelectedIteratorAttributes must return an array, possibly
     * empty. It selects index 0 when any attribute exists and -1, meaning no selection, when there
     * are none.
     */
    private void populateBaseAttributeCombo() {
      String[] attributes = baseDataSourceSelectPanel.getSelectedIteratorAttributes();
      multiSelectBaseAttrCombo.removeAllItems();

      for (int i=0; i < attributes.length; i++) {
        multiSelectBaseAttrCombo.addItem(attributes[i]);
      }
      
      if (multiSelectBaseAttrCombo.getModel().getSize() <= 0) {
        multiSelectBaseAttrCombo.setSelectedIndex(-1);
      }else{
        multiSelectBaseAttrCombo.setSelectedIndex(0);
      }
    }
  
    private void registerComboListener () {
      baseDataSourceSelectPanel.addActionListener( new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          populateBaseAttributeCombo();
        }
      });
    }
    
    public void setSelectedIteratorName(String iterName) {
      baseDataSourceSelectPanel.setSelectedIterator(iterName);      
    }
    
    public String getSelectedIteratorName() {
      return baseDataSourceSelectPanel.getSelectedIteratorId();
    }  
    
    /**
     * Only attrs[0] is used. For a non-editable JComboBox, a null first entry clears the
     * selection, and an unlisted name leaves the selection unchanged.
     */
    public void setSelectedAttributes(String[] attrs) {
      if (attrs == null || attrs.length <= 0) {
        return;
      }  
          
      multiSelectBaseAttrCombo.setSelectedItem(attrs[0]);          
    }
    
    /**
     * Returns null rather than an empty array when nothing is selected, so callers null-check. The
     * cast relies on the combo holding only Strings, which populateBaseAttributeCombo adds.
     */
    public String[] getSelectedAttributes() {
      String[] attr = new String[1];
      String attrTemp = null;
      
      attrTemp = (String) multiSelectBaseAttrCombo.getSelectedItem();
      
      if (attrTemp != null) {
        attr[0] = attrTemp;
        return attr;
      }
      
      return null;
    }
            
  public String getAttributeType(String attributeName) {
    return baseDataSourceSelectPanel.getAttributeType(attributeName);    
  }
  
  /**
   * Definitions in any list mode other than 2 leave the controls untouched. When there are no
   * display names, the base attribute names are shown instead. The base attribute is applied after
   * the iterator, so it wins over the first-entry default that a repopulation through the listener
   * would select.
   */
  public void initFromDef(CtrlList def) {   
    if (def.getListOperMode() == 2) {
      
      String[] baseAttrs = def.getAttrNames();
      String[] displayAttrs = def.getListDisplayAttrNames();
      if (displayAttrs == null || displayAttrs.length <= 0) 
      displayAttrs = baseAttrs;
      
      setSelectedIteratorName(def.getIterBindingName());
      setSelectedAttributes(baseAttrs);
      displayAttributesSelectCombo.setListDisplayAttrNames(displayAttrs);
    }
  }
  
  /**
   * Always writes list mode 2 and the iterator name. Attribute and display names are written only
   * when non-null, so an empty base selection keeps the definition's previous attribute names.
   */
  public void saveToDef(CtrlList def) {
    String[] baseAttr = getSelectedAttributes();
    String[] displayAttr = displayAttributesSelectCombo.getListDisplayAttrNames();
    
      //mode is an iterator    
      def.setListOperMode(2);
      def.setIterBindingName(getSelectedIteratorName());
    
    if (baseAttr != null)
      def.setAttrNames(baseAttr);
      
    if (displayAttr != null)
      def.setListDisplayAttrNames(displayAttr);
    
    LogUtil.getLogger().info(this.getClass().getName(), "saveToDef", "JUDTCtrlslistTrue");    
  }
  
/**
 * Checks in order that an iterator is chosen, then the base attribute, then the display
 * attributes. Last, it checks whether each base attribute's type may be dropped onto a
 * javax.swing.JList for the definition's subtype. A type mismatch shows the filter's error in a
 * dialog titled for the list editor, then vetoes.
 */
public void validateEditPanel(JUDTControlListEditor mEditor) throws PropertyVetoException {
  mEditor.validateIteratorName(getSelectedIteratorName(),BindPanelsArb.getString(BindPanelsArb.BASE_DS_NOT_SELECTED));
  mEditor.validateAttributes(getSelectedAttributes());

  mEditor.validateAttributes(displayAttributesSelectCombo.getListDisplayAttrNames(), Res.getString(Res.ERR_NO_ATTRB_SELECTED));

  AttrTypeDragDropFilter filter = new AttrTypeDragDropFilter();
  CtrlList listDef = (CtrlList)mEditor.getControlDef();
  String cntrlClassName = "javax.swing.JList";
  if (filter.isSupportsControlClass(cntrlClassName)) {
    // getSelectedAttributes returns at most one name, so this loop runs at most once.
    String[] attr = getSelectedAttributes();
    if (attr != null) {
      for (int i=0; i< attr.length; i++) {
        String subType = XMLTagToSubTypeMap.getSubType(listDef.getXMLElementTag());
        String attribute = attr[i];
        if (!filter.isAllowControlDrop(subType,cntrlClassName, getAttributeType(attribute))) {
          String error = filter.getErrorMessage();
          String title = Res.getString(Res.LIST_EDITOR_TITLE);
          mEditor.showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
      }
    }
  }
}
  
  private void invokeSetNamesMethod(){
      baseDataSourceSelectPanel.setName("BaseDataSrcSelectPanel");
      multiSelectAttrPanel.setName("MultiSelectAttributePanel");
      multiSelectBaseAttrLabel.setName("MultiSelectBaseAttributeLabel");
      multiSelectBaseAttrCombo.setName("MultiSelectBaseAttributeComboBox");
      displayAttributesSelectCombo.setName("DisplayAttributesSelectPanel");
      }
}
