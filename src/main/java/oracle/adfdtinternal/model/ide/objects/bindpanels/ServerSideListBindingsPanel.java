/*
 * Lets the user bind a list control to a server-side list definition (JboListValue) of the view
 * object behind the iterator chosen in the shared data-source panel. A change of iterator refills
 * the attribute combo and reloads serverListBindingsList. A change of attribute refills the
 * list-binding combo with the definitions whose first attribute matches and whose static flag
 * equals mStaticServerLists. initFromDef restores both selections from a CtrlList, validatePanel
 * checks them and may veto, and saveToDef writes the chosen name back while clearing the def's
 * other list settings.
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
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewReferenceRowSetInfo;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewObjectDefinition;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlEditor;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;

public class ServerSideListBindingsPanel extends JPanel implements ActionListener
{
  protected DataSourceSelectPanel mBaseDataSourceSelectPanel;
  /**
   * Filter for the binding combo: only definitions whose isStaticListDT() equals this flag are
   * offered.
   */
  protected boolean mStaticServerLists;
  protected JLabel baseDataSrcAttrLabel;
  protected JLabel listBindingDefLabel;
  protected JComboBox listBindingDefComboBox;
  protected JComboBox baseDataSrcAttrComboBox;
  // List used repetitively internally
  protected ArrayList serverListBindingsList;


  /**
   * The data-source panel must already be able to report its selected iterator and server list
   * bindings, since jbInit fills the attribute combo from it straight away.
   */
  public ServerSideListBindingsPanel(DataSourceSelectPanel baseDataSourceSelectPanel,
                                     JCheckBox listBindingDefCheckBox, boolean staticServerLists)
  {
    mBaseDataSourceSelectPanel = baseDataSourceSelectPanel;
    
    mStaticServerLists = staticServerLists;
    jbInit();
  }

  public ServerSideListBindingsPanel(DataSourceSelectPanel baseDataSourceSelectPanel,
                                     boolean staticServerLists)
  {
    mBaseDataSourceSelectPanel = baseDataSourceSelectPanel;

    mStaticServerLists = staticServerLists;
    jbInit();
  }
  
  /**
   * Builds a two-row grid, with labels in column 0 and combos in column 1, placed at the top of a
   * BorderLayout so it does not stretch vertically. Listeners are registered before the first
   * fill, so the selection event that fill causes also populates the binding combo.
   */
  protected void jbInit()
  {
    setLayout(new BorderLayout());

    // Create the Content Panel
    JPanel listBindingDefContentPanel = new JPanel();
    listBindingDefContentPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 60, 10, 0);
    // The resource string carries a mnemonic marker; stripMnemonic removes it for the label text,
    // and getMnemonicKeyCode turns it into the key that moves focus to the combo named in
    // setLabelFor.
    baseDataSrcAttrLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SERVER_BASE_DS_ATTRS_LBL))); 
    baseDataSrcAttrLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SERVER_BASE_DS_ATTRS_LBL)));

    listBindingDefContentPanel.add(baseDataSrcAttrLabel, gbc);
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.insets = new Insets(0, 0, 10, 160);
    baseDataSrcAttrComboBox = new JComboBox();
    baseDataSrcAttrLabel.setLabelFor(baseDataSrcAttrComboBox);
    listBindingDefContentPanel.add(baseDataSrcAttrComboBox, gbc);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.insets = new Insets(10, 60, 5, 0);
    listBindingDefLabel = new JLabel(StringUtils.stripMnemonic(
      BindPanelsArb.getString(BindPanelsArb.SERVER_LIST_ATTRS_LBL)));
    listBindingDefLabel.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SERVER_LIST_ATTRS_LBL)));
    listBindingDefContentPanel.add(listBindingDefLabel, gbc);
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.insets = new Insets(10, 0, 5, 160);
    listBindingDefComboBox = new JComboBox();
    listBindingDefLabel.setLabelFor(listBindingDefComboBox);
    listBindingDefContentPanel.add(listBindingDefComboBox, gbc);

    // Now register listeners 
    registerListeners();

    baseDataSrcAttrComboBox.setPreferredSize(new java.awt.Dimension(120, 20));
    listBindingDefComboBox.setPreferredSize(new java.awt.Dimension(120, 20));

    add(listBindingDefContentPanel, BorderLayout.NORTH);
    
    // Finally fill the attribute combo with the attributes of the
    // selected iterator. Also remember the list of List Binding Defs
    populateBaseDataSourceAttrCombo();
    

  }
  /**
   * Iterator changes from the data-source panel and attribute changes from the attribute combo
   * both arrive in actionPerformed.
   */
  public void registerListeners()
  {
    mBaseDataSourceSelectPanel.addActionListener(this);
    baseDataSrcAttrComboBox.addActionListener(this);
  }

  public void setLabelsEnabled(boolean enable)
  {
    baseDataSrcAttrLabel.setEnabled(enable);
    listBindingDefLabel.setEnabled(enable);
    
  }
  
  /**
   * Dispatches by event source; an event from the data-source panel is acted on only when its
   * source is that panel's iterator combo.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == baseDataSrcAttrComboBox)
   {
        populateListBindingDefCombo();
   }
    else if (e.getSource() == mBaseDataSourceSelectPanel.getIteratorCombo())
   {
       populateBaseDataSourceAttrCombo();
   }
     
  }
  
 /**
  * serverListBindingsList is loaded before the combo is touched. Removing and adding items changes
  * the combo's selection, which fires actionPerformed and then populateListBindingDefCombo, and
  * that method reads the list. Example: an iterator with attributes Deptno and Dname leaves Deptno
  * selected, so the binding combo at once shows Deptno's definitions.
  */
 private void populateBaseDataSourceAttrCombo() 
  {         
      String[] attrib = mBaseDataSourceSelectPanel.getSelectedIteratorAttributes();
      // Get the List Binding Defs for the selected VO iterator
      serverListBindingsList = mBaseDataSourceSelectPanel.getServerListBindings();
      baseDataSrcAttrComboBox.removeAllItems();
      for (int i =0; i < attrib.length;i++)
      {
    	baseDataSrcAttrComboBox.addItem(attrib[i]);
      }
  }
 /**
  * Linear search by full name that returns the first match. It returns null when the list is
  * unset, when nothing matches, or when the name is null, because equals(null) is false.
  */
 private JboListValue getServerSideListBinding(String listBindingName)
 {
         // Search now in server binding list.
         for (int i =0; ((serverListBindingsList != null) && (i < serverListBindingsList.size()));i++)
         {
            JboListValue listObj = (JboListValue) serverListBindingsList.get(i);
            if (listObj.getFullName().equals(listBindingName))
            return listObj;
        }
        return null;
	}	 
    /**
     * The combo is cleared first, so a null attribute selection leaves it empty. A definition
     * qualifies when its first attribute name equals the selected attribute and its static flag
     * matches mStaticServerLists; definitions without attribute names are skipped. For example,
     * with Deptno selected and the flag false, a dynamic definition whose attributes start with
     * Deptno is added and a static one is not.
     */
    private void populateListBindingDefCombo() 
    {
        listBindingDefComboBox.removeAllItems();
        if (baseDataSrcAttrComboBox.getSelectedItem() != null)
        { 
            String attrName = (String)baseDataSrcAttrComboBox.getSelectedItem();
            for (int i =0; ((serverListBindingsList != null) && (i < serverListBindingsList.size()));i++)
            {
               JboListValue listObj = (JboListValue) serverListBindingsList.get(i);
               String[] serverSideListAttrNames = listObj.getAttrNames();
               if ((serverSideListAttrNames != null) && (serverSideListAttrNames.length > 0)
               && serverSideListAttrNames[0].equals(attrName) && (listObj.isStaticListDT() == mStaticServerLists))
			       listBindingDefComboBox.addItem(listObj.getFullName());
            }
        }
   }  
  
  /**
   * Order matters: selecting the attribute first fires the refill of the binding combo, so the
   * stored name can then be picked from those items. If the name is not a known definition, the
   * attribute selection stays as it was. A non-editable JComboBox ignores setSelectedItem for an
   * item that is not in its list.
   */
  public void initFromDef(CtrlList listDef)
  {
    String listBindingName = listDef.getServerListBindingName();
    JboListValue listObj = getServerSideListBinding(listBindingName);
    if (listObj != null)
    {
       String[] serverSideListAttrNames = listObj.getAttrNames();
       if ((serverSideListAttrNames != null) && (serverSideListAttrNames.length >0))
          baseDataSrcAttrComboBox.setSelectedItem(serverSideListAttrNames[0]);
   }
    if ((listBindingName != null) && (listBindingName.length() > 0))
       listBindingDefComboBox.setSelectedItem(listBindingName);  
  }

  /**
   * Writes the selected name, which is null if nothing is selected. It also resets the static,
   * value-list, attribute, display-attribute, mode, list-iterator, MRU and null-value settings, so
   * only the server-side binding and the base iterator drive the list.
   */
  public void saveToDef(CtrlList listDef)
  {
       listDef.setServerListBindingName((String)listBindingDefComboBox.getSelectedItem());
       listDef.setStaticList(false);

       listDef.setValueList( null );
       listDef.setListAttrNames( null );
       listDef.setListDisplayAttrNames( null );
       listDef.setListOperMode( 0 );
       
       // Clear out all other details from the Def
       
       listDef.setIterBindingName(mBaseDataSourceSelectPanel.getSelectedIteratorId());
       listDef.setListIteratorBindingName("");
       listDef.setMRUCount( 0 );
       listDef.setMRUValueString( null, null );
       listDef.setNullValue( null );
  }
  
  /**
   * Checks run in order, and the first failure shows an error dialog and throws, so the user sees
   * one message at a time. The master/detail check only asks for confirmation and vetoes only if
   * the user declines.
   */
  public void validatePanel(JUDTControlEditor mEditor)  throws PropertyVetoException
  {
    if (baseDataSrcAttrComboBox.getSelectedItem() == null)
    {
      String errorTitle = JUDTControlEditor.getParentTitle(mEditor.getEditPanel());
      String msg = Res.getString(Res.ATTRIBUTE_NOT_SELECTED);
      mEditor.showErrorDialog(errorTitle, msg);
      throw new PropertyVetoException(msg, null);
    }
    if (listBindingDefComboBox.getSelectedItem() == null)
    {
      String errorTitle = JUDTControlEditor.getParentTitle(mEditor.getEditPanel());
      String msg = Res.getString(Res.BINDING_NOT_SELECTED);
      mEditor.showErrorDialog(errorTitle, msg);
      throw new PropertyVetoException(msg, null);
    }
    boolean flag = isDetailVoSelectedAsBase();
    if(flag)
    {
    	String msg = Res.getString(Res.MASTER_DETAILS_VO_MISMATCH_SERVERSIDELOV);
    	String title = Res.getString(Res.LIST_EDITOR_TITLE);
    	showInformationMessage(title, msg);
    }
  }

  private void showInformationMessage(String title, String msg) throws PropertyVetoException
  {
		// In JOptionPane, YES_OPTION and OK_OPTION share the value 0, so Yes passes, while No or
		// closing the dialog throws the veto.
		int result = JOptionPane.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_OPTION);
		if(result != JOptionPane.OK_OPTION)
		{
			throw new PropertyVetoException(msg, null);

		}
  }
  
  /**
   * Follows the base row set's parent definition to its parent accessor and returns that view
   * object's entity usages. It returns null when either link is absent.
   */
  private ArrayList getParentViewObjsEntityUsages(JUDTViewReferenceRowSetInfo viewRowSetinfo)
  {
	  Definition parentDef = viewRowSetinfo.getDefinitionParent();
	  if(parentDef != null && parentDef instanceof ViewObjectDefinition)
	  {
		  // get parent object of the base VO through its parent accessor
		  ViewObjectDefinition parentObjDef = (ViewObjectDefinition)((ViewObjectDefinition)parentDef).getParentAccessor();
 		  if(parentObjDef != null)
		  {
		         JboViewReference parentViewRef = parentObjDef.getViewReference();
			 ArrayList parentViewObjsEntityUsages = parentViewRef.getView().getUsagesList(); 
		         return parentViewObjsEntityUsages;
		  }
	  }
	  return null;	  
  }
  
  // get selected List VO in Combo and from the list of listVO's in app module 
  // return vo for this and then get the entity usages and return.
  private ArrayList getLOVVOsEntityUsages(JUDTViewReferenceRowSetInfo viewRowSetinfo)

  {
	  // Finds the selected definition by full name; there is no break, so with duplicate names the
	  // last one wins. It then looks up that definition's list VO by name in the owning
	  // application module, and returns null when nothing matches or the module has no such view
	  // reference.
	  JboViewReference viewReference = viewRowSetinfo.getViewReference();
 	  JboAppModule appModule = (JboAppModule) viewReference.getOwningObject();
    	  String listLovName = (String)listBindingDefComboBox.getSelectedItem(); 
	  JboListValue listVal = null;
	  for (int i =0; i < serverListBindingsList.size();i++)
          {
	     if((((JboListValue) serverListBindingsList.get(i)).getFullName()).equals(listLovName))
		  listVal = (JboListValue) serverListBindingsList.get(i);	  
          }
	 if(listVal != null)
         {
	     String listVOName = listVal.getListVOName();
             JboViewReference viewRef = appModule.findViewReferenceByName(listVOName);
             if(viewRef != null) 
             {
        	JboView listVO = viewRef.getView();
        	ArrayList entityUsagesList = listVO.getUsagesList();
        	return entityUsagesList;
             }	  
          }
	  return null;    
  }
  
  /**
   * Returns true only when the parent view object's usages and the selected LOV view object's
   * usages are both non-empty and their first entries share a name. For example, Dept against Dept
   * gives true, and Dept against Emp gives false.
   */
  private boolean isDetailVoSelectedAsBase()
  {
  	IteratorBinding itrBnd = mBaseDataSourceSelectPanel.getSelectedIterator();
  	StructureDefinition sDef = mBaseDataSourceSelectPanel.getDefinitionFromSelection(itrBnd);
  	if(sDef != null && sDef instanceof JUDTViewReferenceRowSetInfo)
  	{
  		JUDTViewReferenceRowSetInfo viewRowSetinfo = (JUDTViewReferenceRowSetInfo)sDef;
  		ArrayList parentViewObjsEntityUsages = getParentViewObjsEntityUsages(viewRowSetinfo);
                ArrayList entityUsagesList = getLOVVOsEntityUsages(viewRowSetinfo);
                if(parentViewObjsEntityUsages != null && parentViewObjsEntityUsages.size() > 0 && entityUsagesList != null && entityUsagesList.size() > 0)
  		{
  			if(((JboEntityUsage)parentViewObjsEntityUsages.get(0)).getName().equals(((JboEntityUsage)entityUsagesList.get(0)).getName()))
  			{	
  				return true;
  			}
  		}
  	}
  	return false;
  }
}
