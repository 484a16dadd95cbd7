package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListLOV;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.javatools.ui.Colors;
import oracle.jbo.dt.objects.JboListValue;

/**
 * Defines the UI for the list binding panel in the edit dialog. 
 * The panel provides the following options: dynamic, fixed or model driven.
 * Depending on the selected option, a CardLayout displays one of the following panels:
 * - DynamicListBindPanel
 * - FixedListBindPanel
 * - ServerSideListBindingsPanel
 * The server side list bindings are supplied by the DataSourceSelectPanel.
 */
public class GenericListAttrBindPanel extends JPanel implements VetoableChangeListener {
 
  private JRadioButton dynamicSelectRadio;
  private JRadioButton fixedSelectRadio;
  private JRadioButton modelDrivenSelectRadio;
  private ButtonGroup radioGrp = new ButtonGroup();

  private DataSourceSelectPanel baseDataSourceSelectPanel;
  private CardLayout cardLayout;
  private JPanel contentPanel; 
  private BaseObject mDef;

  private static final String KEY_DYNAMIC = "CardLayoutKeyDynamic";
  private static final String KEY_STATIC  = "CardLayoutKeyStatic";
  private static final String KEY_MODEL   = "CardLayoutKeyModel";
  
     /* the 3 subpanels that get plugged into the cardLayout*/     
  private DynamicListBindPanel dynamicListBindPanel;
  private FixedListBindPanel fixedListBindPanel;
  private ServerSideListBindingsPanel serverListBindingPanel;

  /**
   * Constructs the generic list binding panel.
   */
  public GenericListAttrBindPanel(BaseObject def) {
    mDef = def;
    setLayout(new BorderLayout(5,5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    // Built first because the dynamic, fixed and model driven subpanels created in
    // createContentPanel all receive it.
    baseDataSourceSelectPanel = new DataSourceSelectPanel(mDef, true, true, BindPanelsArb.getString(BindPanelsArb.BASE_DS_HINT));

    JPanel centerPanel = new JPanel();
    centerPanel.setLayout(new BorderLayout(5,5));
    
    baseDataSourceSelectPanel.setNewButtonAccesibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    centerPanel.add(baseDataSourceSelectPanel, BorderLayout.NORTH);

    // Creates the radio buttons, which must exist before they are enabled or disabled below. Their
    // listener uses cardLayout and contentPanel, which exist only after createContentPanel has
    // run.
    Component titledComponent = createRadioButtonPanel();

    // The condition reduces to "CtrlListLOV or JUDTLovButton". A JUDTLovButton keeps dynamic and
    // model driven enabled; any other CtrlListLOV keeps only model driven.
    if((mDef instanceof CtrlListLOV) && !(mDef instanceof JUDTLovButton) || (mDef instanceof JUDTLovButton))
      fixedSelectRadio.setEnabled(false);
    if((mDef instanceof CtrlListLOV) && !(mDef instanceof JUDTLovButton))
      dynamicSelectRadio.setEnabled(false);
    
    TitledPane childPanels = new TitledPane(titledComponent, createContentPanel());
    centerPanel.add(childPanels, BorderLayout.CENTER);

    JMultiLineLabel _mainLabel = new JMultiLineLabel();
    _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.LIST_EDITOR_HINT_NEW)); 
    _mainLabel.setForeground(Colors.hintText());
    _mainLabel.setPreferredAspectRatio(0.0F);
    add(_mainLabel, BorderLayout.NORTH);
    
    add(centerPanel, BorderLayout.CENTER);
  }

