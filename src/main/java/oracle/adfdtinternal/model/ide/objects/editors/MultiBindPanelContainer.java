package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRelationSet;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.help.HelpSystem;

// ---------------------------------------------------------------------
// ---    MultiBindPanelContainer
// ---------------------------------------------------------------------
/***
 * A class that contains several "contained" panels.  This class
 * handles the looks for a combo selection panel.  It delegate the real
 * work to the "contained" panels.
 * 
 * This class functions as the container and coordinator for contained panels.
 */
class MultiBindPanelContainer extends JPanel implements VetoableChangeListener
  {  
   MultiBindPanelContainer(JUDTControlListEditor editor)
      {
      mEditor = editor;     
      }
    
   /**
    * mCurrent must be set before buildUI, which adds its panel. With all three flags false the
    * array is empty and mPanels[0] throws.
    */
   void init(boolean showNavigationOnly, boolean showEnumOnly, boolean showLovOnly)
      {
      mPanels = createContainedPanels(showNavigationOnly, showEnumOnly, showLovOnly);
      
      mComboLabel = new JLabel();
      // The label text drops the mnemonic marker. Line 217 reads the key code from the same
      // resource string.
      mComboLabel.setText(StringUtils.stripMnemonic(Res.getString(Res.MODE_COMBO_LABEL)));      
      mainLabel = new JLabel(Res.getString(Res.COMBO_INST));
      mainLabel.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
      mComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.MODE_COMBO_LABEL)));

      String [] list = new String[mPanels.length];
      for (int i=0; i < list.length; i++)
        list[i] = mPanels[i].getDisplayName();
        
      mCombo = new JComboBox(list);
      mCurrent = mPanels[0];
            
      buildUI();
      registerListener(); 
      mCombo.setSelectedIndex(0);     
      }
      
   void buildUI()
      { 
      setLayout(new BorderLayout(5,10)); 
      
      JPanel comboPanel = new JPanel(new BorderLayout());
      mComboLabel.setBorder(BorderFactory.createEmptyBorder(0,0,0,10));
      mComboLabel.setLabelFor(mCombo);    
      
      //Accessibility: set accessible relations in order to join label with edit field
      AccessibleRelationSet arSet1 = mComboLabel.getAccessibleContext().getAccessibleRelationSet();
      AccessibleRelation ar1 = new AccessibleRelation(AccessibleRelation.LABEL_FOR, mCombo);
      arSet1.add(ar1);
      // The accessible name comes from the item selected at build time. An empty combo gives "".
      mCombo.getAccessibleContext().setAccessibleName(mCombo.getSelectedItem() == null ? "" : mCombo.getSelectedItem().toString());
      AccessibleRelationSet arSet2 = mCombo.getAccessibleContext().getAccessibleRelationSet();
      AccessibleRelation ar2 = new AccessibleRelation(AccessibleRelation.LABELED_BY, mComboLabel);
      arSet2.add(ar2);
      
      comboPanel.add(mainLabel, BorderLayout.NORTH);
      comboPanel.add(mComboLabel, BorderLayout.WEST);
      comboPanel.add(mCombo);

      add(comboPanel,BorderLayout.NORTH);            
      add(mCurrent.getPanel(), BorderLayout.CENTER);      
      }
    
   void registerListener()
     {
      mCombo.addItemListener( new ItemListener() 
      {
        // Swing sends separate deselect and select events for one choice, so this can run twice
        // per change.
        public void itemStateChanged( ItemEvent e )
         {
            comboSelectionChanged(e);
         }
      });
      
     }
     
    /**
     * Every panel hears of the change, with old and new, before the new panel is shown.
     */
    void comboSelectionChanged(ItemEvent e)
      {
      int i = mCombo.getSelectedIndex();
      ContainedBindPanel [] panels = getContainedBindPanels();
      ContainedBindPanel newp = panels[i];
      for (int j=0; j< panels.length; j++)
          panels[j].panelSelectionChanging(mCurrent, newp);
      switchCurrentPanel(newp);
      }

    /**
     * Create Navigation data panel.
     */

    ContainedBindPanel [] createNavigationPanel()
      {
      ContainedBindPanel [] p = new ContainedBindPanel[1];
      p[0] = new ContainedNavBindPanel(mEditor);
      return p;
      }

    /**
     * Create containedPanels that can be used for this binding.
     * @param bShowNavPanel is true if we can show navigation panel.
     * @param bShowEnumPanel is true if we can show the enumeration panel.
     * @param bShowLovPanel is true if we can used the LOV panel.
     */
    ContainedBindPanel [] createContainedPanels(boolean bShowNavPanel, boolean bShowEnumPanel, boolean bShowLovPanel)
      {
      int arraySize = 0;     
      if (bShowNavPanel) arraySize++;      
      if (bShowLovPanel) arraySize++;
      if (bShowEnumPanel) arraySize++;
      
      ContainedBindPanel [] p = new ContainedBindPanel[arraySize];
      int startIndex = 0;
      
      if (bShowNavPanel)
        {
        p[startIndex++] = new ContainedNavBindPanel(mEditor);
        }
      if (bShowLovPanel)
        {
        p[startIndex++] = new ContainedLovBindPanel(mEditor);
        }
      if (bShowEnumPanel)
        {
        p[startIndex++] = new ContainedEnumBindPanel(mEditor);
        }
      
      return p;
      }

    ContainedBindPanel [] getContainedBindPanels()
      {
      return mPanels;
      }
    
    ContainedBindPanel getCurrentBindPanel()
      {
      return mCurrent;
      }
    
    /**
     * Setting the index fires the item listener, which swaps mCurrent. Only then is the new
     * current panel refreshed.
     */
    void switchCurrentPanel(int index)
      {
      mCombo.setSelectedIndex(index);
      mCurrent.refresh();
      // register help topic
      HelpSystem.getHelpSystem().registerTopic(mEditor.findOrCreateEditPanel(), mCurrent.getHelpUrl());
      }


    /**
     * Set the newp as the current panel.
     */     
    void switchCurrentPanel(ContainedBindPanel newp)
      {
      // BorderLayout keeps one component per region, so the old panel is removed before the new
      // one is added to CENTER.
      if (mCurrent != null)
          remove(mCurrent.getPanel());
      
      mCurrent = newp;
      
      // register help topic
      HelpSystem.getHelpSystem().registerTopic(mEditor.findOrCreateEditPanel(), mCurrent.getHelpUrl());
      
      add(mCurrent.getPanel(),BorderLayout.CENTER);
      // Validation is done only once the container sits in a window.
      if (getTopLevelAncestor() != null)
        getTopLevelAncestor().validate(); 
      repaint();   
      }
    
    /**
     * The property name is tested first, so the Boolean cast applies only to "closed" events.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException 
      { 
      if( "closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue() )
        {
        // Allow the current panel to do validation when the dialog is being closed
        mCurrent.validateEdits();
        }
      }
    
    ContainedBindPanel [] mPanels;
    JComboBox mCombo;
    JLabel mComboLabel;
    JLabel mainLabel;
    ContainedBindPanel mCurrent;
    
    JUDTControlListEditor mEditor;
  }
