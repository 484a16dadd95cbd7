/*
 * Edits a list binding whose choices come from a second iterator: the caller supplies the base
 * (target) data source panel, and this panel adds a list source panel, a table mapping target
 * attributes (column 0) to source attributes (column 1), display attributes, a no-selection item
 * and MRU fields. initFromDef fills parallel name arrays that refresh turns into rows; saveToDef
 * and the validators call refreshMembers first to copy rows back. Changing either iterator runs
 * _initBindCandidates, which clears the table and refills the combos both table editors share.
 * Validation failures throw PropertyVetoException so the hosting dialog stays open.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListLOV;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.objects.AdfResourceBundleUtil;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlEditor;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.adfdtinternal.model.ide.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.jdevx.JdvSysResUtil;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.ResourcePickerComponent;
import oracle.jbo.dt.ui.main.misc.UIHintsArb;
import oracle.jbodt.common.ResourceOwner;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Node;

/**
 * Panel for configuring a dynamic list binding.
 */
public class DynamicListBindPanel extends JPanel implements VetoableChangeListener
{
    /**
     * Gap in pixels used for the BorderLayout gaps and the empty borders; BORDER_LAYOUT_GAP2 is
     * the wider gap around the list item section and the shuttle dialog.
     */
    static int BORDER_LAYOUT_GAP = 5;
    static int BORDER_LAYOUT_GAP2 = 10;      
    /**
     * Column 0 holds target attribute names from the base iterator and column 1 the source value,
     * either a source attribute name, an accessor display object or an EL expression.
     */
    private JTable _table = new JTable();
    /**
     * Shared source-attribute combo: it backs sourceComboEditor, SourcePropCellEditor and
     * comboElPanel, so its contents are whatever _initBindCandidates or
     * processAccessorAttrSelected put there last.
     */
    private JComboBox _lovAtts = new JComboBox();
    private JComboBox _targetAtts = new JComboBox();
    /**
     * Row index recorded by both cell editors when editing begins.
     */
    private int _currentRow = -1;
    /**
     * Parallel to mAttrNames: entry i of each array is one table row, source value and target
     * name; refresh builds rows only when both arrays have the same non-zero length.
     */
    private String[] mListAttrNames;
    private String[] mAttrNames;
    private JMultiLineLabel mAttributeMapHintTextLabel;
    private JMultiLineLabel mAttrDisplayHintLabel;    
    private JComboBox displayAttributeCombo = new JComboBox();
    private JComboBox noSelectionCombo = new JComboBox();
    private ResourcePickerComponent mNullValueResPicker = new ResourcePickerComponent();
    /**
     * Cleared by checkDataTypeMatch on the first row whose source and target types differ, and set
     * back to true by refreshMembers and _initBindCandidates.
     */
    boolean isSameDataType = true;
    private DataSourceSelectPanel lovSourceSelectComboPanel;
    private DataSourceSelectPanel mBaseDataSourceSelectPanel; 
    /**
     * Previous target choice, written back into the combo and the table when an accessor target is
     * refused because the table has more than one row.
     */
    private String lastSelectedTargetAttribute = "";
    /**
     * Tells processAccessorAttrSelected that a later non-accessor choice must put the plain source
     * attribute list and the combo editor back into column 1.
     */
    private boolean lastSelectedTargetAttributeWasAccessor = false; 
    /**
     * Value saved for an accessor mapping in place of the accessor's displayed name; see
     * AccessorSourceAttributeDisplayClass.getTranslatedString.
     */
    private  static String DATA_PROVIDER_STRING =
      "dataProvider";
    /**
     * Placeholder item in _lovAtts for an accessor mapping; showElExpressionSelector replaces it
     * with the expression the user builds.
     */
    private static String EL_EXPRESSION_STRING =
      "$EL-EXPRESSION";
     /**
      * Both editors wrap the shared combos, so refilling _lovAtts or _targetAtts changes what the
      * table editors offer without touching the editors.
      */
     private ComboBoxPropCellEditor sourceComboEditor =new ComboBoxPropCellEditor(_lovAtts);
     private ComboBoxPropCellEditor targetComboEditor=new ComboBoxPropCellEditor(_targetAtts);
    /**
     * Created on the first accessor target choice and then reused for column 1.
     */
    private SourcePropCellEditor sourcePropEditor = null;
    /**
     * Built once by initializeComboElPanel; holds _lovAtts in the centre and, for values other
     * than the accessor display object and DATA_PROVIDER_STRING, an edit button on the east side.
     */
    private JPanel comboElPanel = null;
    private JButton comboElPanelEditButton = null;
    private _Comborenderer comboRenderer = new _Comborenderer();
    /**
     * Attribute names of the selected source iterator; fills the display combo and the shuttle,
     * and its length is the index where a MultipleAttributeHolder is inserted, just before the
     * separator.
     */
    private String[]mAvailableAttrib=null;
    private  BaseObject mDef;
    /**
     * Five no-selection choices whose positions matter: getNullValueFlag maps indices 0 and 2 to
     * flag 1, 1 and 3 to flag 2, and 4 to flag 0, and only 2 and 3 use the resource picker text.
     */
    private String [] noSelectionValues=new String[]{ 
                                 UIHintsArb.getString(330),
                                 UIHintsArb.getString(331),
                                 UIHintsArb.getString(332),
                                 UIHintsArb.getString(333),
                                 UIHintsArb.getString(334)
                                };
    private JCheckBox mruChkBox = new JCheckBox(); 
    private JSpinner mruCountSpinner = new JSpinner();   
    private JTextField mruIdTxt = new JTextField();   
    private JTextField mruStrTxt = new JTextField();
    private JLabel mruCountLbl = new JLabel();    
    private JLabel mruIdLbl = new JLabel();    
    private JLabel mruStrLbl = new JLabel();
    
    
    /**
     * Default text placed in the null-value picker when index 2 or 3 is chosen while the picker is
     * blank.
     */
    private static final String NO_SELECTION =
            BindPanelsArb.getString(BindPanelsArb.NULL_VALUE); 

    private HorizontalAddDeleteButtonBar buttonBar = new HorizontalAddDeleteButtonBar();    
    private JButton mruResBn = new JButton();
    
    /**
     * Resource owner of the binding container; the null-value picker and the MRU bundle entries
     * read and write through it.
     */
    private ResourceOwner mResourceOwner = null;


    /**
     * The order of steps matters: mResourceOwner is read before createListItemPanel needs it, the
     * table exists before the listeners refer to it, and refresh runs only after the listeners are
     * registered.
     */
    public DynamicListBindPanel(BaseObject def,DataSourceSelectPanel baseDataSourceSelectPanel)
    {
        super();
        
        mDef=def;
        mBaseDataSourceSelectPanel=baseDataSourceSelectPanel;
        displayAttributeCombo.setRenderer(new DisplayAttributeComboRenderer());
        displayAttributeCombo.setModel(new DisplayAttributeComboBoxModel());

        
        setLayout(new BorderLayout(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP));
        setBorder(BorderFactory.createEmptyBorder(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP));
        JPanel mainPanel=new JPanel();
        mainPanel.setLayout(new BorderLayout(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP));
        mainPanel.setBorder(BorderFactory.createEmptyBorder(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP)); 
        lovSourceSelectComboPanel = new DataSourceSelectPanel(mDef, true, 
            BindPanelsArb.getString(BindPanelsArb.LIST_DATA_SOURCE), 
            false);

        lovSourceSelectComboPanel.setNewButtonAccesibleDescription(  BindPanelsArb.getString(
                                                            77));

        lovSourceSelectComboPanel.
        setButtonMnemonic(BindPanelsArb.getString(BindPanelsArb.SOURCE_DS_ADD_MNEMONIC).charAt(0));


        mainPanel.add(lovSourceSelectComboPanel,BorderLayout.NORTH);

        mainPanel.add(getSourceBaseAttributeMapTablePanel(),BorderLayout.CENTER);
        
        // def must be a CtrlList or this cast throws; the owner is read here because
        // createListItemPanel, on the next line, passes it to the null-value resource picker.
        mResourceOwner = ((CtrlList)def).getBindingContainer().getResourceOwner();
        JPanel listItemPanel = createListItemPanel();

        // The list item section is left out only for a CtrlListLOV that does not support MRU and
        // is not a JUDTLovButton; a plain CtrlList, an MRU-capable CtrlListLOV or a JUDTLovButton
        // without MRU all get it.
        if (!(def instanceof CtrlListLOV) || ((CtrlListLOV)def).supportsMRU() || 
                (def instanceof JUDTLovButton && !((CtrlListLOV)def).supportsMRU()) )
        {
            mainPanel.add(listItemPanel,BorderLayout.SOUTH); 
        }     
        
        add(mainPanel,BorderLayout.CENTER);
        _enableButtons();
        initListeners();
        // At construction the name arrays are still null, so refresh only empties the table, and
        // its accessor check finds no single row and returns.
        refresh();
        initAccessibleContexts();
        
        //Listeners for new iterators added to the base/source combos
        initNewIteratorListners();

        // set the names for test automation
        lovSourceSelectComboPanel.setName("lovSourceSelectComboPanel");
        initializeTargetAttrsComboListener();
        invokeSetNamesMethod();
        
        //disable the panel if no base iterator is selected
        if ( mBaseDataSourceSelectPanel.getSelectedIterator()==null){
            // enableComponents returns early when the display combo already has the requested
            // state; the combo starts enabled, so this call does disable the source panel and the
            // configuration widgets.
            enableComponents(false);
        }
        
    } 
    
