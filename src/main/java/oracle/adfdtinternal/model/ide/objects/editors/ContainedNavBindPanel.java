package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb;
import oracle.adfdtinternal.model.ide.objects.bindpanels.DataSourceSelectPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.DisplayAttributesSelectCombo;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;

/**
 *  Navigation-mode child bind panel contained within 
 *  a {@link JUDTControlListEditor}.
 */
class ContainedNavBindPanel 
    extends JPanel implements ContainedBindPanel
{

  private DataSourceSelectPanel               mPanel;

  private DisplayAttributesSelectCombo        displayAttributesSelectCombo;

  private JMultiLineLabel                     _mainLabel;

  JUDTControlListEditor mEditor = null;
  String helpUrl = "f1_modelnavigate_html";

  /**
   * Builds the combo from mPanel before init, because init lays out both. Attribute preselection
   * and label text follow init, since init creates _mainLabel.
   */
  ContainedNavBindPanel(JUDTControlListEditor editor)
  {
    mEditor = editor;
    mPanel = new DataSourceSelectPanel(mEditor.getJUDTObject());
    displayAttributesSelectCombo = new DisplayAttributesSelectCombo(mPanel);
    displayAttributesSelectCombo.iteratorSelectionChanged();
    init();
    // With selectAllAttributes every attribute of the selected iterator is preselected. Otherwise
    // only the first one is, matching the single-attribute check in validateEdits.
    if (editor.selectAllAttributes)
    {
        _mainLabel.setText(Res.getString(Res.CONTAINED_NAV_BINDPANEL_DETAILS));     
        String[] allAttrs = mPanel.getSelectedIteratorAttributes();
        displayAttributesSelectCombo.setListDisplayAttrNames(allAttrs);
    }
    else 
    {
      _mainLabel.setText(Res.getString(Res.CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS)); 
        // Preselect only the first attribute of the selected iterator
        String[] firstAttr = new String[1];
        String[] allAttrs = mPanel.getSelectedIteratorAttributes();
        // When the iterator has no attributes, nothing is preselected.
        if(allAttrs != null && allAttrs.length > 0)
        {
            firstAttr[0] = allAttrs[0];
            displayAttributesSelectCombo.setListDisplayAttrNames(firstAttr);
        }
    }
}

  public String getHelpUrl() {
    return helpUrl;
  }
  
  public void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }
  
  void init()
  {
    this.setLayout(new GridBagLayout());
    this._mainLabel = new JMultiLineLabel();
    this._mainLabel.setPreferredRows(2);
    this._mainLabel.setPreferredAspectRatio(0.0f);
    // Row 0: the label spans all three columns, with a 30 pixel gap below it.
    add(this._mainLabel,new GridBagConstraints(0,0,3,1,1.0,0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0,0,30,0),0,0));
    // Get the iterator combo
    JComboBox iterCombo = mPanel.getIteratorCombo();
    JLabel iterComboLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    iterComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    iterComboLabel.setLabelFor(iterCombo);
    JLabel attrLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.LIST_ATTRIBUTE)));
    attrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.LIST_ATTRIBUTE)));
    attrLabel.setLabelFor(displayAttributesSelectCombo);
    add(iterComboLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 
                      0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                      new Insets(0,0,10,5), 0, 0));
    // Column 1 takes all extra width (weightx 1.0) and is padded 30 pixels wider than its
    // preferred size.
    add(iterCombo,  new GridBagConstraints(1,1,1,1,1.0,0.0,
                                                            GridBagConstraints.WEST,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,0,10,0),
                                                            30,0));
    // The add-iterator button sits in column 2, 8 pixels right of the combo.
    add(mPanel.getAddIteratorButton(),new GridBagConstraints(2,1,1,1,
                                                            0.0, 0.0,
                                                            GridBagConstraints.WEST,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0,8,10,5),
                                                            0,0));
    add(attrLabel,
        new GridBagConstraints(0,2,1,1,0.0,0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, 
                               new Insets(0,0,20,5), 0,0));                      
    add(this.displayAttributesSelectCombo,new GridBagConstraints(1,2,1,1,
                                                                   1.0, 0.0,
                                                                   GridBagConstraints.WEST,
                                                                   GridBagConstraints.HORIZONTAL,
                                                                   new Insets(0,0,20,0),
                                                                   30,0));


  }
  /**
   * Refresh the bind panel.
   */
  public void refresh()
  {

  }

  /**
   * Get the child panels display name
   */
  public String getDisplayName()
  {
    return Res.getString(Res.CONTAINED_NAV_BINDPANEL_DISPLAYNAME);
  }

  /**
   * Initialize the child panel using the provided control def.
   * if def.getListOperMode() is not this nav mode, do nothing
   * @param def
   */
  public void initFromDef(CtrlList def)
  {
    // Only initialize myself if my mode is set
    if(def.getListOperMode() != 1)
    {
      return;
    }
    // Reached only in list operation mode 1, the value saveToDef writes for this panel.
    String[] attrs = def.getAttrNames();
    mPanel.setDefObject(def);    
    mPanel.setSelectedIterator(def.getIterBindingName());
    // Set the attributes in the combos
    displayAttributesSelectCombo.setListDisplayAttrNames(attrs);	
  }

