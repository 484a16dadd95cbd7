package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Panel for selecting attributes of an iterator. Shows a data control tree,
 * an attribute list and optionally an iterator drop-down.
 */
public class AttributeBindPanel extends JPanel implements TreeSelectionListener,
                                                          ListSelectionListener,
                                                          VetoableChangeListener {
  /**
   * _getBindPanelType returns one of these. VIEWOBJECT_TYPE panels build no attribute list, and
   * populateListData leaves the list untouched for them.
   */
  protected static final int ATTRIBUTE_TYPE = 0;
  protected static final int VIEWOBJECT_TYPE = 1;
  private JPanel _bottomPanel = new JPanel(new BorderLayout(5, 10));
  private HashMap _configNames = new HashMap(5);

  protected JList _attributeList;
  String[] _attributeValues = null;

  protected DetailAppModelView _appModelView = null;
  private JLabel _bottomPanelLabel = null;
  private JLabel _listPanelLabel = null;
  private JMultiLineLabel _mainLabel;
  private int _preferredRows = 1;
  IteratorSelectPanel iteratorSelectComboPanel;
  JPanel viewPanel;
  
  /**
   * Matched by exact, case-sensitive string equality in isMatchFound. This covers the bare
   * "Number" as well as fully qualified names. Any other spelling or subtype is not treated as
   * numeric.
   */
  public static final String[] KNOWN_NUMBER_TYPE =
      new String[] { "Number", "java.lang.Number", "java.lang.Byte",
                     "java.lang.Double", "java.lang.Float",
                     "java.lang.Integer", "java.lang.Short",
                     "java.lang.Long", "oracle.jbo.domain.Number" };
  
  public AttributeBindPanel() {
    this(null, true);
    invokeSetNamesMethod();
  }
  
  /**
  * Constructs an instance of the attributes setting panel.
  * The panel (Swing) provides an attrib selection panel (list) and a panel 
  * to select the AppModule from where the attributes need to be set.
  * @param mDef  The BaseObject that will be used for getting access to
  *              the content of a "known" type as displayed in this dialog.
  **/
  public AttributeBindPanel(BaseObject mDef) {
	  this(mDef,true);
    invokeSetNamesMethod(); 
  }
  
  public AttributeBindPanel(boolean showIteratorPanel) {
    this(null, showIteratorPanel);
    invokeSetNamesMethod(); 
   }
  
  public AttributeBindPanel(BaseObject mDef ,boolean showIteratorPanel) {
    setBorder(BorderFactory.createEmptyBorder(15, 0, 15, 0));
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    setLayout(new BorderLayout(5, 10));
      
    // The binding container comes from mDef when it is a ControlBinding, otherwise from the
    // current editor. It may be null; see getBindingContainer.
    _appModelView = new DetailAppModelView(ctx, true, getBindingContainer(mDef));
    _appModelView.addTreeSelectionListener(this);  
    
    // Criteria nodes are hidden from the tree when the panel edits a formatted text field.
    if (mDef instanceof JUDTFormattedTextField) {
      _appModelView.getTreeNodesChooser().setShowCriteriaNodes(false);
    }            
    _attributeList = new JList();
    _bottomPanelLabel = new JLabel(StringUtils.stripMnemonic(_modelTitle()));
    // This is called from the constructor. An overriding subclass method runs before the
    // subclass's own fields are initialised, so it must not depend on them.
    if ((_getBindPanelType() == ATTRIBUTE_TYPE)) {
      JPanel listPanel = new JPanel(new BorderLayout()) {
          // Minimum equals preferred, so the list keeps its 180-pixel width in the EAST slot while
          // the tree takes the remaining space.
          public Dimension getPreferredSize() {
            return new Dimension(180, 250);
          }
          public Dimension getMinimumSize() {
            return getPreferredSize();
          }
        };
      _attributeList.addListSelectionListener(this);
      _attributeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _attributeList.setCellRenderer(new AttributeListCellRenderer());
      _listPanelLabel =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CHOOSE_ATTRIBUTE)));
      _listPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CHOOSE_ATTRIBUTE)));
      _listPanelLabel.setLabelFor(_attributeList);
      _listPanelLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
      JScrollPane scrollPane = new JScrollPane(_attributeList);
      listPanel.add(_listPanelLabel, BorderLayout.NORTH);
      listPanel.add(scrollPane, BorderLayout.CENTER);
      _bottomPanel.add(listPanel, BorderLayout.EAST);
      // Accessible descriptions are set only for attribute panels. Both _attributeList and
      // _appModelView are assigned before this point.
      initAccessibleContexts();
      
      scrollPane.setName("scrollPane");
      listPanel.setName("listPanel");
    }
    
    viewPanel = new JPanel(new BorderLayout());
    _bottomPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle()));
    _bottomPanelLabel.setLabelFor(_appModelView);
    _bottomPanelLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    viewPanel.add(_bottomPanelLabel, BorderLayout.NORTH);
    viewPanel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);
    
    // Without the iterator panel, iteratorSelectComboPanel stays null. The methods that delegate
    // to it then cannot be used.
    if (showIteratorPanel)
      _bottomPanel.add(getIteratorSelectPanel(mDef), BorderLayout.SOUTH);
    
    _bottomPanel.add(viewPanel, BorderLayout.CENTER);
    add(_bottomPanel, BorderLayout.CENTER);
    // Fills the list from the combo's initial iterator, so it is not empty on first display.
    if (iteratorSelectComboPanel != null) {
      populateListData();
    }

    invokeSetNamesMethod();
  
    _attributeList.setName("_attributeList");
    _appModelView.setName("_appModelView");
    _attributeList.setName("_attributeList");
    _appModelView.setName("_appModelView");
    viewPanel.setName("viewPanel");
    
  }

  
  public void setSelectedAttributes(String[] attrs) {
    _attributeValues = attrs;
  }
  
  public String[] getSelectedAttributes() {
    Object[] list = _attributeList.getSelectedValues();
    String[] attrs = new String[list.length];
    for (int i = 0; i < list.length; i++){
      attrs[i] = (String)list[i]; 
    }
    return attrs;
  }
  
  
  public void refreshIteratorSelectCombo() {
    if (iteratorSelectComboPanel != null) {
      JComboBox cb = iteratorSelectComboPanel.getIteratorCombo();
      cb.setSelectedItem(null); 
	  cb.setName("cb");
    }
  }
  /**
  * Refreshes the panel.
  * Repopulates the attribute list and reselects the attributes set via
  * setSelectedAttributes.
  */
  public void refresh() {
    if (iteratorSelectComboPanel != null)
      populateListData();
    
    if (_attributeValues == null)
      return;
    
    // indices[j] holds the list position of _attributeValues[j]. A value with no match leaves its
    // entry at -1, which selects nothing. The selection is applied only when at least one value matched.
    int[] indices = new int[_attributeValues.length]; 
    Arrays.fill(indices, -1);
    boolean indexAdded = false;
    for (int s = 0; s < _attributeList.getModel().getSize(); s++ ) {
      for (int j = 0; j < _attributeValues.length; j++)
        if (_attributeList.getModel().getElementAt(s).toString().equals(_attributeValues[j])) {
          indexAdded = true;
          indices[j] = s; 
          break;
        }
    }
    if (indexAdded)
      _attributeList.setSelectedIndices( indices );  
  }
  
  /**
  * Listens for events that occur on the attribute name list.
  */
  public void valueChanged(ListSelectionEvent e) {
    // Noop
  }
  
  
  /**
   * Hook for firing a property-change event, with "oldBindName" and "newBindName"
   * as the markers for the part that changed content. Does nothing here.
   * Must be overridden if this panel should listen for changes.
   * @param oldBindName The name of control binding previously being edited
   *                    in the dialog (null if new bindName)
   * @param newBindName The name of control binding currently being edited
   *                    in the dialog
   */
  protected void firePropertyChange(String oldBindName, String newBindName) {
  }
  
  protected String _modelTitle() {
    return BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW);
  }
  
  /**
   * Verifies that an iterator is selected and that a single attribute is
   * selected in the attribute list. Throws a PropertyVetoException
   * which cancels the OK'ing of the dialogs until the error has been resolved.
   */
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    // Validation runs only when the dialog reports "closed" with a Boolean true. A non-Boolean new
    // value fails the cast.
    if ("closed".equals(evt.getPropertyName()) &&
        ((Boolean)evt.getNewValue()).booleanValue()) {
      String attributename = (String)_attributeList.getSelectedValue();
      String iteratorName = getSelectedIteratorName();
      // An error dialog is shown first. The veto then keeps the dialog open.
      if (iteratorName == null || iteratorName.equals("")) {
        String error = Res.getString(Res.ITERATOR_NOT_SELECTED);
        DtuUtil.errorMessageDialog(this, error, null);
        throw new PropertyVetoException(error, null);
      }   
      checkSingleAttributeSelected(getSelectedAttributes());
    }
  }
  
  /**
     * Verifies that at least one attribute is selected. Throws a PropertyVetoException
     * which cancels the OK'ing of the dialogs until the error has been resolved.
     */
    public void validateAttributes(String[] selectedAttributes) throws PropertyVetoException {
      // Both a null array and an empty array are rejected.
      if (selectedAttributes != null && selectedAttributes.length > 0) {
        return;
      } else {
        String error = Res.getString(Res.ERR_NO_ATTRB_SELECTED);
        DtuUtil.errorMessageDialog(this, error, null);
        throw new PropertyVetoException(error, null);    
      }
    }
    /**
         * Verifies that exactly one attribute is selected. Throws a PropertyVetoException
         * which cancels the OK'ing of the dialogs until the error has been resolved.
         */
        public void checkSingleAttributeSelected(String[] selectedAttributes) throws PropertyVetoException {
          // This rejects null and empty first, so the length check below cannot throw. The net
          // rule is exactly one attribute.
          validateAttributes(selectedAttributes);
          if (selectedAttributes.length > 1) {
            String error = Res.getString(Res.ERR_SELECT_SINGLE_ATTRIB);
            DtuUtil.errorMessageDialog(this, error, null);
            throw new PropertyVetoException(error, null);
          }
        }
  

  /**
  * Returns the current BindPanel Type. Returns either ATTRIBUTE_TYPE or
  * VIEWOBJECT_TYPE
  */
  protected int _getBindPanelType() {
    return ATTRIBUTE_TYPE;
  }
  
  protected void _setAttributeValues() {
    // Noop
  }
  
  public void setModelTitle(String modelTitle) {
    _bottomPanelLabel.setText(StringUtils.stripMnemonic(modelTitle));   
    _bottomPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(modelTitle));
  }
  
  /**
   * A null instLabel removes the current label and adds nothing. preferredRows is stored only when
   * a label is added.
   */
  public void setInstLabel(String instLabel,
                           int preferredRows) {
    // Remove any previous instruction label
    if (_mainLabel != null) {
      // The accessible description mirrors the label text, so it is cleared together with the
      // label.
      getAccessibleContext().setAccessibleDescription("");
      remove(_mainLabel);
    }
    
    // If there is a new label, create it, size it, and add it
    _mainLabel = null;
    if (instLabel != null) {
      _mainLabel = new JMultiLineLabel();
      _mainLabel.setText(instLabel);
      getAccessibleContext().setAccessibleDescription(instLabel);
      _preferredRows = preferredRows;
      
      _mainLabel.setPreferredRows(preferredRows);
      add(_mainLabel, BorderLayout.NORTH);
    }
  }
  
  public void addListenerToAttributeList(ListSelectionListener lsl) {
    _attributeList.addListSelectionListener(lsl);
  }
  
  public String getSelectedAttribute() {
    return (String)_attributeList.getSelectedValue();
  }
  
  /**
   * Returns the structure definition for the current selection.
   */
  public StructureDefinition getDefinitionFromSelection() {
      return iteratorSelectComboPanel.getDefinitionFromSelection();
    }
  
  public String getAttributeType(String attributeName) {
    return iteratorSelectComboPanel.getAttributeType(attributeName);  
  }
    
  public boolean isNumberAtttribute(String attributeName) {
    String attribType = getAttributeType(attributeName);
      if (isMatchFound(attribType,KNOWN_NUMBER_TYPE))
        return true;
    return false;
  }
  
  /**
   * A null matchWhat returns false. A null matchIn throws a NullPointerException.
   */
  public static boolean isMatchFound(String matchWhat,String matchIn[]) {
    if (matchWhat == null)
       return false;
    for (int i = 0; i < matchIn.length; i++) {
      if (matchWhat.equals(matchIn[i])) {
        return true;
      }
    }
      return false;
  }
  
  /**
   * Registers an action listener on the iterator combo that updates the tree
   * selection and the attribute list.
   */

  private void registerIteratorListener() {
    // A combo change selects the matching view object in the tree and then reloads the attribute
    // list.
    iteratorSelectComboPanel.getIteratorCombo().addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {    
          _appModelView.setSelectedItem(iteratorSelectComboPanel.getSelectedIteratorVOName());
          populateListData();
        }
      });
  }
  
  private void populateListData() {  
    String[] attrs = iteratorSelectComboPanel.getSelectedIteratorAttributes(); 
    if (_getBindPanelType() != VIEWOBJECT_TYPE) {
      _attributeList.setListData(attrs);
      // This hook runs after the list data is replaced, so subclasses can reselect values in the
      // new list.
      _setAttributeValues();
    }
  }
  
  /**  Returns the name of the iterator binding currently in the selection list.
  *
  * @return String with iteratorName
*/
  public String getSelectedIteratorName() {
    return iteratorSelectComboPanel.getSelecetdIteratorBindingName();  
    }
  
  public void setSelectedIteratorName(String iterName) {
    iteratorSelectComboPanel.setSelectedIteratorName(iterName);
  }
  
  public void setBaseObjectDef(BaseObject mDef) {
    iteratorSelectComboPanel.setDefObject(mDef);
  }
  
  /**
   * Constructs the iterator select panel only if needed.
   * */
  public JComponent getIteratorSelectPanel(BaseObject mDef) {
    // Creation is lazy, but the border and listener registration run on every call. Each extra
    // call adds another action listener, which reloads the list once more for each combo change.
    if (iteratorSelectComboPanel == null)
      iteratorSelectComboPanel = new IteratorSelectPanel(mDef, true,true);
    iteratorSelectComboPanel.setBorder( BorderFactory.createEmptyBorder(10, 0, 0, 0) );
  
		registerIteratorListener();
    return iteratorSelectComboPanel;  
  }
  
  /**
    Returns the DataControl object for the currently selected combo data control 
    value.
   * @return  Data control
   */
  public DataControl getSelectedIteratorDataControl() {
    return iteratorSelectComboPanel.getSelectedIteratorDataControl();  
  }
  /**
   * @see TreeSelectionListener#valueChanged
   */
  public void valueChanged(TreeSelectionEvent e) {
    DataControlTreeNode tn = _appModelView.getSelectedNode();
    if (iteratorSelectComboPanel != null)
      iteratorSelectComboPanel.setSelectedNode(tn);
    // Every tree selection change resets the list to single selection.
    _attributeList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
  }
  
  public int getListSelectionMode() {
   return _attributeList.getSelectionMode();
  }
  
  /**
   * After this, _bottomPanelLabel is null, so setModelTitle would throw.
   */
  public void removeAppModLabel() {
    if (_bottomPanelLabel != null)
      viewPanel.remove(_bottomPanelLabel);
    
    _bottomPanelLabel = null;
    setBorder(BorderFactory.createEmptyBorder(0, 5, 15, 0));  
  }
  /**
   * Sets various elements of this class with accessible contexts
   **/ 
  void initAccessibleContexts() {
     _attributeList.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CHOOSE_ATTRIBUTE)));
     _appModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
    }
  
  void invokeSetNamesMethod() {
    _bottomPanel.setName("_bottomPanel");
  }
  
  /**
     * Returns the page definition of the given control binding, or else the one
     * for the context of the current editor.
     *
     * @return   Page definition
     */
    protected PageDefinition getBindingContainer(BaseObject mDef) {
      // Without a ControlBinding, the current editor's context is used. This returns null when
      // there is no editor or no context. A page definition may be created for that context.
      if (mDef instanceof ControlBinding)
       return ((ControlBinding)mDef).getBindingContainer();
      if (EditorManager.getEditorManager().getCurrentEditor() == null)
        return null;
      Context context = EditorManager.getEditorManager().getCurrentEditor().getContext();
      if (context == null)
          return null;
      return PageDefinitionManager.findOrCreatePageDefinition(context);              
    }
  
}
