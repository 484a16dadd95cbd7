/*
 * Lets the user pick a data source with a DataSourceSelectPanel and then one of its attributes
 * from a combo. The attribute combo is refilled whenever the iterator combo fires an action or a
 * new iterator is added. commitValues writes the chosen iterator id and the single attribute name
 * into the bound object, which must be a CtrlAttrs. Selecting an attribute commits automatically
 * only after setEditorAttrSave(true), and never while setSelectedAttr is choosing an item
 * programmatically.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAttrs;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

/**
    This class has a combo showing all attributes in
    one group.  If the user selects an attribute 
    in this combo, the attribute names of the bound
    object can be set to the selected attribute.
*/
public class FormatAttributeBindPanel extends JPanel {

  /**
   * Cleared only for the duration of setSelectedAttr, so a selection made by code does not trigger
   * an automatic commit.
   */
  private boolean manual = true;
  // when true, values are committed as soon as the attribute selection changes
  private boolean editorAttrSave = false;
  
  DataSourceSelectPanel dataSourceSelPanel = null;
  JPanel attrPanel = new JPanel();
  JComboBox attrCombo=new JComboBox();
  JLabel attrLabel=new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE)) + "          ");
  BaseObject obj=null;
  
  public  FormatAttributeBindPanel(BaseObject obj){
    this.obj = obj;
    // Created before init runs, because init registers listeners on this panel and adds it to the
    // layout.
    dataSourceSelPanel = new DataSourceSelectPanel(obj,true,null,true,null,true);
    init();
  }

  public void init(){
    setBorder(BorderFactory.createEmptyBorder( 10, 10, 10, 10 ));
    
    attrLabel.setDisplayedMnemonic(
     StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FORMAT_ATTRIBUTE_BIND_PANEL_ATTRIBUTE)));    
    // Replaces the combo created by the field initializer. The item listener, the label target and
    // the attribute row all use this new instance.
    attrCombo=new JComboBox();   
    
    attrCombo.setMaximumSize(new Dimension(25, 100));
    attrCombo.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent e){
        // Both flags must be true, and only the SELECTED half of a change commits; the DESELECTED
        // event for the previous item is ignored.
        if (manual&&editorAttrSave){
          if (e.getStateChange() == ItemEvent.SELECTED){
            commitValues();
          }
         
        }
      }
    });
    
   
    attrLabel.setLabelFor(attrCombo);
    setLayout(new BorderLayout());

    dataSourceSelPanel.addNewIteratorAddedListener(new IteratorChangedListener());
    dataSourceSelPanel.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent e) {
         // The data source panel reports actions from more than one source. Only the combo named
         // "iteratorCombo" refills the attributes, and the cast assumes every source is a
         // JComboBox.
         if (((JComboBox) e.getSource()).getName().equals("iteratorCombo"))
          updateAttributeCombo();
       }
    });    
    
    dataSourceSelPanel.setLabelText(BindPanelsArb.getString(BindPanelsArb.FORMAT_ATTRIBUTE_BIND_PANEL_DATA_SOURCE));
    attrPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,5));
    attrPanel.add(attrLabel);
    attrPanel.add(attrCombo);
    add(dataSourceSelPanel, BorderLayout.CENTER);
    add(attrPanel, BorderLayout.SOUTH);
 
  }
  
  // methods to explicitly control iterator combo box
  public void setSelectedIterator(String iteratorName){
    // Selects the iterator and then rebuilds the attribute list from it. A null attribute array
    // leaves the combo empty, since the loop tests for null on every pass.
    dataSourceSelPanel.setSelectedIterator(iteratorName);
    attrCombo.removeAllItems();
    String[] strAttr = dataSourceSelPanel.getSelectedIteratorAttributes();    
    for(int i=0;strAttr!=null && i<strAttr.length;i++){      
      attrCombo.insertItemAt(strAttr[i], i);
    } 
    
  }
  
  
  /**
   * Picks the first item equal to attr; for example, with items [A, B] and attr "B", index 1 is
   * selected. If nothing matches, the current selection stays. manual is restored afterwards so
   * user selections commit again.
   */
  public void setSelectedAttr(String attr){
  
    manual = false;
    int itemCount = attrCombo.getItemCount();
    for (int p=0;p<itemCount;p++){
      if(attrCombo.getItemAt(p).equals(attr)){
        attrCombo.setSelectedIndex(p);
        break;
      }
    }
    manual = true;
  }
  
  // works with registered listener from dataSourceSelPanel
  public void updateAttributeCombo(){
    
    // The same rebuild as setSelectedIterator, but it keeps whatever iterator is currently
    // selected.
    String[] strAttr = dataSourceSelPanel.getSelectedIteratorAttributes();    
    attrCombo.removeAllItems();
    for(int i=0;strAttr!=null && i<strAttr.length;i++){      
      attrCombo.insertItemAt(strAttr[i], i);
    } 
  
    
  }
  
   /**
    * When a new iterator is added, the iterator combo is repopulated with the current selection's
    * id passed back in, and then the attributes are reloaded for the iterator selected after that.
    */
   class IteratorChangedListener implements IteratorAddedListener {
    public void iteratorAdded(){     
      String selectedBaseIteratorId = dataSourceSelPanel.getSelectedIteratorId(); 
      dataSourceSelPanel.repopulateCombo(selectedBaseIteratorId); 
      String[] strAttr = dataSourceSelPanel.getSelectedIteratorAttributes();    
      attrCombo.removeAllItems();
      for(int i=0;strAttr!=null && i<strAttr.length;i++){      
        attrCombo.insertItemAt(strAttr[i], i);
      } 
    }
  }
  
  /**
   * Writes nothing when no attribute is selected. The iterator name is set only when it is
   * non-null, and the attribute names are replaced by a one-element array holding the selected
   * item's text.
   */
  public void commitValues(){
    String itrName = dataSourceSelPanel.getSelectedIteratorId();
    if(attrCombo.getSelectedItem() != null){
      String attrSelected = attrCombo.getSelectedItem().toString();
      if (itrName != null) {
        ((CtrlAttrs) obj).setIterBindingName(itrName);
      }
      ((CtrlAttrs) obj).setAttrNames(new String[]{ attrSelected });
    }
    
  }
  
  public void setBaseObjectDef(BaseObject mDef){
    this.obj = mDef;
  }

  public String getSelectedIteratorName(){
    return dataSourceSelPanel.getSelectedIteratorId();
    
  }  
  
  /**
   * Never returns null: the result holds one element when an attribute is selected and is empty
   * otherwise.
   */
  public String[] getSelectedAttributes(){
   
    Object obj = attrCombo.getSelectedItem();
    if(obj!=null){
      String[] attrs = new String[1];
      attrs[0] = new String(obj.toString());
      return attrs;
    }
    else{
      String[] attrs = new String[0];
      return attrs;
      
    }
  }
  
  public void setPanelBackGroundColor(Color color){
    this.setBackground(color);
    dataSourceSelPanel.setBackground(color);
    attrPanel.setBackground(color);
  }

  /**
   * Control and iterator bindings report their own container. For any other object, the page
   * definition is found or created for the current editor's context, and null is returned when no
   * editor is open.
   */
  public PageDefinition getBindingContainer() {
      if (obj instanceof ControlBinding) {
          return ((ControlBinding) obj).getBindingContainer();
      } else if (obj instanceof IteratorBinding) {
          return ((IteratorBinding) obj).getBindingContainer();
      } else {
          Context context = getContext();
          if (context == null)
              return null;
          return (PageDefinitionManager.findOrCreatePageDefinition(context));
      }
  }

  /**
   * Returns null when there is no current editor, instead of failing.
   */
  public final Context getContext() {
      if (EditorManager.getEditorManager().getCurrentEditor() == null)
          return null;
      return EditorManager.getEditorManager().getCurrentEditor().getContext();
  }
  
  public String getSelectedAttribute(){
    // The cast relies on the combo holding only the Strings inserted from the iterator's attribute
    // array.
    return (String) attrCombo.getSelectedItem();
  }  
  
  public String getAttributeType(String attributeName) {
    return dataSourceSelPanel.getAttributeType(attributeName);
  }

  public void setEditorAttrSave(boolean val){
    editorAttrSave = val;
  }
}
