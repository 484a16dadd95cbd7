/*
 * Lets the user pick an iterator (data source) and one of its attributes, then writes the pair
 * back into the control binding it was given. DataSourceSelectPanel fills and owns the iterator
 * combo. Each iterator choice, or each newly added iterator, rebuilds the attribute combo from the
 * selected iterator's attributes. An attribute selection is committed to the binding only after
 * setEditorAttrSave(true) has been called, and never for selections made by setSelectedAttr, so
 * callers can load existing values first and enable saving afterwards.
 */
package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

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
import oracle.adfdtinternal.model.ide.objects.bindpanels.DataSourceSelectPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.IteratorAddedListener;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

import org.w3c.dom.Node;

/*
 *  This panel contains Data Source and Attribute choice combos. It is shown
 *  in the custom property inspector.
 * 
 */
public class AttributeBindingCustomPIPanel extends JPanel
{
    /**
     * Cleared while setSelectedAttr selects an item in code, so the item listener does not commit
     * that programmatic selection.
     */
    private boolean manual = true ; 
    /**
     * Off by default; until setEditorAttrSave(true) is called, attribute selections stay in the
     * panel and are not written to the binding.
     */
    private boolean editorAttrSave = false;
    DataSourceSelectPanel dataSourceSelPanel = null;
    JPanel attrPanel = new JPanel();
    JComboBox attrCombo = new JComboBox();
    /**
     * Trailing spaces pad the label text before the combo in the left-aligned flow row.
     */
    JLabel attrLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.ATTRIBUTE)) + "          ");
    Node _node = null;
    BaseObject obj = null;
    XmlModel model = null;
    public AttributeBindingCustomPIPanel(BaseObject bndObj)
    {
        this(bndObj,false);
    }
    /**
     * Runs after init, which first sets the texts with mnemonics, so when isPanelInPI is true
     * these calls replace both labels with the texts without mnemonics.
     */
    public AttributeBindingCustomPIPanel(BaseObject bndObj, boolean isPanelInPI)
    {
        obj = bndObj;
        // Create DataSourceSelectPanel class - this populates the Data Source
        // combo with the names of iterators present in the pagedef
        dataSourceSelPanel = new DataSourceSelectPanel(obj,true,null,true,null,true);
        init();
        // Set the mnemonic and text of the Data Source and Attribute 
        // labels in the property inspector panel. 
        if (isPanelInPI)
        {
            this.attrLabel.setText(StringUtils.stripMnemonic(Res.getString(Res.ATTRIBUTE_WITHOUT_MNEMONIC)) + "          ");
            this.attrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.ATTRIBUTE_WITHOUT_MNEMONIC)));
            this.dataSourceSelPanel.setLabelText(Res.getString(Res.DATA_SOURCE_WITHOUT_MNEMONIC));
        }
    }
    
    public void init()
    {
        
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        attrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.ATTRIBUTE)));
        attrCombo = new JComboBox();
        attrCombo.setMaximumSize(new Dimension(25,100)); 
        // Commits only on SELECTED events (not the paired DESELECTED one), only outside
        // setSelectedAttr, and only once saving has been enabled.
        attrCombo.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    if(manual && editorAttrSave && e.getStateChange() == ItemEvent.SELECTED)
                        commitValues();
                }

            });
        attrLabel.setLabelFor(attrCombo); 
        this.setLayout(new BorderLayout());
        dataSourceSelPanel.addNewIteratorAddedListener(new IteratorChangedListener());
        dataSourceSelPanel.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Only actions from the iterator combo rebuild the attribute list; other
                    // action sources of the data source panel are ignored.
                    if(((JComboBox)e.getSource()).getName().equals("iteratorCombo"))
                        updateAttributeCombo();
                }
            });

        dataSourceSelPanel.setLabelText(Res.getString(Res.DATA_SOURCE));
        attrPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,5));
        attrPanel.add(attrLabel);
        attrPanel.add(attrCombo);
        add(dataSourceSelPanel, java.awt.BorderLayout.CENTER);
        add(attrPanel,java.awt.BorderLayout.SOUTH);
       
    }
    
    
    /**
     * Selects the iterator first so that getSelectedIteratorAttributes reflects it, then refills
     * the attribute combo in array order; a null array leaves the combo empty.
     */
    public void setSelectedIterator(String iteratorName)
    {
        dataSourceSelPanel.setSelectedIterator(iteratorName);
        attrCombo.removeAllItems();
        
        String strAttr[] = dataSourceSelPanel.getSelectedIteratorAttributes();
        for (int i = 0; strAttr != null &&  i < strAttr.length; i++)
        {
            attrCombo.insertItemAt(strAttr[i], i);
        }
    }
    
    /**
     * Selects the first item equal to attr; for example, items [A, B, C] with attr "B" select
     * index 1. If nothing matches, the current selection stays.
     */
    public void setSelectedAttr(String attr)
    {
       // Suppresses the commit in the item listener while the selection changes in code; reset
       // below.
       manual = false;
       int itemCount = attrCombo.getItemCount();
       for(int i = 0 ; i< itemCount ; i++)
       {
           if(attrCombo.getItemAt(i).equals(attr))
           {
               attrCombo.setSelectedIndex(i);
               break;
           }
       }
       manual = true;
    }
    
    public void updateAttributeCombo()
    {
        
        
        // Same refill as setSelectedIterator, but uses whichever iterator the data source panel
        // currently has selected.
        String strAttr[] = dataSourceSelPanel.getSelectedIteratorAttributes();
        attrCombo.removeAllItems();
        for (int i = 0; strAttr != null &&  i < strAttr.length; i++)
        {
            attrCombo.insertItemAt(strAttr[i], i);
        }
    }
    /*
     *  This class is used to listen to the event of new iterator
     *  being added in the data source panel 
     */
    class IteratorChangedListener implements IteratorAddedListener
    {
        
        /**
         * Reloads the iterator combo while keeping the current iterator id selected, then rebuilds
         * the attribute list for that id.
         */
        public void iteratorAdded()
        {
            String baseIttrId = null;
            baseIttrId =  dataSourceSelPanel.getSelectedIteratorId();
            dataSourceSelPanel.repopulateCombo(baseIttrId);
            String strAttr[] = dataSourceSelPanel.getSelectedIteratorAttributes();
            attrCombo.removeAllItems();
            for (int i = 0; strAttr != null &&  i < strAttr.length; i++)
            {
                attrCombo.insertItemAt(strAttr[i], i);
            }
        } 
    }
    
    /**
     * Writes nothing when no attribute is selected; otherwise the binding gets exactly one
     * attribute name, and gets the iterator name only if one is selected.
     */
    public void commitValues()
    {
        String itrName =  dataSourceSelPanel.getSelectedIteratorId();
        if(attrCombo.getSelectedItem() != null)
        {
            String attrSelected = attrCombo.getSelectedItem().toString(); 
            //Update the underlying BaseObject with the values
            if(itrName != null)
                ((CtrlAttrs)obj).setIterBindingName(itrName); 

            ((CtrlAttrs)obj).setAttrNames(new String[]{attrSelected});
            
        }
    }
    
    public void setBaseObjectDef(BaseObject mDef)
    {
        obj = mDef;

    }
    public String getSelectedIteratorName()
    {
       return dataSourceSelPanel.getSelectedIteratorId();
    }
    /**
     * Never returns null: returns a one-element array holding the selected item's text, or an
     * empty array when nothing is selected.
     */
    public String[] getSelectedAttributes()
    {
        Object obj = attrCombo.getSelectedItem();
        if(obj != null)
        {
            String attrs[] = new String[1];
            attrs[0] = new String(obj.toString());
            return attrs;
        }
        else
        {
            String attrs[] = new String[0];
            return attrs;
        }
        
    }
    
    public void setPanelBackGroundColor(Color color)
    {
         this.setBackground(color);      
         dataSourceSelPanel.setBackground(color);      
         attrPanel.setBackground(color);    
    }
    /**
     * Control and iterator bindings supply their own container; for any other object, falls back
     * to the page definition of the current editor's context, or null when no editor is current.
     */
    public PageDefinition getBindingContainer()
    {
        if (obj instanceof ControlBinding)
        {
          return ((ControlBinding) obj).getBindingContainer();
        }
        if (obj instanceof IteratorBinding)
        {
          return ((IteratorBinding) obj).getBindingContainer();
        }
        Context context = getContext();
        if (context == null)
        {
          return null;
        }
        return PageDefinitionManager.findOrCreatePageDefinition(context);
    }
    
    
    /**
     * Null when no editor is current, which getBindingContainer turns into a null container.
     */
    public final Context getContext()
    {
      if(EditorManager.getEditorManager().getCurrentEditor() == null)
          return null;
      return EditorManager.getEditorManager().getCurrentEditor().getContext();
    }
  
  /**
   * 
   * @return String
   */
  public String getSelectedAttribute()
  {
    // The cast holds as long as the combo is filled only with the String names from
    // getSelectedIteratorAttributes.
    return (String)attrCombo.getSelectedItem();
  }

  /**
   * 
   * @param attributeName
   * @return String
   */
  public String getAttributeType(String attributeName)
  {
    return this.dataSourceSelPanel.getAttributeType(attributeName);
  }
  /**
   * Callers set this to true after loading initial values, so the loading itself is not committed.
   */
  public void setEditorAttrSave(boolean val)
  {
      this.editorAttrSave = val;
  }
}