    /**
     * Builds the mapping table section; initTable runs first so the label's mnemonic is bound to a
     * table that already has its model and editors, and the add and remove handlers are attached
     * here.
     */
    private JPanel getSourceBaseAttributeMapTablePanel(){
        initTable();
        JPanel tablePanelWithHint = new JPanel(new BorderLayout(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP)); 
        JLabel dataMappingLbl=new JLabel();
        ResourceUtils.resLabel(dataMappingLbl,  _table,BindPanelsArb.getString(BindPanelsArb.DATA_MAPPING));
       
        tablePanelWithHint.add(dataMappingLbl, BorderLayout.PAGE_START);  

        // The vertical gap is BORDER_LAYOUT_GAP - 2, that is 3 pixels, between the button bar and
        // the scroll pane.
        JPanel linkPanel=new JPanel(new BorderLayout(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP-2)); 
        JScrollPane scpane = new JScrollPane(_table);
        linkPanel.add(buttonBar.createButtonPanel(HorizontalAddDeleteButtonBar.LEFT_ALIGN),BorderLayout.NORTH); 
        linkPanel.add(scpane);
        linkPanel. setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY)); 
        tablePanelWithHint .add(linkPanel); 
        
        mAttributeMapHintTextLabel = new JMultiLineLabel();
        mAttributeMapHintTextLabel.setPreferredAspectRatio(0);
        mAttributeMapHintTextLabel.setText(BindPanelsArb.getString(BindPanelsArb.DYNAMIC_LIST_ATTRIBUTE_MAP));
        tablePanelWithHint.add(mAttributeMapHintTextLabel, BorderLayout.SOUTH);

        initButtonListeners();
        return tablePanelWithHint;
    }
    
    
    

    /**
     * Builds the display attribute, no-selection and MRU section under a titled separator; which
     * rows appear depends on the subtype of mDef.
     */
    private JPanel createListItemPanel()
    {
        JLabel displayAttributeLabel = new JLabel();        
        JLabel noSelectionItemLabel = new JLabel();  
        

          
        JPanel listItemPanel = new JPanel();
        listItemPanel.setLayout(new GridBagLayout()); 
        
        displayAttributeLabel.setText(StringUtils.stripMnemonic(
                 BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTR)));
        displayAttributeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTR)));
        displayAttributeLabel.setLabelFor(displayAttributeCombo);
        
        
        
        noSelectionItemLabel.setText(StringUtils.stripMnemonic(
                 BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
        noSelectionItemLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
        noSelectionItemLabel.setLabelFor(noSelectionCombo);
        
        // The picker starts disabled; the no-selection listener enables it only for indices 2 and
        // 3.
        mNullValueResPicker.useResourceOwner(mResourceOwner);
        mNullValueResPicker.getButton().setVisible(true);
        mNullValueResPicker.getButton().setIcon(OracleIcons.getIcon("lov.png"));
        mNullValueResPicker.getButton().setText("");
        mNullValueResPicker.setEnabled(false);

        for (int i=0;i<noSelectionValues.length;i++)
        {
            noSelectionCombo.addItem(noSelectionValues[i]);
        }

        // The display attribute row is shown for a JUDTLovButton or anything that is not a
        // CtrlListLOV; the no-selection row inside is shown only when mDef is not a JUDTLovButton.
        if ( mDef instanceof JUDTLovButton || !(mDef instanceof CtrlListLOV) ) // descendant of CtrlList and not CtrlListLOV
        {
            listItemPanel.add(displayAttributeLabel,new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 40, 0, 5), 0, 0));
            listItemPanel.add(displayAttributeCombo,new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 5), 0, 0));
            if ( !(mDef instanceof JUDTLovButton ) ) // only a plain list has a no selection value
            { 
                listItemPanel.add(noSelectionItemLabel,new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 40, 0, 5), 0, 0));
                listItemPanel.add(noSelectionCombo,new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
                          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 5), 0, 0));
                listItemPanel.add(mNullValueResPicker,new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
                          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
            }
        
        }
        JPanel listItemMRUPanel = new JPanel(new BorderLayout());
        listItemMRUPanel.add(listItemPanel,BorderLayout.CENTER); 
        
        // The MRU subpanel is added when mDef is in the control binding namespace and is an
        // MRU-capable CtrlList, or when it is a JUDTComboBox.
        if ((mDef.getNameSpaceUrl().equals(CtrlList.CONTROL_BINDING_XML_NAMESPACE)
             && (mDef instanceof CtrlList) &&  ((CtrlList)mDef).supportsMRU()   )
            || mDef instanceof JUDTComboBox )
        {
 
            listItemMRUPanel.add(getMRUPanel(),BorderLayout.SOUTH);
        } 
        
        mAttrDisplayHintLabel = new JMultiLineLabel();
        mAttrDisplayHintLabel.setPreferredAspectRatio(0);
        mAttrDisplayHintLabel.setText(BindPanelsArb.getString(BindPanelsArb.LIST_ITEMS_HINT));
     
        JPanel listItemPanelWithHint = new JPanel(new BorderLayout(BORDER_LAYOUT_GAP,BORDER_LAYOUT_GAP2)); 
        listItemPanelWithHint.add(mAttrDisplayHintLabel, BorderLayout.NORTH);
        listItemPanelWithHint.add(listItemMRUPanel); 
 
        JPanel listItemPanelSeprartor = new JPanel(new BorderLayout(BORDER_LAYOUT_GAP2,BORDER_LAYOUT_GAP2));     
        listItemPanelSeprartor.add(DefaultComponentFactory.getInstance().createSeparator(
              BindPanelsArb.getString(
                337)), BorderLayout.NORTH);
        listItemPanelSeprartor.add(listItemPanelWithHint); 
        
        
        listItemPanelWithHint.setName("listItemPanelWithHint");
        displayAttributeCombo.setName("displayAttributeCombo");
        noSelectionCombo.setName("noSelectionCombo");
        listItemPanel.setName("listItemPanel");        
        
        
        // Registered after the five items are added, so the automatic selection of the first item
        // during filling does not run the listener.
        registerNoSelectionComboListener();
        return listItemPanelSeprartor;
    } 
    /**
     * Builds the MRU fields; the spinner's lower bound is 1, so a count read back by saveToDef is
     * at least 1 when MRU is on.
     */
    private JPanel getMRUPanel(){
        
        mruChkBox.setName("mruChkBox");
        mruCountSpinner.setName("mruCountSpinner");
        if(mruCountSpinner.getModel() instanceof SpinnerNumberModel){
            ((SpinnerNumberModel)mruCountSpinner.getModel()).setMinimum(1);
            ((SpinnerNumberModel)mruCountSpinner.getModel()).setValue(1);
        }
        mruIdTxt.setName("mruIdTxt");
        mruStrTxt.setName("mruStrTxt");
        
        
        ResourceUtils.resButton(mruChkBox,  BindPanelsArb.getString(BindPanelsArb.MRU));
        ResourceUtils.resLabel(mruCountLbl,  mruCountSpinner,BindPanelsArb.getString(BindPanelsArb.MRU_COUNT));
        ResourceUtils.resLabel(mruIdLbl,  mruIdTxt,BindPanelsArb.getString(BindPanelsArb.MRU_ID));
        ResourceUtils.resLabel(mruStrLbl,  mruStrTxt,BindPanelsArb.getString(BindPanelsArb.MRU_VALUE));
        
        mruChkBox.setToolTipText(BindPanelsArb.getString(BindPanelsArb.HINT_MRU_CHECK_BOX));
        
        // The change listener keeps the count, text and resource button enabled only while the
        // check box is ticked.
        mruChkBox.addChangeListener(new ChangeListener() 
        {
            public void stateChanged(ChangeEvent e)
            {
                enableMRUFields(mruChkBox.isSelected());
            }
        });
        
        // Ticking after the listener is attached runs enableMRUFields(true) once, so the fields
        // start enabled.
        mruChkBox.setSelected(true);
        
        JPanel mruPanel = new JPanel();
        mruPanel.setName("mruPanel");
        mruPanel.setLayout(new GridBagLayout());  
        
        ResourceUtils.resButton(mruResBn,BindPanelsArb.getString(BindPanelsArb.RESOURCE_BN_LABEL));
        // Picking a bundle key writes the MRU id into mDef at once, not at save time, and shows
        // the key's text; a cancelled chooser returns null and nothing changes.
        mruResBn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ResourceBundleKey key =
                    ResourceBundleKeyChooser.showChooserDialog(mResourceOwner.getPropertyStorage(), Ide.getMainWindow(), (NodeResourceBundle)mResourceOwner.getResourceBundleWrapper(true),
                                                     null, 
                                                     "");
                                                                                                         
                if (mDef instanceof CtrlList && key != null )
                {
                    ((CtrlList)mDef).setMRUId(key.getKey());
                    mruStrTxt.setText(key.getText() );
                    
                }
            }
        });
        mruPanel.add(mruChkBox,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 40, 0, 5), 0, 0));
        mruPanel.add(mruCountLbl,new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5), 0, 0));
        mruPanel.add(mruCountSpinner,new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 250), 0, 0));
        mruPanel.add(mruStrLbl,new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        mruPanel.add(mruStrTxt,new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0
              ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 290, 0));
        mruPanel.add(mruResBn,new GridBagConstraints(3, 1, 1, 1, 1.0, 1.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 6), 0, 0));
        
        return mruPanel;
    }    
    /**
     * Toggles every MRU widget except the check box itself, which stays usable so MRU can be
     * switched back on.
     */
    private void enableMRUFields(boolean enabled){
        mruCountLbl.setEnabled(enabled); 
        mruCountSpinner.setEnabled(enabled);
        mruIdLbl.setEnabled(enabled);
        mruIdTxt.setEnabled(enabled);
        mruStrLbl.setEnabled(enabled);
        mruStrTxt.setEnabled(enabled);
        mruResBn.setEnabled(enabled);
        
        
    }
    /**
     * Indices 2 and 3 enable the picker and, when it is blank, seed it with NO_SELECTION; every
     * other index clears the text and disables the picker, so switching from 3 to 0 discards any
     * typed value.
     */
    private void registerNoSelectionComboListener()
    {
       noSelectionCombo.addActionListener(new ActionListener()
       {
            public void actionPerformed(ActionEvent e)
            {
                int selectedIndex = noSelectionCombo.getSelectedIndex();
                
                if (selectedIndex==2 || selectedIndex==3)
                {
                    mNullValueResPicker.setEnabled(true);
                    if (mNullValueResPicker.getText()==null|| mNullValueResPicker.getText().trim().length() == 0)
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
    }    
    
    /**
     * Moves keyboard focus to the list source iterator combo.
     */
    public void selectSourceIteratorCombo() {
        lovSourceSelectComboPanel.getIteratorCombo().requestFocus();
    }
    /**
     * Moves keyboard focus to the add button of the mapping table.
     */
    public void selectAttrTable() {
        buttonBar.getAddButton().requestFocus();
    }

    /**
     * An iterator added through one panel makes the other panel repopulate its combo while keeping
     * its current selection; a new source iterator also appends a default mapping row.
     */
    void initNewIteratorListners() {

        lovSourceSelectComboPanel.addNewIteratorAddedListener(new LovIteratorChangedListener());
        mBaseDataSourceSelectPanel.addNewIteratorAddedListener( new TargetIteratorChangeListener());
    }
   
    /**
     * Selection changes in either data source panel drive the rebuild of candidates, the table and
     * the enabled state.
     */
    void initListeners()
    {        
        lovSourceSelectComboPanel.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {   
                    lovIteratorSelectionChanged();                    
                }            }
        );
        mBaseDataSourceSelectPanel.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                { 
                    baseDataSourceSelectionChanged();                     
                }            }
        );
        
    }    
    
    /**
     * Remove cancels any active edit before deleting, so the editor cannot write into a row that
     * no longer exists, then selects row 0 to keep the remove button enabled through the selection
     * listener.
     */
    void initButtonListeners()
    {
        
        buttonBar.addRemoveButtonActionListner(
                new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (_table.getSelectedRow() != -1)
                {
                    closeCellEditors(false);
                    ((DefaultTableModel) _table.getModel()).removeRow(_table.getSelectedRow());
                }
                if (_table.getRowCount() > 0)
                {
                    _table.setRowSelectionInterval(0, 0);
                    buttonBar.getRemoveButton().requestFocus();
                }
            }
        });
        buttonBar.addAddButtonActionListner(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addButtonClicked();
            }
        });
        
        
    }    
    /**
     * With an empty table the candidate combos are rebuilt first; the new row pairs the first
     * target with the first source item, and getItemAt(0) yields null for an empty combo.
     */
    private void addButtonClicked()
    {
        int rowCount = _table.getRowCount();
        if(rowCount<=0)
        {
            _initBindCandidates();
        }
        addButtonClicked(_targetAtts.getItemAt(0), _lovAtts.getItemAt(0));
    }
    /**
     * Refuses the row when the only existing row already maps an accessor or when the source is a
     * VariablesIterator; the error title is read from the top-level ancestor, so the panel must
     * sit in a JDialog.
     */
    private void addButtonClicked( Object targetAttr,
                                   Object sourceAttr )
    {
        
        // an accessor mapping allows only a single row, so refuse
        // to add another one if the existing row maps an accessor
        int rowCount = _table.getRowCount();
        if (rowCount == 1)
        {
            Object val = _table.getValueAt(0, 0);
            if (val != null)
            {
                String selectedAttrName = val.toString();
                if(mBaseDataSourceSelectPanel.isAccessorAttribute( selectedAttrName ))
                    {
                        String error =
                            BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR);
                        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                                      error, BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE),
                                                      JOptionPane.ERROR_MESSAGE);
                        return;
                    }
            }
        }

        Object sourceIteratorObject = lovSourceSelectComboPanel.getSelectedIterator();
        if( sourceIteratorObject instanceof VariablesIterator) 
        {
            String msg=BindPanelsArb.getString(BindPanelsArb.VARIABLE_ITERATOR_IN_SOURCE_ERROR);
            String title=((JDialog)this.getTopLevelAncestor()).getTitle();
            JOptionPane.showMessageDialog(Ide.getMainWindow(),msg,title, JOptionPane.ERROR_MESSAGE);
            return;
        }
        //if adding row for the first time make the cell editor other than
        //default
        if(rowCount<=0)
        {
               // A first row gets the plain combo editor and renderer back, since an earlier
               // accessor mapping may have left the EL editor on column 1.
               _table.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor);
               _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);
        }
          ((DefaultTableModel) _table.getModel()).addRow(new Object[]
          {targetAttr, sourceAttr });
    
    }
    
    /**
     * Iterates through all the selected target attributes and validates
     * whether the attribute is read-only and returns true if it is
     * else returns false.
     */
    public boolean validateReadOnlyTargetAttrs()
    {
        String[] selectedAttributes = getSelectedAttrs();
        if (selectedAttributes != null && selectedAttributes.length > 0)
        {
            StructureDefinition sDef =
                mBaseDataSourceSelectPanel.getDefinitionFromSelection();
            if (sDef != null)
            {
                DefinitionContainer attrs = sDef.getAttributeDefinitions();
                for (int i = 0; i < selectedAttributes.length; i++)
                {
                    AttributeDefinition attrDef =
                        (AttributeDefinition)attrs.find(selectedAttributes[i]);
                    if (attrDef != null && attrDef.isReadOnly())
                        return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Reacts to new target selections in the combo; the DESELECTED event for the old item is
     * ignored so each change is processed once.
     */
    void initializeTargetAttrsComboListener()
    {
        _targetAtts.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e) {
                //only react to selection
                if(e.getStateChange()!=ItemEvent.SELECTED)
                {
                    return;
                }
                processAccessorAttrSelected(true);
            }
        });
    }
 
    /**
     * With true it handles a combo change in the selected row; with false it handles refresh and
     * acts only when the table has exactly one row, using row 0 since selectedRow stays 0.
     */
    private void processAccessorAttrSelected(boolean targetItemStateChanged)
    {
        int selectedRow=0;
        
        Object val = null;
        if (targetItemStateChanged)
        {
            selectedRow = _table.getSelectedRow();
            if (selectedRow < 0)
              return; //no row selected
            val = _targetAtts.getSelectedItem();
        }
        else
        {
            //only a single row can map an accessor attribute
            if(_table.getRowCount()!=1)
             return;
            val = _table.getValueAt(0,0);
        }
      if (val != null)
      {
        
        String selectedAttrName = val.toString();
        if (mBaseDataSourceSelectPanel.isAccessorAttribute(selectedAttrName))
        {
            //if number of rows in the table is greater than 1 show an error
            //and make the currently selected item as the previous one
            if (_table.getRowCount() > 1)
            {
                String error =
                    BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR);
                JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                              error, BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE),
                                              JOptionPane.ERROR_MESSAGE);
                // Restoring the previous item fires the combo listener again, which reprocesses
                // that earlier, non-accessor choice.
                _targetAtts.setSelectedItem(lastSelectedTargetAttribute);
                _table.setValueAt(lastSelectedTargetAttribute,  selectedRow, 0);
                return;
            }
            lastSelectedTargetAttributeWasAccessor = true;
          //if the selected attribute is a accessor attribute use the
          //editor and renderer that allow EL expressions
            if (sourcePropEditor == null)
                sourcePropEditor = new SourcePropCellEditor();
            _table.getColumnModel().getColumn(1).setCellEditor(sourcePropEditor);
            _table.getColumnModel().getColumn(1).setCellRenderer(new SourcePropCellRenderer());
            // For an accessor, column 1 offers only the accessor display object and the EL
            // placeholder; the display object is saved as DATA_PROVIDER_STRING by refreshMembers.
            _lovAtts.removeAllItems();
            AccessorSourceAttributeDisplayClass displayClass = 
              new AccessorSourceAttributeDisplayClass(selectedAttrName);
            _lovAtts.addItem(displayClass);
            _lovAtts.addItem(EL_EXPRESSION_STRING);
            if (targetItemStateChanged)
            {
              _table.setValueAt(displayClass,
                                selectedRow, 1);              
            }
            else
            {
               // When loading, a stored value other than the placeholder or DATA_PROVIDER_STRING
               // is treated as a saved expression: with mListAttrNames {"ExprA"}, _lovAtts becomes
               // [display object, "ExprA"] and cell (0,1) shows "ExprA".
               if (mListAttrNames != null && 
                   mListAttrNames.length > 0 && 
                   !EL_EXPRESSION_STRING.equals(mListAttrNames[0]) && 
                   !DATA_PROVIDER_STRING.equals(mListAttrNames[0]))
               {
                   _lovAtts.removeItem(EL_EXPRESSION_STRING);
                   _lovAtts.addItem(mListAttrNames[0]);
                   _table.setValueAt(mListAttrNames[0],
                                     selectedRow, 1);
               }
            }
        }
        else if(lastSelectedTargetAttributeWasAccessor)
        {
            // Leaving an accessor target restores the source iterator's attributes and the combo
            // editor, and puts the first attribute into the row.
            _lovAtts.removeAllItems();
            String[] attrs = lovSourceSelectComboPanel.getSelectedIteratorAttributes();
            for (int i=0;i<attrs.length;i++)
            {   
                _lovAtts.addItem(attrs[i]);
            }
             
            _table.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor);
            _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);
            if (attrs.length>0)
                _table.setValueAt(attrs[0],selectedRow,1);
            lastSelectedTargetAttributeWasAccessor=false;
        }
        lastSelectedTargetAttribute =
                selectedAttrName;
      }
    }

    /**
     * Creates the two-column model with no rows; addRow callers always pass the target name first
     * and the source value second, matching these columns.
     */
    void initTable()
    {
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _table.setModel (new DefaultTableModel(
                new String[]{BindPanelsArb.getString(
                        334),
                             
                             
                             BindPanelsArb.getString(
                                    336)},
                             0));
        // Fixed row height that comboElPanel also uses for its preferred height.
        _table.setRowHeight(19);
        _table.getSelectionModel().addListSelectionListener(
            new ListSelectionListener() 
            {
                public void valueChanged( ListSelectionEvent e )
                {
                    _enableButtons();
                }           }
        );
        
        _table.setRowSelectionAllowed(true); 
        _table.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor);
        _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);
       _table.getColumnModel().getColumn(0).setCellEditor(targetComboEditor);
        _table.getColumnModel().getColumn(0).setCellRenderer(comboRenderer);

      // The header renderer is assumed to be a JLabel so its text can be left aligned.
      TableCellRenderer renderer=_table.getTableHeader().getDefaultRenderer();
      ((JLabel)renderer).setHorizontalAlignment(JLabel.LEFT);
      _table.getTableHeader().setDefaultRenderer(renderer);
    }

    /**
     * Rebuilds the candidates, which clears the table, refills the display combo and then adds one
     * default row; the separator and the select-multiple item come after the names so a
     * multi-attribute entry can be inserted at mAvailableAttrib.length.
     */
    void lovIteratorSelectionChanged()
    {
        _initBindCandidates();                
        mAvailableAttrib =
                lovSourceSelectComboPanel.getSelectedIteratorAttributes();
        if (mAvailableAttrib != null)
        {
            displayAttributeCombo.removeAllItems();
            for (int i = 0; i < mAvailableAttrib.length; i++)
            {
                displayAttributeCombo.addItem(mAvailableAttrib[i]);
            }
            
            JSeparator separator = new JSeparator();
            separator.setEnabled(false);
            displayAttributeCombo.addItem(separator);
            displayAttributeCombo.addItem(new SelectMultipleInvoker());
        }

        if(lovSourceSelectComboPanel.getSelectedIterator()!=null)
        {
        //once a source iterator is selected the configure panel
        //is enabled.
        enableConfigurePanel(true);
        }
        performAddButtonClick();
    _enableButtons();
    }
    
    /**
     * Picks the target of the default row: the first name stored on mDef if _targetAtts contains
     * it, otherwise the combo's first item. With items [DeptId, EmpId] and stored names [EmpId],
     * the row is (EmpId, first source item); a stored name not in the combo gives DeptId.
     */
    private void performAddButtonClick()
    {
        String[] attr = ((CtrlList)mDef).getAttrNames();
         if (_targetAtts.getItemCount() > 0)
        {
            String firstAttr = _targetAtts.getItemAt(0).toString();
            if (attr != null && attr.length > 0)
            {
                String tempString = attr[0];
                if (tempString != null)
                {
                    for (int i = 0; i < _targetAtts.getItemCount(); i++)
                    {
                        if (tempString.equals(_targetAtts.getItemAt(i).toString()))
                        {
                            firstAttr = tempString;
                            break;
                        }
                    }
                }
            }
          
            // This overload does not clear the table, so when called from the iterator-added
            // listener it appends to the existing rows.
            addButtonClicked(firstAttr, _lovAtts.getItemAt(0));
            enableMRUFields(mruChkBox.isSelected());
        }
        
    }

    /**
     * Any base change clears the table and candidates; the source panel and configuration widgets
     * follow whether a base iterator is now selected.
     */
    void baseDataSourceSelectionChanged()
    {
        _initBindCandidates();
        _enableButtons();
        if ( mBaseDataSourceSelectPanel.getSelectedIterator()==null){
            enableComponents(false);
        }else{
        enableComponents(true);
        }
    }
 
    /**
     * Takes effect in the table only on the next refresh.
     */
    public void setListAttrNames(String[] attrs)
    {
        mListAttrNames = attrs;
    }
    public String[] getListAttrNames()
    {
        return mListAttrNames;
    }
    
    
    /**
     * Null or empty input leaves the selection unchanged. A single name is selected directly, and
     * JComboBox ignores it when it is not in the list; several names are wrapped in a new holder
     * inserted just before the separator, which needs mAvailableAttrib to be set.
     */
    public void setListDisplayAttrNames(String[] attrs)
    {
        if (attrs == null || attrs.length == 0)
        {
        }
        else
        {
            if (attrs.length == 1)
            {
                displayAttributeCombo.setSelectedItem(attrs[0]);
            }
            else
            {
                MultipleAttributeHolder multipleAttributeHolder = new MultipleAttributeHolder();
                multipleAttributeHolder.setAttributes(attrs);
                displayAttributeCombo.insertItemAt(multipleAttributeHolder, mAvailableAttrib.length);
                displayAttributeCombo.setSelectedItem(multipleAttributeHolder);
            }
        }
    }
    /**
     * A single String becomes a one-element array and a holder gives its list; any other
     * selection, including none, yields an empty array that validateAttributes refuses.
     */
    public String[] getListDisplayAttrNames()
    {
        Object obj = displayAttributeCombo.getSelectedItem();
        if (obj instanceof String)
        {
            String[] attrs = new String[1];
            
            attrs[0] = (String)obj;
            return attrs;
        }
        else if (obj instanceof MultipleAttributeHolder)
        {
            return ((MultipleAttributeHolder)obj).getAttributes();
        }
        
        return new String[0];
    }
    
    
    
    
    
    /**
     * Target attribute names, the same array refreshMembers fills from column 0.
     */
    public void setSelectedAttrs(String[] attrs)
    {
        mAttrNames = attrs;
    }
    
    
    public String[] getSelectedAttrs()
    {
        return mAttrNames;
    }
    
    /**
     * Removes rows from the last index down so each index stays valid while rows shift; rows are
     * rebuilt only when both arrays are non-null and of equal length, otherwise the table stays
     * empty.
     */
    public void refresh()
    {
        int nrofrows = ((DefaultTableModel)_table.getModel()).getRowCount();
        for (int i = (nrofrows-1); i >= 0; i--)
        { 
            ((DefaultTableModel)_table.getModel()).removeRow(i);
        }
        
        if (mListAttrNames != null &&
                mListAttrNames.length > 0 &&
                mAttrNames != null &&
                mListAttrNames.length > 0 &&
            mAttrNames.length == mListAttrNames.length ){
            for (int i=0; i < mListAttrNames.length; i++){
 
                ((DefaultTableModel)_table.getModel()).addRow(new Object[] { mAttrNames[i], mListAttrNames[i]  });
            }
            // Seeds the previous target choice so a refused accessor selection can fall back to
            // the loaded first target.
            lastSelectedTargetAttribute = mAttrNames[0];
            
        }
        //if the first row 0th col contains accessor attribute select
        //apply the same.
        processAccessorAttrSelected(false);        
    }
    /**
     * False when either iterator or its data control is missing, or when exactly one data control
     * is a JUDTBC4JDataControl. Two of that type with the same definition are checked through view
     * link usages; other cases fall through to isDetailVoSelectedAsBase.
     */
    public boolean isDetailVoSelectedAsTarget(){
     boolean ret =false;
   
    IteratorBinding baseTargetIterBinding = mBaseDataSourceSelectPanel.getSelectedIterator();
    IteratorBinding lovSourceIterBinding = lovSourceSelectComboPanel.getSelectedIterator();
    if (baseTargetIterBinding == null || lovSourceIterBinding == null )
        return ret;
    Object baseTargetDataCntrlObject = baseTargetIterBinding.getDataControl();
    Object lovSourceDataCntrlObject = lovSourceIterBinding.getDataControl();
    if( baseTargetDataCntrlObject == null ||
        lovSourceDataCntrlObject == null){
        //unresolved src or target iterator
        return ret;
    }
    if( baseTargetDataCntrlObject instanceof JUDTBC4JDataControl &&
        lovSourceDataCntrlObject instanceof JUDTBC4JDataControl){

    String lovSourceVOname = lovSourceIterBinding.getVOName();
    String baseTargetVOname = baseTargetIterBinding.getVOName();
        if(((JUDTBC4JDataControl)(baseTargetDataCntrlObject)).isSameDefinition( ((JUDTBC4JDataControl)lovSourceDataCntrlObject) )){

        return isDetailBC4JVoSelectedAsBase( (JUDTBC4JDataControl)(baseTargetDataCntrlObject),
                                             lovSourceVOname,
                                             baseTargetVOname);
        }
    }else if(    baseTargetDataCntrlObject instanceof JUDTBC4JDataControl ||
                 lovSourceDataCntrlObject instanceof JUDTBC4JDataControl ){

        return ret;
    }
    return isDetailVoSelectedAsBase();
    
    }
    /**
     * True when the base structure's parent is an accessor whose full name is among the source
     * iterator's accessor full names, meaning the base is reached through an accessor of the
     * source.
     */
    public boolean isDetailVoSelectedAsBase(){
        StructureDefinition baseSdef= mBaseDataSourceSelectPanel.getDefinitionFromSelection();
        if (baseSdef == null)
          return false;
        //we are looking for default Iterator accessor attributes
        Definition parent = (Definition)baseSdef.getDefinitionParent();
        if (parent instanceof AccessorDefinition)
        {
            AccessorDefinition acDef = (AccessorDefinition)parent;
           String baseDefnAcesorFullName =((AccessorDefinition)parent).getFullName();
            String[] accessors =
                lovSourceSelectComboPanel.getSelectedIteratorAccessorAttributesFullName();
           //if there is no accessor on this attribute return false, no dependency
           if (accessors ==null)
             return false; 
            for (int i=0;i<accessors.length;i++)            {
                if(accessors[i].equals(baseDefnAcesorFullName))
                {
                  return true;  
                }
            }            
        }
        return false;
    }
    //For BC4J data controls the definitions cannot be compared, so
    //search the view link usages between the source VO and the selected target VO
    public boolean isDetailBC4JVoSelectedAsBase(JUDTBC4JDataControl dataControl,String lovSourceVOname,
                                                String baseTargetVOname){
        // Only a link whose source view reference is named lovSourceVOname and whose destination
        // is named baseTargetVOname counts; a link in the opposite direction does not match.
        if ( dataControl==null)
            return false;
        ArrayList viewUsagelinks=dataControl.getApplicationModule( ).getExtendedViewLinkUsagesList();
        if ( viewUsagelinks==null)
            return false;
        for (int i=0;i<viewUsagelinks.size();i++){
            JboViewLinkUsage viewLink= (JboViewLinkUsage)viewUsagelinks.get(i);
            JboViewReference srcReference=viewLink.getSrcViewRef();
            JboViewReference dstnReference=viewLink.getDstViewRef();
         if( srcReference.getName().equals( lovSourceVOname ) &&
             dstnReference.getName().equals( baseTargetVOname) ){
         return true;   
         }
        }
    return false;
    }

    /**
     * Copies the table into the two arrays, allocating new ones only when they are null or their
     * length differs from the row count; a null cell leaves that entry untouched, so a reused
     * array keeps its old value there.
     */
    public void refreshMembers(){
        int rowCount=_table.getRowCount();

        isSameDataType=true;
        if (mListAttrNames == null){
            mListAttrNames =new String[rowCount];
            mAttrNames =new String[rowCount];

        } else if (mListAttrNames.length !=rowCount){
            mListAttrNames =new String[rowCount];
            mAttrNames =new String[rowCount];

        }
        for (int i=0;i<rowCount;i++){
           Object val = _table.getValueAt(i,1);
           if (val!=null){
               // An accessor row is saved as DATA_PROVIDER_STRING rather than the accessor's
               // displayed name.
               if(val instanceof AccessorSourceAttributeDisplayClass ){
                   mListAttrNames[i] =
                       (((( AccessorSourceAttributeDisplayClass )val).
                           getTranslatedString()));
               }else{
                   mListAttrNames[i]=val.toString();
               }
           }
           val = _table.getValueAt(i,0);
           if (val!=null){
               mAttrNames[i]=val.toString();
           }
           // Each row's pair feeds the data type check, which stops comparing after the first
           // mismatch.
           checkDataTypeMatch(mListAttrNames[i],mAttrNames[i]);
        }
    }
 
    protected void firePropertyChange()
    {
  
    }