/**
   * Save the child state to the provided control def.
   * @param def
   */
  public void saveToDef(CtrlList def)
  {
    // Writes mode 1 so that initFromDef recognises this panel's data when the def is reopened.
    String[] attr = displayAttributesSelectCombo.getListDisplayAttrNames();
    LogUtil.getLogger().info(this.getClass().getName(), "saveToDef", "JUDTCtrlOperNavMode");

    // Save the mode first
    def.setListOperMode(1);
    // Get the iterator name
    def.setIterBindingName(mPanel.getSelectedIteratorId());
    def.setAttrNames(attr); // names of attributes ...
  }



  /**
   * Validate the edits.
   * @exception PropertyVetoException
   */
  public void validateEdits() throws PropertyVetoException
  {
	  // Each check either returns or throws PropertyVetoException, so the first failure ends
	  // validation.
	  mEditor.validateIteratorName(mPanel.getSelectedIteratorId());
          
          if(mEditor.selectAllAttributes)
          {
              mEditor.validateAttributes(displayAttributesSelectCombo.getListDisplayAttrNames());
          }
          else
          {
              mEditor.checkSingleAttributeSelected(displayAttributesSelectCombo.getListDisplayAttrNames());
          }
	  
	  AttrTypeDragDropFilter filter = new AttrTypeDragDropFilter();
	  CtrlList listDef = (CtrlList) mEditor.getControlDef();
	  // Attribute types are checked as if the attributes were bound to a JList. When the filter
	  // does not support that class, no per-attribute check runs.
	  String cntrlClassName = "javax.swing.JList";
	  if (filter.isSupportsControlClass(cntrlClassName)) {
	        String[] attr = displayAttributesSelectCombo.getListDisplayAttrNames();
		if (attr != null){
      
			// The first attribute whose type the filter rejects shows the filter's message in a
			// dialog titled after the editor dialog and vetoes the edit. Later attributes are not
			// checked.
			for (int i = 0; i < attr.length; i++) {
      
				String attribute = attr[i];
				// Depends only on the def's XML tag, so it is the same for every attribute.
				String subType = XMLTagToSubTypeMap.getSubType(listDef.getXMLElementTag());
				String itemType = mPanel.getAttributeType(attribute);
				boolean isDropAllowed = filter.isAllowControlDrop(subType, cntrlClassName,itemType);
				if (!isDropAllowed) {
					String error = filter.getErrorMessage();
					String title = mEditor.mDlg.getTitle();
					mEditor.showErrorDialog(title, error);
					throw new PropertyVetoException(error, null);
				}
			}
		}
	  }

  }

  /**
   * Called before the panel selection is changing.  If the newp
   * is a different panel type, this method should do clean up
   * and let the user choose whether the panel can be changed or not
   * @param oldp old ContainedBindPanel
   * @param newp new ContainedBindPanel that will become active
   * after current panel completes preparing for selection change
   */
  public void panelSelectionChanging(ContainedBindPanel oldp, ContainedBindPanel newp)
  {       
  }

  /**
   * Final panel to add to the tabbed pane of the JUDTControlListEditor.
   *
   * @return JPanel to add as tab contents
   */
  public JPanel getPanel()
  {
    return this;
  }  
}