  /**
   * Create radio button panel
   * @return JPanel  panel with radio buttons to control visibility of corresponding subpanel
   */
  private JPanel createRadioButtonPanel() {
    JPanel radioButtonPanel = new JPanel();
    radioButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT)); 

    dynamicSelectRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DYNAMIC_LIST)), true);
    fixedSelectRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FIXED_LIST)));
    modelDrivenSelectRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MODEL_DRIVEN_LIST)));

    // Mnemonics are taken from the unstripped strings, while the labels use the stripped ones.
    dynamicSelectRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.DYNAMIC_LIST)));
    fixedSelectRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FIXED_LIST)));
    modelDrivenSelectRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.MODEL_DRIVEN_LIST)));

    radioGrp.add(dynamicSelectRadio);
    radioGrp.add(fixedSelectRadio);
    radioGrp.add(modelDrivenSelectRadio);
    radioButtonPanel.add(dynamicSelectRadio);
    radioButtonPanel.add(Box.createHorizontalStrut(20));
    radioButtonPanel.add(fixedSelectRadio);
    radioButtonPanel.add(Box.createHorizontalStrut(20));
    radioButtonPanel.add(modelDrivenSelectRadio);
    registerRadioButtonListener();
    return radioButtonPanel;
  }

  /**
   * Registers the ActionListener for the radio buttons.
   * @see javax.swing.AbstractButton#addActionListener
   */
  private void registerRadioButtonListener() {
    ActionListener radioButtonListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // One listener serves all three buttons and reads which button is selected rather than
          // the event source. The ButtonGroup keeps one of them selected.
          if (fixedSelectRadio.isSelected())
            cardLayout.show(contentPanel, KEY_STATIC);
          else if (dynamicSelectRadio.isSelected())
            cardLayout.show(contentPanel, KEY_DYNAMIC);
          else if (modelDrivenSelectRadio.isSelected())
            cardLayout.show(contentPanel, KEY_MODEL);
        }
      };
    fixedSelectRadio.addActionListener(radioButtonListener);
    dynamicSelectRadio.addActionListener(radioButtonListener);
    modelDrivenSelectRadio.addActionListener(radioButtonListener);
  }

  /**
   * returns true if fixed list option is selected
   * @return boolean
   */
  public boolean isFixedList() {
    return fixedSelectRadio.isSelected();
  } 

  /**
   * Return Fixed List Bind Panel
   * @return FixedListBindPanel 
   */
  public FixedListBindPanel getFixedListPanel() {
    return fixedListBindPanel;
  }

  /**
   * returns true if dynamic list option is selected
   * @return boolean
   */
  public boolean isDynamicList() {
    return dynamicSelectRadio.isSelected();
  }

  
  /** returns dynamic list panel.
   * @return DynamicListBindPanel   
   */
  public DynamicListBindPanel getDynamicListPanel() {
    return dynamicListBindPanel;
  }  

   /**
   * returns server side list bind panel. 
   * @return ServerSideListBindingsPanel
   */
  public ServerSideListBindingsPanel getServerSideListPanel(){
    return serverListBindingPanel;
  }  

   /**
   * returns true if model driven option is selected
   * @return boolean
   */
  public boolean isServerSideList(){
    return modelDrivenSelectRadio.isSelected();
  }


  /**
   * Creates content panel by adding Dynamic, Fixed and Model driven cards and defines layout
   * @see  java.awt.CardLayout
   * @return JPanel panel 
   */
  private JPanel createContentPanel(){
    contentPanel = new JPanel();
    cardLayout = new CardLayout();
    contentPanel.setLayout(cardLayout);  

    // The dynamic card is added first, so CardLayout shows it until a radio button says otherwise.
    // This matches the dynamic button being selected initially.
    contentPanel.add(createDynamicListPanel(), KEY_DYNAMIC);

    JPanel fixedListPanel = createFixedListPanel();
    // Its return value is unused. It sets serverListBindingPanel, which must happen before that
    // field is added as the model card.
    createListBindingDefPanel();
    contentPanel.add(fixedListPanel, KEY_STATIC);
    contentPanel.add(serverListBindingPanel, KEY_MODEL);
    
    contentPanel.setName("contentPanel");
    
    contentPanel.setBorder(BorderFactory.createEmptyBorder(5,10,5,10));
    return contentPanel;
  }

  /**
   * initialize the dynamic  panel
   * @see DynamicListBindPanel 
   * @return panel 
   */
  private JPanel createDynamicListPanel(){
     dynamicListBindPanel = new DynamicListBindPanel(mDef , baseDataSourceSelectPanel);
     return dynamicListBindPanel;
  }

  /**
   * Create fixed list panel
   * @see FixedListBindPanel 
   * @return JPanel panel 
  */
  private JPanel createFixedListPanel(){
    fixedListBindPanel = new FixedListBindPanel(baseDataSourceSelectPanel);
    return fixedListBindPanel;
  }

  /**
   * Create list binding def panel
   * @see ServerSideListBindingsPanel  
   * @return JPanel panel 
   */
  private JPanel createListBindingDefPanel(){
    // mDef must be a CtrlList here or the cast fails.
    String listBindingName = ((CtrlList) mDef).getServerListBindingName();
    boolean isStatic= false;
    // A null or empty name, or a name with no matching server binding, leaves isStatic false.
    if(listBindingName!=null && listBindingName.length()>0){
       JboListValue list = findServerListBindingByName(listBindingName);
       if(list!=null && list.isStaticListDT())
         isStatic = true;
    }

    serverListBindingPanel = new ServerSideListBindingsPanel(baseDataSourceSelectPanel, isStatic);
    return serverListBindingPanel;
  }

  public Dimension getPreferredSize() {
    Dimension dim = super.getPreferredSize();
    // LOVs without MRU support lose 200 pixels of height. For example, a preferred height of 600
    // becomes 400.
    if (mDef instanceof CtrlListLOV && !((CtrlListLOV)mDef).supportsMRU()){
     dim = new Dimension(dim.width, dim.height - 200);
    }
    return dim;
  }

  public DataSourceSelectPanel getBaseDataSourceSelectPanel(){
    return baseDataSourceSelectPanel;

  }  

  /**
   * @param evt
   * @throws PropertyVetoException
   */
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
   }

  /**
   * Returns the first server list binding whose name equals name, or null if none matches or no
   * list is available. Every entry must be a JboListValue with a non-null name.
   */
  public JboListValue findServerListBindingByName(String name) {
    ArrayList listbindings = baseDataSourceSelectPanel.getServerListBindings();
   
    if (listbindings != null) {
      for (int i = 0; i < listbindings.size(); i++) {
        JboListValue list = (JboListValue) listbindings.get(i);
        if (list.getName().equals(name)) {
          return list;
        }
      }
    }
  
   return null;
  }  
  /**
   * Initialize contents from corresponding CtrlList def object.
   * Only done when the list operational mode is 0.
   * For a CtrlListLOV that is not a JUDTLovButton the model driven option is selected.
   * Otherwise, if a server side list binding name is set, the model driven option is selected;
   * if hasStaticList is true, the fixed or dynamic option is selected depending on isStaticList;
   * if none of the above are true, the dynamic option is selected.
   */
  public void initFromDef(CtrlList def) {
      // For any mode other than 0, nothing is loaded and the current selection stays.
      int operMode=  def.getListOperMode();
  
      if(operMode ==0){
        // All three subpanels are loaded first so that switching options later shows the def's
        // values. The chosen subpanel is loaded again after its button is clicked.
        fixedListBindPanel.initFromDef(def);
        dynamicListBindPanel.initFromDef(def);
        serverListBindingPanel.initFromDef(def);
            
        String listBindingName = def.getServerListBindingName();
        //check first for a CtrlListLOV that is not a LOV button
        if((def instanceof CtrlListLOV) && !(def instanceof JUDTLovButton)){
          // A non-button LOV is always model driven, even without a server binding name. doClick
          // runs the radio listener, which shows the matching card.
          modelDrivenSelectRadio.doClick();
           serverListBindingPanel.initFromDef(def);
      
         }else if((listBindingName!=null) && (listBindingName.length()>0)){
            modelDrivenSelectRadio.doClick();
            serverListBindingPanel.initFromDef(def);
         }else if(def.hasStaticList()){ 
            if(def.isStaticList()){
              fixedSelectRadio.doClick();
              fixedListBindPanel.initFromDef(def);
            } else{
              dynamicSelectRadio.doClick();
              dynamicListBindPanel.initFromDef(def);
            }
        }else{
          dynamicSelectRadio.doClick();
          dynamicListBindPanel.initFromDef(def);
        }
      
      }
  }

  
  /**
   *  Save the selected attributes and values from the selected subpanel to the control
   */ 
  public void saveToDef(CtrlList def) {

    // Only the selected option is saved; edits left in the other subpanels are discarded.
    if(fixedSelectRadio.isSelected())
      fixedListBindPanel.saveToDef(def);
    else if(dynamicSelectRadio.isSelected())
      dynamicListBindPanel.saveToDef(def);
    else if(modelDrivenSelectRadio.isSelected())
      serverListBindingPanel.saveToDef(def);
  }

 /**
  * Delegates validation to the subpanel of the selected option.
  * @throws PropertyVetoException if validation is not successful
  */ 
  public void validateEditPanel(JUDTControlEditor mEditor) throws PropertyVetoException { 
    // Only the subpanel of the selected option is validated.
    if(fixedSelectRadio.isSelected()) 
      fixedListBindPanel.validateEditPanel(mEditor); 
    else if(dynamicSelectRadio.isSelected()) 
      dynamicListBindPanel.validateEditPanel(mEditor);
    else if(modelDrivenSelectRadio.isSelected())
      serverListBindingPanel.validatePanel(mEditor);
   }

}