// this is where we are vetoing closing the dialog if any changes are invalidated.
    public void vetoableChange( PropertyChangeEvent evt )
      throws PropertyVetoException
    {

      // Acts only when the dialog is closing; answering anything but Yes to the type mismatch
      // question vetoes the close, as does an empty target, source or display list.
      if ("closed".equals( evt.getPropertyName() )
          && (Boolean)evt.getNewValue())
      {
        refreshMembers();
        if (!hasSameDataType() )
        {
            String msg = Res.getString(Res.DATA_TYPE_MISMATCH); 
            String title = ((JDialog)this.getTopLevelAncestor()).getTitle();
            int choice = JOptionPane.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_OPTION);
            if ( choice != JOptionPane.YES_OPTION )
                throw new PropertyVetoException( msg, null );
        }
        validateAttributes( getSelectedAttrs() );
        validateAttributes( getListAttrNames() );
        validateAttributes( getListDisplayAttrNames(),  Res.getString(Res.ERR_NO_DISPLAY_ATTRIB_SELECTED) );

      }
    }
    /**
     * Uses the default error text from the Res bundle.
     */
    public void validateAttributes(String[] selectedAttributes)
      throws PropertyVetoException{
        validateAttributes(selectedAttributes,  Res.getString(
            12));
      }

    public void validateAttributes(String[] selectedAttributes, String error)
      throws PropertyVetoException
    {

    
      // A null or empty array shows the error dialog and then vetoes, so the caller's dialog stays
      // open.
      if (selectedAttributes == null || selectedAttributes.length <= 0)
      {
        DtuUtil.errorMessageDialog( this, error, null);
        throw new PropertyVetoException( error, null );
      }
    }

    /**
     * Outside the control binding namespace and not a JUDTComboBox, the size is 570x700 for a
     * JUDTLovButton without MRU and 570x225 otherwise; every other binding gets 570x400.
     */
    public Dimension getPreferredSize()
    {
            if (!mDef.getNameSpaceUrl().equals(CtrlList.CONTROL_BINDING_XML_NAMESPACE) && !(mDef instanceof JUDTComboBox) )
            {
                if(mDef instanceof JUDTLovButton && !((CtrlListLOV)mDef).supportsMRU() )
                {
                    return new Dimension(570,700);
                }
                return new Dimension(570,225);
            }
        return new Dimension(570,400);
    }
    
    /**
     * Equal to the preferred size so layouts do not shrink the panel below it.
     */
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }
    
    /**
     * Add needs both iterators chosen and both candidate combos non-empty; remove needs a selected
     * row.
     */
    private void _enableButtons()
    {
        boolean canAdd = (lovSourceSelectComboPanel.getSelectedIteratorId()!= null &&
        mBaseDataSourceSelectPanel.getSelectedIteratorId() != null);
        buttonBar.setAddButtonEnabled(
            (canAdd && (_lovAtts.getItemCount() != 0 &&
             _targetAtts.getItemCount() != 0)? true :
             false));
        buttonBar.setRemoveButtonEnabled(
          (_table.getSelectedRow() == -1)? false: true);
    }
    
    /**
     * Initialize _lovAtts and _targetAtts combobox contents 
     * based on current iterators selected for source and target
     */
    private void _initBindCandidates()
    {
        // Clears the table, then refills _lovAtts from the source iterator and _targetAtts from
        // the base iterator, plus its accessor attributes unless the base data control is a
        // JUDTBC4JDataControl.
        DefaultTableModel model = (DefaultTableModel)_table.getModel();
        int nrofrows = model.getRowCount();
        //close any open cell editor
        closeCellEditors( false );
        
        for (int i = (nrofrows-1); i >= 0; i--)
        { 
            model.removeRow(i);
        }
        
        _lovAtts.removeAllItems();
         // Refilling _targetAtts fires its item listener, but the rows were just removed, so no
         // row is selected and processAccessorAttrSelected returns at once.
         _targetAtts.removeAllItems();
        String[] attrs;    
 
        attrs = lovSourceSelectComboPanel.getSelectedIteratorAttributes();
        for (int i=0;i<attrs.length;i++)
        {
            _lovAtts.addItem(attrs[i]);
        }        

        String[] tattrs = mBaseDataSourceSelectPanel.getSelectedIteratorAttributes();

        for (int i=0;i<tattrs.length;i++)
        {
            _targetAtts.addItem(tattrs[i]);
        }
        //add the accessor attributes for non-BC4J data controls
        if(!(mBaseDataSourceSelectPanel.getSelectedIteratorDataControl() instanceof JUDTBC4JDataControl)){
           String[] taccessorAttrs = 
                mBaseDataSourceSelectPanel.getSelectedIteratorAccessorAttributes();
            for (int i=0;i<taccessorAttrs.length;i++){
                _targetAtts.addItem(taccessorAttrs[i]);
            }
        }
        isSameDataType=true;
        mAvailableAttrib = lovSourceSelectComboPanel.getSelectedIteratorAttributes();

    } 
    

    
    /**
     * Collects the names of all attribute definitions of sDef in iteration order; a missing
     * container gives an empty array.
     */
    private String[] getAttributeList(StructureDefinition sDef)
    {
        Vector attrVector = new Vector();
        DefinitionContainer attributes = sDef.getAttributeDefinitions();
        if (attributes != null)
        {
            Iterator iter = attributes.iterator();
            while (iter.hasNext())
            {
                AttributeDefinition attrDef = (AttributeDefinition)iter.next();
                attrVector.addElement(attrDef.getName());
            }
        }
        String[] columns = new String[attrVector.size()];
        attrVector.copyInto( columns );
        return columns;
    } 
  /**
   * Once isSameDataType is false the check is skipped; a target type equal to the empty string
   * also counts as a match. Any other pair whose source type differs from the target type clears
   * the flag until the next reset.
   */
  private void checkDataTypeMatch(String lovAttr,String targetAttr)
  { 
       if ( isSameDataType == false ){
           return;
       }
       String targetAttrTyp = mBaseDataSourceSelectPanel.getAttributeType(targetAttr);
       if (targetAttrTyp != null && targetAttrTyp.equals("")){
           return;
       }
       if ( (lovSourceSelectComboPanel.getAttributeType(lovAttr).
               equals(mBaseDataSourceSelectPanel.getAttributeType(targetAttr)))    
         != true){
           isSameDataType=false;
       }
   }  
    public boolean hasSameDataType()
    {
        return isSameDataType;
    }
      /**
       * With validate true the current edit is committed, otherwise it is discarded; nothing
       * happens when the table is not editing.
       */
      private void closeCellEditors(boolean validate) {
          TableCellEditor cellEditor = null;
          if (_table.isEditing()){
              cellEditor = _table.getCellEditor();
          }
          if (cellEditor != null){
          if (validate){
              cellEditor.stopCellEditing();
          }else{
              cellEditor.cancelCellEditing();
          }
          }
      }
      /**
       * Renders a table cell as a combo box showing its value.
       */   
      protected class _Comborenderer extends DefaultTableCellRenderer
      {
          // This method is called each time a cell in a column
          // using this renderer needs to be rendered.
          public Component getTableCellRendererComponent(JTable table,
                                                         Object value,
                                                         boolean isSelected,
                                                         boolean hasFocus,
                                                         int row,
                                                         int column)
          {
              // A fresh one-item combo is made for each paint, so cells look like combos without
              // sharing state with the editor combos.
              javax.swing.JComboBox cb = new javax.swing.JComboBox();
                  cb.addItem(value);
                  cb.setSelectedItem(value);
                  cb.setName("cb");
              return cb;
          }
      }
      /**
       * The list source iterator id, as kept by the source panel.
       */
      public  String getLovSelectedIteratorName(){
        return lovSourceSelectComboPanel.getSelectedIteratorId();
      }
      public void setLovSelectedIterator(String iterName){
        lovSourceSelectComboPanel.setSelectedIterator(  iterName );
      }   
      public String getTargetSelectedIteratorName(){
        return mBaseDataSourceSelectPanel.getSelectedIteratorId(); 
      }
      public void setTargetSelectedIteratorName(String iterName){
        mBaseDataSourceSelectPanel.setSelectedIterator( iterName );
      }


	/**
	 * Sets the screen reader descriptions of the add and remove buttons.
	 */
	void initAccessibleContexts() {
		buttonBar.getAddButton().getAccessibleContext().setAccessibleDescription(
				StringUtils.stripMnemonic(BindPanelsArb
						.getString(83)));
		buttonBar.getRemoveButton().getAccessibleContext().setAccessibleDescription(
				StringUtils.stripMnemonic(BindPanelsArb
						.getString(84)));
	}
    
    /**
     * Null or the text "null" selects index 4; a single space selects index 0; any other text
     * selects index 2 and is shown in the picker.
     */
    public void setNullValueProperties(String nullValue)
    {
        if (nullValue!=null && !nullValue.toString().equals("null"))
        {
            if (nullValue.toString().equals(" "))
                noSelectionCombo.setSelectedIndex(0);
            else
            {
                noSelectionCombo.setSelectedIndex(2);
                mNullValueResPicker.setText(nullValue);
            }
        }
        else
        {
            noSelectionCombo.setSelectedIndex(4);
        }
    }
    /**
     * Inverse of getNullValueFlag: a value equal to the resolved internal null-value resource
     * gives index 0 for flag 1, else 1; other text gives 2 for flag 1, else 3, and fills the
     * picker; null or "null" gives 4.
     */
    private void setNullValueProperties(int nullFlag, String nullValue)
    {
        String nullValueRes =  ResourceELResolver.resolve(JdvSysResUtil.getInternalNullValueResId());
            if (nullValue!=null && !nullValue.toString().equals("null"))
            {
                if (nullValue.toString().equals(nullValueRes))
                {
                    if (nullFlag == 1 )
                        noSelectionCombo.setSelectedIndex(0);
                    else
                        noSelectionCombo.setSelectedIndex(1);
                }
                else
                {
                    if (nullFlag == 1)
                    {
                        noSelectionCombo.setSelectedIndex(2);
                    }
                    else
                    {
                        noSelectionCombo.setSelectedIndex(3);
                    }
                    
                    mNullValueResPicker.setText(nullValue);
                }
            }
            else
            {
                noSelectionCombo.setSelectedIndex(4);
            } 
        
    } 
    /**
     * Index 4 gives null, indices 2 and 3 the trimmed picker text, and every other index,
     * including none selected, a single space.
     */
    public String getNullValueString()
    {
        String text;
        switch (noSelectionCombo.getSelectedIndex())
        {
        case 4: text = null; break;
        case 2: case 3: 
            text = mNullValueResPicker.getText().trim(); break;
        default: text = " "; 
        }
      return text;
    }
  

  /**
   * After a new iterator is added on the source side, the base combo is repopulated with its
   * selection kept, and a default row is appended.
   */
  class LovIteratorChangedListener implements IteratorAddedListener 
  {
        @Override
       public void iteratorAdded() {
           String selectedBaseIteratorId=mBaseDataSourceSelectPanel.getSelectedIteratorId(); 
           mBaseDataSourceSelectPanel.repopulateCombo(selectedBaseIteratorId);
           performAddButtonClick();
           }
   }
    /**
     * After a new iterator is added on the base side, the source combo is repopulated with its
     * selection kept.
     */
    class TargetIteratorChangeListener implements IteratorAddedListener 
    {
        @Override
       public void iteratorAdded() {
          String selectedSourceIteratorId = lovSourceSelectComboPanel.getSelectedIteratorId();
          lovSourceSelectComboPanel.repopulateCombo(selectedSourceIteratorId);
          }
    }
  /**
   * Component names for test automation.
   */
  void invokeSetNamesMethod()  
  { 
      _table.setName( "_table" );
       _lovAtts.setName( "_lovAtts" );
       _targetAtts.setName( "_targetAtts" );
  }
  
    /**
     * A ControlBinding supplies its own container; otherwise the current editor's context is used
     * to find or create a page definition, and null results when there is no editor or context.
     */
    protected PageDefinition getBindingContainer(BaseObject mDef)
    {
        if (mDef instanceof ControlBinding)
        {
            return ((ControlBinding)mDef).getBindingContainer();
        }
        else
        {
            if (EditorManager.getEditorManager().getCurrentEditor() == null)
                return null;
            Context context =
                EditorManager.getEditorManager().getCurrentEditor().getContext();
            if (context == null)
            {
                return null;
            }
            return PageDefinitionManager.findOrCreatePageDefinition(context);
        }
    }
  /**
   * The first call builds the panel, the edit button and a listener on _lovAtts; every call puts
   * _lovAtts back in the centre, since sourceComboEditor hands the same combo to the table and
   * Swing keeps a component in one parent at a time.
   */
  void initializeComboElPanel()
    {
        if (comboElPanel == null)
        {
            comboElPanel = new JPanel(new BorderLayout());
            comboElPanelEditButton =
                    new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
            comboElPanel.setToolTipText(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON_TEXT));
            comboElPanel.setPreferredSize(new Dimension(25,
                                                        _table.getRowHeight()));
            comboElPanelEditButton.addActionListener(new ActionListener() 
            {
                  public void actionPerformed(ActionEvent e) {
                      // Opens the expression builder on the value in column 1 of the selected row.
                      showElExpressionSelector((String)_table.getValueAt(_table.
              getSelectedRow(),  1));
                   }
                  
              });
            
            _lovAtts.addItemListener(new ItemListener() 
            {
                  public void itemStateChanged(ItemEvent e) {
                   Object val= _targetAtts.getSelectedItem();
                      String selectedAttrName = val==null?"":val.toString();
                      // With an accessor target, choosing the accessor display object hides the
                      // edit button and choosing any other item shows it.
                      if(e.getStateChange()==ItemEvent.SELECTED &&  mBaseDataSourceSelectPanel.isAccessorAttribute(selectedAttrName) )
                      {
                         if(comboElPanel==null || comboElPanelEditButton== null)
                             return;
                          if(((JComboBox)e.getSource()).getSelectedItem() instanceof AccessorSourceAttributeDisplayClass 
                              )
                          {
                              comboElPanel.remove(comboElPanelEditButton );
                              
                          }
                          else
                          {
                              comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST );
                          }
                      }
                   }
                  
              });
            
        } 
        comboElPanel.add( _lovAtts, BorderLayout.CENTER );
           
    }
    /**
     * Locates a page definition through the binding finder context, then the editor context, and
     * builds the XML context from it or from the bare context; without an XML context nothing is
     * shown.
     */
    private void showElExpressionSelector(String value)
    {
        Context context = ControlBindingFinder.getContext();
        PageDefinition container = PageDefinitionManager.findPageDefinition(context);
        JDevXmlContext xmlContext = null;
        if (container == null){
            context = BindPanelUtil.getContextFromEditor();
            container = PageDefinitionManager.findPageDefinition(context);
        }
        if (container == null){
            xmlContext = JDevXmlContext.getXmlContext(context);
        }
        else
        {
            xmlContext =
                    JDevXmlContext.getXmlContext((BaseXmlNode)JdevUtils.getPageDefinitionNodeObject(container).getNode(),
                                                 context.getProject());
        }
        if (xmlContext == null)
            return;
        XmlModel model = xmlContext.getModel();
        // The document element is read under the model's read lock and becomes the location for
        // the expression builder.
        model.acquireReadLock();
        Node node = model.getDocument().getDocumentElement();
        model.releaseReadLock();
        JspLocation location = new JspLocation(node, null);

        if (!BindPanelUtil.isJClientProject(context.getProject()))
        {
            JSFManagedBeanProvider.registerVariableProvider();
        } 
        
        
        ELExpressionBuilderPanel elBuilderPanel =
            new ELExpressionBuilderPanel(xmlContext.createContext(), location,
                                         ELType.JSP, false);
        elBuilderPanel.initialize();
        // The builder is preloaded with the current value unless the cell holds the placeholder
        // item itself.
        if (value!=EL_EXPRESSION_STRING)
            elBuilderPanel.setExpressionText(value);
     
      final ELbuilderPanelWrapper elPanelWrapper = new ELbuilderPanelWrapper(elBuilderPanel);
        
        HelpSystem.getHelpSystem().registerTopic(elPanelWrapper, "f1_expressionbuilder_html");
        
        
         JEWTDialog dialog =
             JEWTDialog.createDialog(Ide.getMainWindow(), BindPanelsArb.getString(BindPanelsArb.EL_PICKER_TITLE), 7);
         dialog.setContent(elPanelWrapper);
         dialog.setResizable(true);
   
        boolean userChoice =dialog.runDialog();
  
        if ( userChoice)
        {
          String expressionTest= elPanelWrapper.getExpressionText(); 
           // Trace: with [display, placeholder] and the placeholder at index 1, the expression is
           // inserted at 1, the placeholder removed, and index 1 selected, giving [display, expr];
           // editing an existing expression inserts the new one before the old.
           int selectedIndex= _lovAtts.getSelectedIndex();
          _lovAtts.insertItemAt( expressionTest,selectedIndex) ;
          _lovAtts.removeItem(EL_EXPRESSION_STRING);
          _lovAtts.setSelectedIndex(selectedIndex);
          _table.setValueAt( expressionTest, _table.
              getSelectedRow(),  1);
            
            
         }
        // The dialog is disposed whether the user confirmed or cancelled.
        dialog.dispose();
        
        elPanelWrapper.setName("elPanelWrapper");
        dialog.setName("dialog");
    }
     /**
      * Disabling always reaches the configuration widgets; enabling does so only when a source
      * iterator is selected, so the table stays off until a list source exists.
      */
     public void enableComponents(boolean isEnabled) {
      
        //nothing to do if the panel is already in the requested state
        if(displayAttributeCombo.isEnabled()==isEnabled){
            return;
        }
        lovSourceSelectComboPanel.enableComponents(isEnabled);
         
        if(isEnabled==false)
        {
              enableConfigurePanel(isEnabled);
        }else if(lovSourceSelectComboPanel.getSelectedIterator()!=null)
        {
              enableConfigurePanel(isEnabled); 
        } 
        
    }

   /**
    * The resource picker's state follows the selected no-selection index, 2 or 3, rather than
    * isEnabled.
    */
   public void  enableConfigurePanel(boolean isEnabled){
       displayAttributeCombo.setEnabled(isEnabled);
       noSelectionCombo.setEnabled(isEnabled);
     
       int selectedIndex = noSelectionCombo.getSelectedIndex();
        if (selectedIndex==2 || selectedIndex==3){
            mNullValueResPicker.setEnabled(true);
        }else{
      mNullValueResPicker.setEnabled(false);
        }
      _table.setEnabled(isEnabled);
       
      enableAllLabels(this,isEnabled);
       
       
   } 
     /**
      * Walks the component tree and toggles only labels and multi-line labels; other components
      * keep their state.
      */
     private void enableAllLabels(Container container,boolean isEnabled) {
         Component[] components = container.getComponents();
         for (int i=0;i<components.length;i++) {
             Component comp = components[i];
             if ((comp instanceof JLabel)
                 || (comp instanceof JMultiLineLabel)) {
                 comp.setEnabled(isEnabled);
              }
             else if (comp instanceof Container){
             enableAllLabels((Container)comp,isEnabled);
             }
          }
       }
    
 /**
* Renderer for the second column's cell in the table when an accessor
* attribute is mapped; it shows the source combo and, where
* applicable, a button to edit an EL expression.
*/
    protected class SourcePropCellRenderer extends DefaultTableCellRenderer {
        /**
         * Returns the shared comboElPanel for every cell, after selecting the value in _lovAtts;
         * the edit button is added for values other than the accessor display object and
         * DATA_PROVIDER_STRING.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                          boolean hasFocus,int row, int column)
        {
              if (value==null){
                  return comboElPanel;
              }
             _lovAtts.setSelectedItem(value);
              initializeComboElPanel();
              if(!(value instanceof AccessorSourceAttributeDisplayClass) &&
                      !(value.toString().equals( DATA_PROVIDER_STRING )) )
              {
              comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST );
              }
              return comboElPanel;
            
         }
       
   
    }
    /**
     * Edits column 1 for accessor mappings through comboElPanel; the stored value is whatever
     * _lovAtts has selected, which may be the accessor display object or an expression string.
     */
    class SourcePropCellEditor  extends DefaultCellEditor 
    {     
        SourcePropCellEditor()
        { super ( _lovAtts ); }

        public Component getTableCellEditorComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     int row,
                                                     int column)
        {
        
            _currentRow = row;
            return createTableCellEditorPanel( value, row, column );
        }

        public Object getCellEditorValue()
        {
            return _lovAtts.getSelectedItem();
        }
        /**
         * Same layout as SourcePropCellRenderer, so the editing cell looks like the rendered one.
         */
        private JPanel createTableCellEditorPanel( Object value,
                                                   int row,
                                                   int col )
          {
              if (value==null){ 
                  return comboElPanel;
              }
             _lovAtts.setSelectedItem(value);
              initializeComboElPanel();
              if(!(value instanceof AccessorSourceAttributeDisplayClass) &&
                      !(value.toString().equals( DATA_PROVIDER_STRING )) )
              {
              comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST );
              }
              return comboElPanel;
            
         }
    }
  
    /**
     * Plain combo editor for either column that also records the edited row.
     */
    class ComboBoxPropCellEditor
        extends DefaultCellEditor
    {
        ComboBoxPropCellEditor(JComboBox combo)
        {
            super(combo);
        }
        public Component getTableCellEditorComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected, int row, int column)
        {
            _currentRow = row;
            return super.getTableCellEditorComponent(table, value, isSelected, row,
                                                     column);
        }
    } 
  
    /**
     * Declared inner class for embedding the elbuilderPanel in JEWTDialog
     */
    private final class ELbuilderPanelWrapper extends JPanel 
    {
        private final  ELExpressionBuilderPanel m_ELBuilderPanel;
        
        public ELbuilderPanelWrapper( ELExpressionBuilderPanel elBuilderPanel)
        {
            m_ELBuilderPanel = elBuilderPanel;
            setLayout( new BorderLayout() );
            add( elBuilderPanel, BorderLayout.CENTER );
        }
        public String getExpressionText()
        { 
          return m_ELBuilderPanel.getExpressionText();
        } 
        
     
    }
    
    
    /**
     * Shows the accessor attribute's name in the table, or DATA_PROVIDER_STRING when built with
     * null, while getTranslatedString always returns DATA_PROVIDER_STRING for saving; equality
     * compares the displayed names.
     */
    class AccessorSourceAttributeDisplayClass {
        String attributeName = DATA_PROVIDER_STRING;
        public AccessorSourceAttributeDisplayClass(String attrName){

            if (attrName!=null)
                attributeName=attrName;
        }
        public String toString(){
            return attributeName;
        }
        public String getTranslatedString(){
            return DATA_PROVIDER_STRING;
        }
        public boolean equals(AccessorSourceAttributeDisplayClass className){
            if (className==null)
                return false;
            return (className.toString()).equals(toString());
        }
    }
    
    /**
     * Sentinel item at the end of the display combo; selecting it opens the shuttle dialog instead
     * of becoming the selection.
     */
    class SelectMultipleInvoker
    {        
        public String toString()
        {
            return BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE);            
        }
    }
    
    class DisplayAttributeComboRenderer extends DefaultListCellRenderer
    {
        /**
         * The superclass call sets text and colours first; a separator is returned as the cell
         * itself, and names and multi-attribute holders get the attribute icon.
         */
        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof JSeparator)
            {
                return (JSeparator)value;
            }
            else if ((value instanceof String) || (value instanceof MultipleAttributeHolder))
            {
                setIcon(getAttributeIcon());
            }
            setOpaque(true);
            return this;
        }
        private Icon getAttributeIcon()
        {
          return OracleIcons.getIcon("beanattribute.png");
        }        
    }
    
    class DisplayAttributeComboBoxModel extends DefaultComboBoxModel
    {
        /**
         * A separator can never become the selection, and the select-multiple item opens the
         * shuttle while the previous selection stays in place.
         */
        public void setSelectedItem(Object anObject)
        {
            if (anObject instanceof JSeparator)
            {
                return;
            }
            else if (anObject instanceof SelectMultipleInvoker)
            {
                handleMultipleAttribute();
            }
            else
            {
                super.setSelectedItem(anObject);
            }
        }
    }
    
    /**
     * Seeds the shuttle with the holder already in the combo, the last one if several exist. On
     * OK, one chosen name is selected as a plain String; several update the holder, which is
     * inserted at mAvailableAttrib.length only if it was new. Cancel changes nothing.
     */
    public void handleMultipleAttribute()
    {
      int multipleAttributeIndex = -1;
      MultipleAttributeHolder multipleAttributeHolder = null;
      for (int i=0;i<displayAttributeCombo.getItemCount();i++)
      {
          Object obj = displayAttributeCombo.getItemAt(i);
          if (obj instanceof MultipleAttributeHolder)
          {
              multipleAttributeHolder = (MultipleAttributeHolder)obj;
              multipleAttributeIndex = i;
          }
      }
      if (multipleAttributeHolder==null)
      {
          multipleAttributeHolder = new MultipleAttributeHolder();
      }
      
      ShuttlePanel _shuttlePanel =
          new ShuttlePanel(new ShuttleValue(mAvailableAttrib,
                                            multipleAttributeHolder.getAttributes()), 
                           BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                           BindPanelsArb.getString(BindPanelsArb.SEL_ATTS),                           
                           null);
      _shuttlePanel.setToListCellRenderer(new AttributeListCellRenderer());
      _shuttlePanel.setFromListCellRenderer(new AttributeListCellRenderer());
      boolean okClicked = showShuttlePanel(_shuttlePanel);
      
      if (okClicked)
      {
        
          Object[] list = _shuttlePanel.getValue().getSelectedValues();
          if (list.length==1)
          {
              displayAttributeCombo.setSelectedItem((String)list[0]);  
          }
          else
          {
              String[] attrs = new String[list.length];
              for (int i=0;i<list.length;i++)
              {
                  attrs[i] = (String)list[i];
              }   
              multipleAttributeHolder.setAttributes(attrs);
              if(multipleAttributeIndex < 0)
                displayAttributeCombo.insertItemAt(multipleAttributeHolder, mAvailableAttrib.length);
              displayAttributeCombo.setSelectedItem(multipleAttributeHolder);
          }
      }   
    }    
    
    /**
     * Shows the shuttle with a hint in a dialog whose close is vetoed while nothing is selected,
     * and returns whether the dialog ended with OK.
     */
    public boolean showShuttlePanel(ShuttlePanel shuttlePanel)
    {
        
        if (shuttlePanel == null)
            return false;
        
        Component parent = Ide.getMainWindow();
        
        String title =
              BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_TITLE); 
        
          
        JPanel editPanel = new JPanel(new BorderLayout(BORDER_LAYOUT_GAP2,BORDER_LAYOUT_GAP2)); 
        editPanel.setPreferredSize(new Dimension(350,250));
        editPanel.setMinimumSize(new Dimension(350,250));
       
        JMultiLineLabel selectMultiAttrHint = new JMultiLineLabel();
        selectMultiAttrHint.setPreferredAspectRatio(0);
        selectMultiAttrHint.setText(BindPanelsArb.getString(
                                      349));     
        editPanel.add(selectMultiAttrHint, BorderLayout.NORTH);
        editPanel.add(shuttlePanel);
        
        HelpSystem.getHelpSystem().registerTopic(editPanel,
                                                 "f1_selectAttribute_html");
                

        JEWTDialog dlg = createShuttlePanelDialog(parent, title);
        dlg.addVetoableChangeListener(new VetoableChangeListener()
        {
            public void vetoableChange(PropertyChangeEvent evt)
                    throws PropertyVetoException
            {
                if ( "closed".equals( evt.getPropertyName() ) &&
                    (Boolean)evt.getNewValue() )
                {
                    validateEditPanel( shuttlePanel );
                }
            }
        });
                
        dlg.setContent( editPanel );
        return  dlg.runDialog();
    }
    /**
     * A null or empty selection shows an error and vetoes the close; any selected value lets it
     * proceed.
     */
    private void validateEditPanel(ShuttlePanel shuttlePanel) throws PropertyVetoException
    {
        Object[] list =  shuttlePanel.getValue().getSelectedValues();
        if ( list != null && list.length>0)
            return;
        String error = Res.getString(Res.ERR_NO_ATTRB_SELECTED);
     JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                  error,
                                   BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_TITLE),
                                 JOptionPane.ERROR_MESSAGE);
        throw new PropertyVetoException( error, null ); 
    }
    
    private JEWTDialog createShuttlePanelDialog(Component parent, String title)
      {
          JEWTDialog mDlg =
              JEWTDialog.createDialog( parent, title, 7);
          mDlg.setOKButtonEnabled( true );
          return mDlg;
      }      
    /**
     * Ordered list of display attribute names; toString joins them with single spaces, so
     * ["A","B"] shows as "A B".
     */
    class MultipleAttributeHolder
    {
        private ArrayList mAttributes = new ArrayList();
        
        public MultipleAttributeHolder()
        {
        }
        
        public String[] getAttributes()
        {
            return (String[])mAttributes.toArray(new String[mAttributes.size()]);
        }
        
        public void setAttributes( String[] attributes )
        {
            mAttributes.clear();
            if (attributes == null) return;
            for ( int i = 0; i < attributes.length; i++ )
            {
                mAttributes.add(attributes[i]);
            }
        }
        public String toString()
        {
            String displayString = "";
            for (int i=0;i<mAttributes.size();i++)
            {
                displayString = displayString + mAttributes.get(i).toString() + " ";
            }
            return displayString.trim();
        }
    }
    
    
    /**
     * Loads only bindings whose list operation mode is 0; others leave the panel at its defaults.
     * refresh runs last so the table is rebuilt from the loaded name arrays.
     */
    public void initFromDef(CtrlList def){
        if ( def.getListOperMode() != 0) return;
       setTargetSelectedIteratorName(def.getIterBindingName());
        setSelectedAttrs(def.getAttrNames());
        setLovSelectedIterator(def.getListIteratorBindingName());
        if ( def.getListIteratorBindingName() != null) 
        {
            setListAttrNames(def.getListAttrNames());
            setListDisplayAttrNames(def.getListDisplayAttrNames());
        }            
        
        // Determine if there is a null value resource identifier
        // and set null value based on it.
        if (ResourceELResolver.isResKeyEL( def.getNullValueId() ))
        {
            setNullValueProperties( def.getNullValueFlag(), ResourceELResolver.resolve(def.getNullValueId()) );
        }
        else
        {
            // String.valueOf turns a null value into the text "null", which setNullValueProperties
            // treats as no value and maps to index 4.
            setNullValueProperties( def.getNullValueFlag(), String.valueOf((Object)def.getNullValueString()) );
        }
        // MRU stays on only when both an id and non-empty text are stored; otherwise the box is
        // cleared and the text field gets the "====" text.
        if (def.getMRUId() != null )
        {
            mruChkBox.setSelected(true);
            if ( def.getMRUCount() > 0  )
                mruCountSpinner.setValue(def.getMRUCount());
             
            String strTxt = def.getMRUValueString();
            if ( strTxt != null && strTxt.length()>0)
            {
                mruStrTxt.setText( strTxt ); 
            } 
            else
            { 
                mruChkBox.setSelected(false);                
                mruStrTxt.setText("====");
            } 
        }
        else
        {
            mruChkBox.setSelected(false);
            mruStrTxt.setText("====");
        }
        refresh();
      }    
    
    /**
     * refreshMembers runs first so the arrays written below match the table rows as they are now.
     */
    public void saveToDef(CtrlList def){
        refreshMembers();
        def.setStaticList(false);
        def.setListOperMode(0);
            def.setIterBindingName(getTargetSelectedIteratorName());
            def.setAttrNames(getSelectedAttrs());

            def.setListIteratorBindingName(getLovSelectedIteratorName());
        
            def.setListAttrNames(getListAttrNames());
            def.setListDisplayAttrNames(getListDisplayAttrNames());
                
            //setNullValueProperties
            int retValue = getNullValueFlag();
            
            String nullValue = getNullValueString();
            
            String nullValueResKey = mNullValueResPicker.getResourceStringKey();
            
            // A resource key from the picker wins; without one, indices 0 and 1 store the internal
            // null-value resource id, and other indices clear the id and store the flag with the
            // literal string.
            int selectedIndex = noSelectionCombo.getSelectedIndex();            if (nullValueResKey!= null)
            {
                def.setAttribute( "NullValueId", nullValueResKey);
                def.setNullValueFlag(retValue);
            }
            else 
            {
                // the first two entries store the internal null value resource id
                if (selectedIndex==0 || selectedIndex==1)
                {
                    String nvId = JdvSysResUtil.getInternalNullValueResId();
                    def.setAttribute( "NullValueId", nvId);
                    def.setNullValueFlag(retValue);
                }
                else
                {
                    def.setAttribute( "NullValueId", null);
                    def.setNullValueProperties(retValue, nullValue);
                }
            }
            
            // test mru and set/clear id
            if (mruChkBox.isSelected()) // mru
            {
                String mruID, mruS;
                // The spinner value is parsed through its text form, so a spinner showing 5 stores
                // a count of 5.
                def.setMRUCount( Integer.parseInt( String.valueOf( mruCountSpinner.getValue() ) ) );
                // An existing MRU id is kept; without one the id "mruId" is used.
                mruID = def.getMRUId()!=null?def.getMRUId():"mruId";
                mruS = getMRUString();
                // The bundle entry is written only when the text differs from the stored value.
                if(mruS!=null && !mruS.equals( def.getMRUValueString() )){
                    ResourceBundleWrapper resourceWrapper =  mResourceOwner.getResourceBundleWrapper(true);
                    AdfResourceBundleUtil.addEntry(mruID, mruS, null, resourceWrapper);
                }
                
                def.setMRUId( mruID );
            } 
            else    // remove mru and clear text
            {
                String mruID;
                // Turning MRU off zeroes the count, deletes the bundle entry when both an id and
                // text exist, and clears the id.
                def.setMRUCount( 0 );
                
                mruID = def.getMRUId();
                                
                if ( mruID != null && mruID.length()>0 ) 
                {   
                    String mruText = def.getMRUValueString( );
                    if ( mruText != null && mruText.length()>0 ) 
                    {  
                         mResourceOwner.getResourceBundleWrapper().deleteEntry(mruID);                       
                    }
                }
                def.setMRUId( null );
            }
            
            // make sure we reset the server list binding name
            def.setServerListBindingName("");
            // set LOV binding range size
            IteratorBinding itrBnd = def.getBindingContainer().findIteratorBinding(getLovSelectedIteratorName());            if ( itrBnd != null )
            {
                // A range size of -1 is set on the list source iterator binding when it is found.
                itrBnd.setRangeSize( -1 );
            }
    } 
    
    /**
     * Blank or whitespace-only text gives null; other text is returned untrimmed.
     */
    private String getMRUId()
    {
        if ( mruIdTxt.getText() == null || mruIdTxt.getText().trim().length() == 0 )
            return null;
        return  mruIdTxt.getText() ;
    } 
    /**
     * Blank or whitespace-only text gives null, so "  " yields null while " a " is returned as " a
     * ".
     */
    private String getMRUString()
    {
        if ( mruStrTxt.getText() == null || mruStrTxt.getText().trim().length() == 0 )
            return null;
        return mruStrTxt.getText();
    } 
    
    /**
     * Runs the checks in order and stops at the first veto: both iterators, target names, distinct
     * base and source node instances, no read-only targets, source and display names, null value
     * text, MRU text; the type and master-detail warnings veto only when the user does not answer
     * Yes.
     */
    public void validateEditPanel(JUDTControlEditor mEditor) throws PropertyVetoException
    {
        refreshMembers();
        mEditor.validateIteratorName(getTargetSelectedIteratorName(), BindPanelsArb.getString(BindPanelsArb.BASE_DS_NOT_SELECTED));
        mEditor.validateIteratorName(getLovSelectedIteratorName(), BindPanelsArb.getString(BindPanelsArb.LIST_DS_NOT_SELECTED));
        mEditor.validateAttributes( getSelectedAttrs() );
      String baseDSVO  = mBaseDataSourceSelectPanel.getSelectedIteratorNodeInstance();
      String lovSourceDSVO  = lovSourceSelectComboPanel.getSelectedIteratorNodeInstance();
      if(baseDSVO.equals(lovSourceDSVO)){
          String title = Res.getString(Res.LIST_EDITOR_TITLE);
          String error = BindPanelsArb.getString(BindPanelsArb.LOV_TARGET_DATA_SAME_ERR);
          mEditor.showErrorDialog(title, error);
          throw new PropertyVetoException( error, null );
      }
     if (validateReadOnlyTargetAttrs())
     {
        String error = Res.getString(Res.READ_ONLY_ATTR_ERROR);
        String title = Res.getString(Res.LIST_EDITOR_TITLE);
        mEditor.showErrorDialog(title,error);
        throw new PropertyVetoException( error, null );
     } 
    mEditor.validateAttributes( getListAttrNames() );
    mEditor.validateAttributes( getListDisplayAttrNames(),  Res.getString(Res.ERR_NO_DISPLAY_ATTRIB_SELECTED) );
                                
    //null value check
    if ( getNullValueFlag() > 0 && 
         (getNullValueString() == null || getNullValueString().length() == 0 ))
    {
        String error = Res.getString(Res.ERR_NO_EXPRESSION_SELECTED);
        String title = Res.getString(Res.LIST_EDITOR_TITLE);
        mEditor.showErrorDialog(title,error);
        
        throw new PropertyVetoException( error, null );
    }                    
    if (  !hasSameDataType() )
    {
        String msg = Res.getString(Res.DATA_TYPE_MISMATCH); 
        String title = Res.getString(Res.LIST_EDITOR_TITLE); 
        showInformationMessage(title, msg );

    }   
    if (isDetailVoSelectedAsTarget()){        
        String msg = Res.getString(Res.MASTER_DETAILS_VO_MISMATCH);
        String title = Res.getString(Res.LIST_EDITOR_TITLE);
        showInformationMessage(title, msg );
    }        
    if (mruChkBox.isSelected() && getMRUString() == null)        {
            {
                String error = BindPanelsArb.getString(BindPanelsArb.ERR_NO_MRU_VALUES_SELECTED);
                String title = Res.getString(Res.LIST_EDITOR_TITLE);
                mEditor.showErrorDialog(title,error);
                throw new PropertyVetoException( error, null );
            }
        } 
    
    } 
    /**
     * Maps the no-selection index to the stored flag: 0 and 2 to 1, 1 and 3 to 2, 4 to 0; no
     * selection, index -1, falls to the default of 1.
     */
    public int getNullValueFlag()
    {
        int flag;
        switch (noSelectionCombo.getSelectedIndex())
        {
        case 0: case 2: flag = 1; 
            break;
        case 1: case 3: flag = 2;
            break;
        case 4: flag = 0;
            break;
        default: flag = 1;
        }
        return flag;
    }
    /**
     * Asks a yes/no question; No or closing the message vetoes, so only Yes lets the caller
     * continue.
     */
    private void showInformationMessage(String title,String msg) throws PropertyVetoException
    {
    int choice = JOptionPane.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_OPTION);
        if ( choice != JOptionPane.YES_OPTION )
          throw new PropertyVetoException( msg, null );
    
    }
   
}
