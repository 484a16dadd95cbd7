/*
 * Builds the Swing panel used to create or edit an action binding: the user picks a node in a
 * data-control tree, then picks an action or method offered for that node in a combo box, and
 * fills in parameter values in a table. Selecting a tree node refills the action combo. Selecting
 * a combo entry rebuilds the parameter table from the entry's operation definition, Java method or
 * method descriptor. Choosing an iterator in the iterator panel moves the tree selection, and two
 * flags set while a listener runs stop the tree and iterator listeners from driving each other.
 * Callers read the choices back through getters such as getNamedData and getLevelOfExecution, and
 * a "closed" property change is vetoed with an error dialog when a required choice is missing.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.JotMethodTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.OperationDefinitionNode;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.resource.IdeArb;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.ui.Colors;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.server.util.JboNamedData;

// This panel is displayed whenever an action binding is to be created or edited
public class ActionBindingPanel extends JPanel implements VetoableChangeListener {

 /**
  * Number of parameter option choices. The options column index is OPTION_TOTAL-1, which is 3, the
  * last of the four table columns, and each OptionNamesObject holds this many labels.
  */
 private final int OPTION_TOTAL = 4;
 
 /**
  * Tree of data controls whose selection drives the action combo. The constructor creates it from
  * the IDE's active project and workspace.
  */
 DetailAppModelView _appModelView = null;
 
 /**
  * Combo of the actions available for the selected tree node. Its item listener rebuilds the
  * parameter table each time the selection changes.
  */
 ActionComboBox _actions;
 
 public String actionType;
  
 /**
  * Name stored by setMethodName and read only by setSelectedAction for method-type actions.
  * getMethodName does not return it; that method reads the combo instead.
  */
 private String _methodName;
 
 
 /**
  * Panel for choosing the iterator binding. The panel also supplies the binding container and the
  * JClient-project flag used when listing methods.
  */
 IteratorSelectPanel iteratorSelectComboPanel;
 
 private String lastSelectedIterator;
 private String lastSelectedAction;
 
 /**
  * Prefix for generated argument names. getNamedData gives a row with an empty name this prefix
  * plus its row index, so row 2 becomes "Arg2".
  */
 private static String METHOD_ARG = "Arg";
 /**
  * Suffix counter for getUniqueVariableName. It keeps its value between calls, so a later search
  * starts from the last suffix reached instead of from 1.
  */
 private int counter=1;
  
 /**
  * Column headers of the parameter table. By index the columns hold the parameter name, its type,
  * its value (edited through per-row combos) and its option.
  */
 Object[] _columnNames = { BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN1),
 BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN2), BindPanelsArb.getString(
 172), BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN4) };
 
 /**
  * Page definition taken from the iterator panel at the end of construction. It is used to look up
  * iterators by name and to find the iterator that holds a constructor action's result.
  */
 private  PageDefinition bindingContainer;
 /**
  * While this is null, getVariableExpress returns an empty string for every type, so new rows get
  * no suggested value.
  */
 private VariableManager variableManager;
 
 /**
  * Model behind the parameter table. setNamedData, addRowForOperations and comboSelectionChanged
  * add rows to it, and every column except the type column is editable.
  */
 private DefaultTableModel tableData = new DefaultTableModel(_columnNames, 0)
 {
 public boolean isCellEditable(int rowIndex, int columnIndex)
 {
 // Datatype column not editable
 if (columnIndex == 1)
 {
 return false;
 }
 
 return true;
 }
 };
 
 /**
  * Parameter table. The constructor installs the per-row combo editor on column 2 and the option
  * editor on column 3.
  */
 private JTable variableMapper =
 new JTable(tableData)
 {
 // Overwrite getEditorComponent so that combobox can receive focus
 // and show its dropdown
 public Component getEditorComponent()
 {
 // When the editor is an editable combo, focus moves into its text field so that keystrokes go
 // there and its dropdown can open.
 Component comp = super.getEditorComponent();
 
 if (comp instanceof JComboBox && ((JComboBox) comp).isEditable())
 {
 ((JComboBox) comp).getEditor().getEditorComponent().requestFocus();
 }
 
 return comp;
 }
 };
 
 /**
  * getVariableExpress returns this when there is no variable manager or no type to look up.
  */
 private static String EMPTY_STRING = "";
 /**
  * The binding being edited. It may be null, a CtrlAction or a CtrlMethodAction, and it decides
  * whether constructor actions and the creators folder apply.
  */
 BaseObject mDef;
 /**
  * Shared option objects, one for each number from 0 to 3. initializeOptionsNameObject builds them
  * once, and the options renderer and editor reuse the same instances.
  */
 OptionNamesObject[] optionNamesList = null;
 /**
  * True after setSelectedView(String) and false after setSelectedView(NamedDefinition).
  */
 boolean useSelectedViewString = false;
 
 /**
  * Lays out three GridBag rows: the hint text, then the tree with the iterator panel, then the
  * action combo with the parameter table. It then wires the listeners and the table editors.
  */
 public ActionBindingPanel(BaseObject def) {
 setLayout(new GridBagLayout());
 // mDef has to be set before decideToShowCreatorsFolder runs, because that method reads the field
 // and not only its argument.
 mDef = def;
 _appModelView = createAppModelView();
 _appModelView.addTreeSelectionListener(new ActionPanelTreeSelector());
 TreeNodesChooser chooser = _appModelView.getTreeNodesChooser();
 chooser.setShowClientMethodWithScalarReturn(false);
 
 
 // Hide the creators folder unless a constructor action is involved
 // through the iterator of this action.
 decideToShowCreatorsFolder( def, chooser );
 
 // The label is shown with its mnemonic marker stripped, and the marker's key becomes the
 // mnemonic. Every label in this panel follows the same pattern.
 itrLevelCheckBox = new JCheckBox( StringUtils.stripMnemonic( BindPanelsArb.getString(BindPanelsArb.CHECK_ITERATOR_LEVEL)) );
 itrLevelCheckBox.setMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString(BindPanelsArb.CHECK_ITERATOR_LEVEL)) );
 
 _actions = new ActionComboBox();
 
 JPanel comboPanel = new JPanel(new BorderLayout());
 
 // The preferred size is a fixed 500x200, and it also serves as the maximum, so the lower area
 // never grows past it.
 compPanel = new JPanel() {
 public Dimension getPreferredSize() {
 return new Dimension(500, 200);
 }
 
 public Dimension getMaximumSize() {
 return getPreferredSize();
 }
 
 };
 compPanel.setLayout(new BorderLayout());
 // subCompPanel holds the iterator-level checkbox in the north and the parameter table in the
 // centre, with 15-pixel gaps between them.
 subCompPanel.setLayout(new BorderLayout(15, 15));
 
 JLabel actionLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_SELECT)));
 actionLabel.setDisplayedMnemonic(
 StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ACTION_SELECT)));
 actionLabel.setLabelFor(_actions);
 
 _actions.setSize(new Dimension(500, 20));
 _actions.setMinimumSize(new Dimension(500, 20));
 
 // Right padding of 34 pixels separates the label from the combo in the left-aligned flow.
 actionLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 34));
 
 comboPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
 comboPanel.add(actionLabel);
 comboPanel.add( _actions);
 
 // comboPanel is pinned to 500x50 as its minimum, preferred and maximum size.
 comboPanel.setMinimumSize(new Dimension(500, 50));
 comboPanel.setPreferredSize(comboPanel.getMinimumSize());
 comboPanel.setMaximumSize(comboPanel.getMinimumSize());
 compPanel.add(comboPanel, BorderLayout.NORTH);
 
 subCompPanel.add( variablePicker_scrollPane, BorderLayout.CENTER);
 
 // Renderer for the value column that shows each cell's full text as its tooltip, because values
 // such as generated EL expressions can be wider than the 150-pixel column.
 DefaultTableCellRenderer cell_Renderer =
 new DefaultTableCellRenderer() 
{
 public Component getTableCellRendererComponent(JTable table, 
 Object value,
 boolean isSelected,
 boolean hasFocus,
 int row,
 int column)
 {
 Component comp = 
 super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
 
 if (comp instanceof JComponent && value != null )
 {
 ((JComponent)comp).setToolTipText(value.toString());
 }
 
 return comp;
 }
 };
 
// Editor for the value column. For a row that has an entry in parameterComboCellEditors it hands
// out that row's own combo; other rows get a plain label showing the value.
DefaultCellEditor  cell_Editor = new DefaultCellEditor(new JComboBox()) {
public Component getTableCellEditorComponent(JTable table, 
 Object value,
 boolean isSelected,
 int row,
 int column)
 {
 // The per-row treatment applies only to column 2. Any other column falls back to the
 // DefaultCellEditor combo.
 if(column == 2)
 {
 // parameterComboCellEditors is rebuilt only by addRowForOperations, so it can hold fewer entries
 // than the table has rows. Rows at or past its length fall through to a label.
 if(parameterComboCellEditors != null && (row < parameterComboCellEditors.length) && parameterComboCellEditors[row] != null )
 {
 if(parameterComboCellEditors[row] instanceof ParameterValueCombo )
 {
 ((ParameterValueCombo)parameterComboCellEditors[row]).addandSetSelectedItem(value);
 ((ParameterValueCombo)parameterComboCellEditors[row]).setToolTipText(value == null ? null : value.toString());
 }
 else
 parameterComboCellEditors[row].setSelectedItem(value);
 return parameterComboCellEditors[row]; 
 }
 if(value != null)
 return new JLabel(value.toString());
 return new JLabel(); 
 } 
 return super.getTableCellEditorComponent(table, value, isSelected, row, column);
 } 
 

/* 
 * retrieving the actual value when the table is edited and the combo is
 * in the editing mode
 * 
 * @see javax.swing.CellEditor#getCellEditorValue()
 */ 
 public Object getCellEditorValue()
 {
 
 // While column 2 is being edited, the value comes from the selected item of that row's combo. The
 // editing row and column are -1 outside an edit, and in that case the default editor value is
 // returned.
 int col = variableMapper.getEditingColumn();
 int row = variableMapper.getEditingRow();
 if(col == 2 && parameterComboCellEditors != null && ( row > -1) && ( row < parameterComboCellEditors.length ) && parameterComboCellEditors[row] != null )
 {
 Object ii = parameterComboCellEditors[row].getSelectedItem();
 return ii;
 }
 else
 {
 return super.getCellEditorValue();
 }
 
 } 
 
     public boolean stopCellEditing()     { 
     int col = variableMapper.getEditingColumn();
     int row = variableMapper.getEditingRow();
     if(col == 2 && parameterComboCellEditors != null && ( row > -1) && ( row < parameterComboCellEditors.length ) && parameterComboCellEditors[row] != null )
     {
     // Firing actionPerformed on the row's combo before stopping makes the combo take the text
     // typed in its editor as the selected item. getCellEditorValue then reads that item when the
     // table stores the value.
     parameterComboCellEditors[row].actionPerformed( new  ActionEvent(this, 0, "" ));
     }
     return super.stopCellEditing();
    }
    
 };
 
 // Only the value column gets the custom editor and the tooltip renderer; columns 0 and 1 keep the
 // table defaults.
 variableMapper.getColumnModel().getColumn(2).setCellEditor(cell_Editor);
 variableMapper.getColumnModel().getColumn(2).setCellRenderer( cell_Renderer);
 variableMapper.setRowHeight(19);
 variableMapper.getColumnModel().getColumn(2).setPreferredWidth(150);
 
 variablePicker_scrollPane.setMinimumSize(new Dimension(500, 250));
 // The scroll pane's own minimum is 500x250, but its preferred and maximum sizes are taken from
 // comboPanel's minimum, which is 500x50.
 variablePicker_scrollPane.setPreferredSize(comboPanel.getMinimumSize());
 variablePicker_scrollPane.setMaximumSize(comboPanel.getMinimumSize());
 variablePicker_scrollPane.setViewportView(variableMapper);
 
 // Because the mapper is scrolled we need to use a border in order for
 // its header to show up
variablePicker_scrollPane.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString( 
 174)));
 
 // The checkbox sits left-aligned with a 98-pixel left inset inside its own flow panel.
 itrLevelFindExecutePanel.setLayout(new FlowLayout( FlowLayout.LEFT ));
 itrLevelCheckBox.setBorder( BorderFactory.createEmptyBorder( 0, 98, 0, 0));
 itrLevelFindExecutePanel.add( itrLevelCheckBox);
 subCompPanel.add( itrLevelFindExecutePanel, BorderLayout.NORTH);
 compPanel.add(subCompPanel);
 
 JPanel btnTextPanel = new JPanel(new BorderLayout());
 JLabel txtLabel =
 new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.BUTTON_TEXT)));
 txtLabel.setDisplayedMnemonic(
 StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.BUTTON_TEXT)));
 txtLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
 
 // hint for user
 JMultiLineLabel _mainLabel = new JMultiLineLabel();
 _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.ACTION_BIND_PANEL_DETAILS));
 _mainLabel.setForeground(Colors.hintText());
 _mainLabel.setPreferredAspectRatio((float)0.0);
 // Row 0 has weighty 0.0, so it takes no extra vertical space. Rows 1 and 2 each have weighty 1.0
 // and share the remaining height.
 add(_mainLabel, new GridBagConstraints(
 0, 0,
 1, 1,
 1.0, 0.0,
 GridBagConstraints.NORTHEAST,
 GridBagConstraints.BOTH,
 new Insets(0, 0, 5, 0),
 0, 0)
 );

 JLabel appModelViewLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW)));
 appModelViewLabel.setDisplayedMnemonic(
 StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW)));
 appModelViewLabel.setLabelFor( _appModelView);
 appModelViewLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 0));
 
 // centerPanel is fixed at 500x150 for its preferred and maximum size, with the tree label to the
 // north and the scrolled tree in the centre.
 JPanel centerPanel =
 new JPanel(new BorderLayout(5, 5)) {
 public Dimension getPreferredSize() {
 return new Dimension(500, 150);
 }
 public Dimension getMaximumSize() {
 return getPreferredSize();
 }
 };
 centerPanel.add(appModelViewLabel, BorderLayout.NORTH);
 centerPanel.add(new JScrollPane( _appModelView), BorderLayout.CENTER);
 
 add(centerPanel,
 new GridBagConstraints(
 0, 1,
 1, 1,
 1.0, 1.0,
 GridBagConstraints.NORTHEAST,
 GridBagConstraints.BOTH,
 new Insets(0, 0, 5, 0),
 0, 0)
 );
 
 add( compPanel,
 new GridBagConstraints(
 0, 2,
 1, 1,
 1.0, 1.0,
 GridBagConstraints.NORTHEAST,
 GridBagConstraints.BOTH,
 new Insets(10, 0, 5, 0),
 0, 0)
 );
 
 // The iterator panel is created only after the tree and the combo exist. Its listener, the combo
 // listener and the bindingContainer lookup all depend on it, so they come after this line.
 iteratorSelectComboPanel = new IteratorSelectPanel(mDef);
 centerPanel.add(iteratorSelectComboPanel, BorderLayout.SOUTH);
 registerIteratorListener();
 // register listener with list
 registerActionComboListener();
 
 initAccessibleContexts();
 
 bindingContainer = iteratorSelectComboPanel.getBindingContainer();
 
 // Fixed component names let these components be found by name.
 _appModelView.setName("_appModelView");
 _actions.setName("_actions");
 comboPanel.setName("comboPanel");
 compPanel.setName("compPanel");
 actionLabel.setName("actionLabel");
 variablePicker_scrollPane.setName("variablePicker_scrollPane");
 btnTextPanel.setName("btnTextPanel");
 txtLabel.setName("txtLabel");
 appModelViewLabel.setName("appModelViewLabel");
 centerPanel.setName("centerPanel");
 iteratorSelectComboPanel.setName("iteratorSelectComboPanel");
 
 invokeSetNamesMethod();
 
 // The option objects have to exist before the options column renderer is built from them.
 initializeOptionsNameObject();
 
 // Setting Table Options column renderer and cell editor
 variableMapper.getColumnModel().getColumn(OPTION_TOTAL-1).setCellRenderer(new ComboboxCellRenderer(optionNamesList));
 variableMapper.getColumnModel().getColumn(OPTION_TOTAL-1).setCellEditor(new OptionsCellEditor());
 }
 
 
 
 
 // Decide to show/hide creators folder.
 private void decideToShowCreatorsFolder( BaseObject bObject, TreeNodesChooser chooser ) {
 // With no definition the creators folder is hidden and nothing else is checked. Otherwise the
 // folder is hidden for a new instance, and also for a non-constructor action whose iterator chain
 // does not reach a constructor action. No early return follows the new-instance case, so the
 // iterator check still runs for it.
 if( bObject == null ) {
 chooser.setShowCreatorsFolder( false );
 return;
 }
 
 if( bObject.isNewInstance() ) {
 chooser.setShowCreatorsFolder( false );
 }
 
 // for a non-constructor action the creators folder is only shown when
 // its iterator is bound to a constructor action
 if( mDef instanceof CtrlAction && !((CtrlAction)mDef).isConstructorAction() ) {
 IteratorBinding iterator = ((CtrlAction)mDef).getIteratorBinding();
 if( !isConstructorActionInvolved( iterator ) ) {
 chooser.setShowCreatorsFolder( false );
 }
 }
 }
 
 /**
  * Cached result of isConstructorActionInvolved(): null until the first call, then fixed for the
  * life of the panel. It is computed from mDef only, so setBaseObjectDef does not change it.
  */
 private Boolean isConstructorActionInvolvedBool = null;
 // Tells whether constructor action is involved. This may be involved either as
 // the action itself or as the method action an iterator of this action is bound to
 private boolean isConstructorActionInvolved() {
 // The first call computes the answer. Later calls return the cached value even if the iterator
 // bindings have changed since then.
 if( isConstructorActionInvolvedBool == null ) {
 // if mDef is constructor action then it obvious that it is involved
 // otherwise we have to check whether iterator of this action, or the
 // master of an accessor iterator, is bound to constructor action
 if( mDef instanceof CtrlAction ) {
 if( !((CtrlAction) mDef).isConstructorAction()) {
 IteratorBinding iterator = ((CtrlAction) mDef).getIteratorBinding();
 isConstructorActionInvolvedBool = isConstructorActionInvolved( iterator );
 } else {
 isConstructorActionInvolvedBool = true;
 }
 } else {
 isConstructorActionInvolvedBool = false;
 }
 }
 return isConstructorActionInvolvedBool;
 }
 
 // Helper method of isConstructorActionInvolved()
 private boolean isConstructorActionInvolved( IteratorBinding iterator ) {
 // Follows accessor iterators up through their masters until it reaches a method iterator, a
 // different kind of iterator or null. For example, accessor, then accessor, then a method
 // iterator bound to a constructor action yields true. A plain iterator, or a method iterator with
 // no method action, yields false.
 if( iterator == null ) {
 return false;
 } else if( iterator instanceof MethodIteratorBinding ) {
 MethodIteratorBinding methodIter = (MethodIteratorBinding) iterator;
 CtrlAction ctrlAction = methodIter.getMethodAction();
 if( ctrlAction == null ) {
 return false;
 } else {
 return ctrlAction.isConstructorAction();
 }
 } else if( iterator instanceof AccessorIterator ) {
 return isConstructorActionInvolved( ((AccessorIterator) iterator).getMasterIterator() );
 } else {
 return false;
 }
 }
 
 /**
  * Sets the filter used by addActionItem, so it has to be called before a tree selection fills the
  * combo. With null, entries of every handled kind pass. With "methodAction", only method-like
  * entries pass, and with "action", only ActionNode entries pass. Object[] entries pass in every
  * case.
  */
 public void setActionCreated(String type)
 {
 _actions.setCreatorActionType(type);
 }
 
 /**
  * Builds the four option objects indexed 0 to 3 only once. Later calls keep the existing list, so
  * the editor and the renderer keep sharing the same instances.
  */
 void initializeOptionsNameObject()
 {
 if(optionNamesList == null)
 {
 optionNamesList = new OptionNamesObject[OPTION_TOTAL];
 
 for(int i =0; i < OPTION_TOTAL;++i)
 {
 optionNamesList[i] = new OptionNamesObject(i);
 
 }
 }
 }
 
 public void disableControls() {
 
 // disables all the controls on this panel
 _appModelView.setEnabled(false);
 _actions.setEnabled(false);
 iteratorSelectComboPanel.enableComponents(false);
 }
 
 /**
  * Selects the tree item by name and records that the selection came from a string.
  */
 public void setSelectedView(String view)
 {
 _appModelView.setSelectedItem(view);
 useSelectedViewString = true;
 }
 
 /**
  * Selects the tree item by definition and clears the string-selection flag.
  */
 public void setSelectedView(NamedDefinition nodeDef)
 {
 _appModelView.setSelectedItem(nodeDef);
 useSelectedViewString = false;
 }
 
 public void setSelectedViewFromConstructorAction( CtrlMethodAction action )
 {
 _appModelView.setSelectedViewFromConstructorAction( action );
 }
 
 public String getSelectedView()
 {
 return _appModelView.getSelectedItem();
 }
 
 /**
  * Returns null when no tree node is selected, instead of failing on the missing node.
  */
 public NamedDefinition getSelectedViewDef() {
 if( _appModelView.getSelectedNode() != null ) {
 return _appModelView.getSelectedNode().getDefinition();
 }
 
 return null;
 }
 
 public void selectRootNodeForDataControl(String dataControlName)
 {
 _appModelView.selectRootNodeForDataControl(dataControlName);
 }
 
 /**
  * For id 999 or a method action, the combo entry is looked up by the name stored with
  * setMethodName, so that call has to come first. map2Index also compares parameter types to pick
  * between entries of the same name. Any other id is matched against the entry ids.
  */
 public void setSelectedAction(int id)
 {
 // id of 999 means it is a method - show it selected
 if( id == 999 || mDef instanceof CtrlMethodAction ) {
 _actions.setSelectedAction(_methodName);
 } else {
 _actions.setSelectedActionId(id);
 }
 }
 
 /**
  * Returns -1 when nothing is selected, because getActionIdAtIndex passes a negative index
  * straight through.
  */
 public int getSelectedAction()
 {
 return
 _actions.getSelectedActionId();
 }
 
 /**
 * In case action is a method action, this method will set the name of
 * the method to select.
 */
 public void setMethodName(String methodName) {
 this._methodName = methodName;
 }
 
 /**
 * In case the action panel action is of Method type then this method
 * will return the action component text
 */
 
 public String getMethodName()
 {
 // Reads the combo, not the name stored by setMethodName. An OperationDefinition entry yields the
 // definition's name; any other entry yields its display string.
 return
 _actions.getSelectedActionMethodName();
 }

 /**
  * Inverse of getLevelOfExecution for the checkbox: levels 0 and 1 check it, levels 2 and 3 clear
  * it, and any other value leaves it unchanged.
  */
 public void setTypeOfExecution( int typeExec ) {
 switch( typeExec ) {
 case 2 :
 case 3 :
 itrLevelCheckBox.setSelected( false );
 break;
 case 0 :
 case 1 :
 itrLevelCheckBox.setSelected( true );
 break;
 }
 }
 
 /**
  * Combines the selected action id with the checkbox. Action 2 gives 0 when checked and 2 when
  * cleared. Actions 1 and 3 give 1 when checked and 3 when cleared. Any other id, including -1 for
  * no selection, gives 0. For example, action 3 with the checkbox cleared returns 3.
  */
 public int getLevelOfExecution() {
 int tempAction;
 int levelOfExec = 0;
 tempAction = getSelectedAction();
 if( tempAction == 2 ) {
 if(itrLevelCheckBox.isSelected())
 levelOfExec = 0;
 else {
 levelOfExec = 2;
 }
 } else if( tempAction == 3 ) {
 if(itrLevelCheckBox.isSelected())
 levelOfExec = 1;
 else
 levelOfExec = 3;
 } else if( tempAction == 1 )
 // same levels as for action 3
 if(itrLevelCheckBox.isSelected())
 levelOfExec = 1;
 else
 levelOfExec = 3;
 
 return levelOfExec ;
 }
 
 /**
 * return the method object selected for this action
 *
 * @return the selected combo entry object, or null if nothing is selected
 */
 public Object getSelectedMethod()
 {
 // This guard is needed because the combo's getSelectedMethod indexes its info list with
 // getSelectedIndex, which is -1 on an empty combo.
 if( _actions.getSelectedItem() == null ) return null;
 return _actions.getSelectedMethod();
 }
 
 /**
  * Does nothing. The iterator listener still calls it after it moves the tree selection.
  */
 public void refresh()
 {
 }
 
 public TreeNodesSelecter getViewTreeSelecter()
 {
 return
 _appModelView.getTreeNodesSelecter();
 }
 
 public void setViewTreeSelecter(TreeNodesSelecter mViewTreeSelecter)
 {
 _appModelView.setTreeNodesSelecter(mViewTreeSelecter);
 }
 
 /**
  * Requires a selected node. getSelectedNode returns null when there is none, and this call would
  * then throw a NullPointerException.
  */
 public int getSelectedNodeType()
 {
 return
 _appModelView.getSelectedNode().getNodeType();
 }
 
 public DataControlTreeNode getSelectedNode()
 {
 return
 _appModelView.getSelectedNode();
 }
 
 

 /**
  * True while the tree listener runs. The iterator listener returns at once while it is set, so
  * the tree listener's update of the iterator panel does not move the tree back.
  */
 boolean initialSelectionFromTree = false;
 /**
  * True while the iterator listener moves the tree. The tree listener then leaves the iterator
  * panel as the user set it.
  */
 boolean initialSelectionFromCombo = false;
 
 /**
  * On every tree selection it empties and disables the combo, syncs the iterator panel, then
  * refills the combo through ClientMethodGetter. Standard methods are added for every node except
  * constructor-operation nodes. Client methods and client operation definitions are added for
  * nodes that are neither accessor nodes nor data-control root nodes. Accessor nodes get operation
  * definitions only. The combo is enabled only if at least one entry was added.
  */
 class ActionPanelTreeSelector implements TreeSelectionListener {
 public void valueChanged( TreeSelectionEvent e ) {
 initialSelectionFromTree = true;
 _actions.removeAllItems();
 _actions.setEnabled( false );
 if( getSelectedNode() == null ) {
 // Both exits clear the flag, so the iterator listener is never blocked after this listener
 // returns.
 initialSelectionFromTree = false;
 return;
 }
 DataControlTreeNode selectedNode = getSelectedNode();
 selectedNode.getNodeType();
 if( !initialSelectionFromCombo ) {
 // A constructor node has no iterator of its own, so the iterator is found by the action's result
 // name instead of from the node.
 if( selectedNode instanceof ConstructorOperationDefinitionNode ) {
 iteratorSelectComboPanel.setSelectedIteratorName( getConstructorNodeIteratorName() );
 } else {
 iteratorSelectComboPanel.setSelectedNode( _appModelView.getSelectedNode() );
 }
 }
 iteratorSelectComboPanel.updateNewButton( selectedNode );
 iteratorSelectComboPanel.setTreeNodeOnly( selectedNode );
 
 ArrayList standardMethods = null;
 if (!( selectedNode instanceof ConstructorOperationDefinitionNode ) ) {
 standardMethods = ClientMethodGetter.getStandardMethods( selectedNode, isJClientProject() );
 } else {
 // For a constructor node, the parameter table is filled directly from the node's operation, and
 // the checkbox stays visible but disabled.
 itrLevelFindExecutePanel.setVisible( true );
 itrLevelFindExecutePanel.setEnabled(false);
 itrLevelCheckBox.setEnabled(false);
 addRowForOperations((OperationDefinition)selectedNode.getDefinition());
 }
 if(standardMethods != null) {
 for( int i = 0 ; i < standardMethods.size(); i++ ) {
 _actions.addActionItem( standardMethods.get( i ) );
 }
 }
 
 if(!(selectedNode instanceof AccessorDefinitionNode) 
 && !(selectedNode instanceof JSR227DataControlTreeNode))
 {
 ArrayList clientMethods = ClientMethodGetter.getClientMethods( selectedNode );
 if(clientMethods != null) {
 for( int i = 0 ; i < clientMethods.size(); i++ ) {
 _actions.addActionItem( clientMethods.get( i ) );
 }
 }
 ArrayList clientMethodDefiniton = ClientMethodGetter.getClientOperationDefinitions( selectedNode, isJClientProject() );
 if(clientMethodDefiniton != null) {
 for( int i = 0 ; i < clientMethodDefiniton.size(); i++ ) {
 _actions.addActionItem( clientMethodDefiniton.get( i ) );
 }
 }
 }
 if( selectedNode instanceof AccessorDefinitionNode )
 {
 ArrayList clientMethodDefiniton = ClientMethodGetter.getClientOperationDefinitions( selectedNode, isJClientProject() );
 if(clientMethodDefiniton != null) {
 for( int i = 0 ; i < clientMethodDefiniton.size(); i++ ) {
 _actions.addActionItem( clientMethodDefiniton.get( i ) );
 }
 }
 }
 
 if( _actions.getItemCount() > 0 ) {
 _actions.setEnabled( true );
 }
 initialSelectionFromTree = false;
 }
 }
 
 /**
  * Finds the iterator whose VO name is the action id followed by ".result". For example, an action
  * with id "create1" matches an iterator whose VO name is "create1.result", and that iterator's id
  * is returned. Returns null when there is no container, no definition or no match.
  */
 private String getConstructorNodeIteratorName() {
 if( bindingContainer == null || mDef == null ) {
 return null;
 }
 ArrayList iterators = bindingContainer.getIterators();
 
 if( iterators == null ) {
 return null;
 }
 
 for( int i = 0; i < iterators.size(); i++ ) {
 IteratorBinding ib = (IteratorBinding) iterators.get( i );
 String voName = ib.getVOName();
 if( voName != null && voName.equals( mDef.getId() + ".result" ) ) {
 return ib.getId();
 }
 }
 return null;
 }
 
 /**
 * Add ActionListener to iterator selection combo panel
 */
 private void registerIteratorListener() {
 
 // Returns at once while the tree listener is running. Otherwise it marks the combo as the source
 // and moves the tree to the selected iterator's view definition, except when a constructor action
 // is involved, where the tree is left alone. It then clears the mark.
 iteratorSelectComboPanel.addActionListener( new ActionListener() {
 public void actionPerformed( ActionEvent e ) {
 if(initialSelectionFromTree) return;
 initialSelectionFromCombo = true;
 if( !isConstructorActionInvolved() ) {
 _appModelView.setSelectedItem( iteratorSelectComboPanel.getSelectedIteratorVODef() );
 refresh();
 }
 initialSelectionFromCombo = false;
 }
 } );
 }
 
 public String getSelectedIteratorName() {
 return iteratorSelectComboPanel.getSelecetdIteratorBindingName();
 }
 
 /**
  * After the iterator is selected, and only if the tree still has no selection and a constructor
  * action is involved, the tree is positioned. A constructor method action positions it from the
  * action itself; any other case positions it from the iterator's view definition.
  */
 public void setSelectedIteratorName( String iterName ) {
 iteratorSelectComboPanel.setSelectedIteratorName( iterName );
 if( getSelectedNode() == null && isConstructorActionInvolved() ) {
 if( mDef instanceof CtrlMethodAction && ( (CtrlAction) mDef ).isConstructorAction() ) {
 setSelectedViewFromConstructorAction( (CtrlMethodAction) mDef );
 } else {
 setSelectedView( iteratorSelectComboPanel.getSelectedIteratorVODef() );
 }
 }
 }
 
 /**
  * Passes the definition only to the iterator panel. mDef and the cached constructor flag in this
  * class stay unchanged, while vetoableChange reads this definition back from the panel.
  */
 public void setBaseObjectDef( BaseObject mDef ) {
 iteratorSelectComboPanel.setDefObject( mDef );
 }
 
 void registerActionComboListener()
 {
 // Add ItemListener to the action combo
 _actions.addItemListener(new ItemListener()
 {
 public void itemStateChanged(ItemEvent e)
 {
 comboSelectionChanged(e);
 }
 });
 }
 
 /**
  * Ends an edit in progress so its value reaches the model before rows are read or removed.
  * validate true commits the edit and false discards it. Nothing happens when no cell is being
  * edited.
  */
 public void closeCellEditors(boolean validate)
 {
 TableCellEditor tce = null;
 if (variableMapper.isEditing())
 {
 tce = variableMapper.getCellEditor();
 }
 
 if (tce != null)
 {
 if (validate)
 {
 tce.stopCellEditing();
 }
 else
 {
 tce.cancelCellEditing();
 }
 }
 }
 
 /**
  * Replaces every row with one row per JboNamedData in the list, and every element has to be a
  * JboNamedData. A null list leaves the table untouched. Any open edit is committed first, so no
  * editor is left on a row that is about to be removed.
  */
 public void setNamedData(ArrayList list)
 {
 if (list == null)
 {
 return;
 }
 
 closeCellEditors(true);
 
 int nrofrows = tableData.getRowCount();
 // now clear the table
 for (int i = nrofrows - 1; i >= 0; i--)
 {
 tableData.removeRow(i);
 }
 
 
 for (int i = 0; i < list.size(); i++)
 {
 JboNamedData namedData = (JboNamedData)list.get(i);
 Object argValue = namedData.getValue();
 String argValueString = (argValue == null) ? null : argValue.toString();
 String argName = namedData.getName();
 Class argType = namedData.getType();
 String argTypeString = argType == null ? null : argType.getName();
 // Values of type java.lang.Object may come back from prepareDefaultValue as an iterator
 // expression; other values are kept as given.
 String argString = prepareDefaultValue( argName, argValueString, argTypeString );
 // The option cell gets a new OptionNamesObject rather than one from optionNamesList. The options
 // editor maps it back to the shared instance by its number.
 tableData.addRow(new Object[] { namedData.getName(), namedData.getTypeName(), argString, new OptionNamesObject(namedData.getOption()) });
 }
 }
 
 private String getInitialParameterValueFlag( String argName ) {
 // Walks from the action's data control to its structure, then to the operation named by the
 // action id, then to the parameter named argName, and returns that parameter's
 // "__SET_INITIAL_VALUE" property. Returns null when any step is missing. mDef has to be a
 // CtrlAction for the cast.
 DataControl control = ( (CtrlAction) mDef ).getDataControl();
 if( control != null ) {
 DataControlDefinition def = control.getDataControlDefinition();
 if( def != null ) {
 StructureDefinition structDef = def.getStructure();
 if( structDef != null ) {
 DefinitionContainer defContainer = structDef.getOperationDefinitions();
 if( defContainer != null ) {
 Definition methodDefinition = defContainer.find( ( (CtrlAction) mDef ).getId() );
 if( methodDefinition != null && methodDefinition instanceof OperationDefinition ) {
 DefinitionContainer paramContainer = ( (OperationDefinition) methodDefinition ).getOperationParameters();
 Definition paramDefinition = paramContainer.find( argName );
 if( paramDefinition instanceof ParameterDefinition ) {
 String setInitialValueFlag = (String)( (ParameterDefinition) paramDefinition ).getProperty( "__SET_INITIAL_VALUE" );
 return setInitialValueFlag;
 }
 }
 }
 }
 }
 }
 return null;
 }
 
 /* Getting the named data from the table model. */
 public ArrayList getNamedData()
 {
 
 // Builds one JboNamedData per row from columns 0 to 3. A missing or empty name becomes METHOD_ARG
 // plus the row index, so row 0 becomes "Arg0". A missing option object gives option 0. Column 1
 // has to hold a String or null for the cast, and an open edit is not included until it is closed.
 ArrayList parameters = new ArrayList();
 for( int i = 0; i < tableData.getRowCount(); i++ )
 {
 Object argValue = variableMapper.getValueAt(i, 2);
 String argString = (argValue == null) ? null : argValue.toString();
 
 Object argName = variableMapper.getValueAt( i, 0 );
 String argNameString = (argName == null || argName.toString().length() == 0) ? METHOD_ARG+new Integer(i).toString() : argName.toString();
 
 OptionNamesObject option = (OptionNamesObject) variableMapper.getValueAt( i, OPTION_TOTAL-1 );
 int ndOption = 0 ;
 if(option != null)
 ndOption = option.getOption();
 
 JboNamedData nvt = new JboNamedData(argNameString, (String)variableMapper.getValueAt(i, 1), argString, true, ndOption);
 
 parameters.add(nvt);
 }
 return parameters;
 }
 
 /**
  * Only a parameter typed exactly java.lang.Object whose "__SET_INITIAL_VALUE" flag is "true" is
  * changed, and only when the page has an iterator named argName plus "Iterator". For example,
  * argName "dept" with an iterator "deptIterator" yields
  * "${bindings.deptIterator.currentRow.dataProvider}". Every other case returns argValue
  * unchanged.
  */
 private String prepareDefaultValue( String argName, String argValue, String argType ) {
 if( argType == null || !argType.equals( "java.lang.Object" ) ) {
 return argValue;
 }
 String setInitialValueFlag = getInitialParameterValueFlag( argName );
 if( false == "true".equals( setInitialValueFlag ) ) {
 return argValue;
 }
 String iterName = argName + "Iterator";
 if( bindingContainer.findIteratorBinding( iterName ) != null ) {
 StringBuffer paramEl = new StringBuffer( "${" );
 paramEl.append( "bindings" ).append( '.' );
 paramEl.append( iterName ).append( '.' );
 paramEl.append( "currentRow" ).append( ".dataProvider" );
 paramEl.append( '}' );
 return paramEl.toString();
 }
 return argValue;
 }
 
 /**
  * Suggests an EL default for a parameter of the given Java type. A VariableManager type gets the
  * manager itself. Any other type gets the first variable whose Java type name matches, or failing
  * that a fresh name such as "${bindings.VAR}" or "${bindings.VAR1}".
  */
 private String getVariableExpress(String javaType)
 {
 if(variableManager == null || javaType == null)
 return EMPTY_STRING;
 if(javaType.equals("oracle.jbo.VariableManager"))
 {
 return "${bindings.variableManager}";
 }
 
 Variable[] variables = variableManager.getVariables();
 if(variables == null || variables.length <= 0)
 return "${bindings." + getUniqueVariableName() + "}";
 
 for(int i = 0; i < variables.length;++i)
 {
 Variable variable = variables[i];
 if(variable.getJavaTypeName() != null && variable.getJavaTypeName().equals(javaType))
 return "${bindings." + variable.getName() + "}";
 }
 return "${bindings." + getUniqueVariableName() + "}";
 }
 
 /**
  * Tries "VAR" first, then "VAR" plus counter, incrementing counter after each lookup until a name
  * is free. Example with counter at 1, "VAR" taken and "VAR1" taken: "VAR2" is returned and
  * counter ends at 3. The name is only looked up here and not added, so repeated calls with
  * nothing else changed can return the same name.
  */
 private String getUniqueVariableName()
 {
 String varString  = "VAR";
 String searchString = varString;
 Variable var = variableManager.lookupVariable(searchString);
 while(var != null)
 {
 searchString = varString+counter;
 var = variableManager.lookupVariable(searchString);
 counter++;
 }
 return searchString;
 }
 
 /**
  * Returns null when the operation has no parameter container. Callers treat null the same as an
  * empty iterator.
  */
 Iterator getOperationDefinitionParams( OperationDefinition opDefinition ) {
 DefinitionContainer parameterContainer = opDefinition.getOperationParameters();
 if(parameterContainer == null) return null;
 return parameterContainer.iterator();
 }
 
 /**
  * Runs for every item event of the action combo, both deselection and selection. Each time it
  * clears the table and then refills it according to the kind of entry that is now selected.
  */
 private void comboSelectionChanged(ItemEvent e) {
 // The selection is read before editors close and rows are removed. On an empty combo it is null,
 // and the table stays empty and disabled.
 Object method = getSelectedMethod();
 closeCellEditors( true );
 int nrofrows = tableData.getRowCount();
 // now clear the table
 for (int i = nrofrows - 1; i >= 0; i--) {
 tableData.removeRow(i);
 }
 if( method == null) {
 variablePicker_scrollPane.setEnabled(false);
 variableMapper.setEnabled(false);
 
 return;
 }



 
 
 // An operation definition fills the table with one row and one per-row combo for each of its
 // parameters.
 if( method instanceof OperationDefinition ) {
 addRowForOperations((OperationDefinition)method);

 } else if( method instanceof OperationDefinitionNode ) {
 // An operation node contributes the rows of its definition when that definition is an operation,
 // and the checkbox panel is shown but disabled.
 OperationDefinitionNode opDefNode = (OperationDefinitionNode) method;
 NamedDefinition defin = opDefNode.getDefinition();
 if(defin instanceof OperationDefinition) {
 addRowForOperations((OperationDefinition)defin);

 }
 itrLevelFindExecutePanel.setVisible(true);
 itrLevelFindExecutePanel.setEnabled(false);
 itrLevelCheckBox.setEnabled(false);

 

 } else if( method instanceof JotMethodTreeNode ) {
 // A source-level method gives one row per parameter, with the resolved qualified type and a
 // suggested expression. These rows have no option object, so getNamedData reads option 0 for
 // them. A method without parameters leaves the table disabled.
 JotMethodTreeNode jotMethodTreeNode = (JotMethodTreeNode) method;
 JavaMethod javaMethod = jotMethodTreeNode.getMethod();
 Iterator params = javaMethod.getParameters().iterator();
 
 
 if( params == null || !params.hasNext() ) {
 variablePicker_scrollPane.setEnabled(false);
 variableMapper.setEnabled(false);
 repaint();
 
 return;
 } else {
 
 itrLevelFindExecutePanel.setEnabled(false);
 itrLevelCheckBox.setEnabled(false);
 variablePicker_scrollPane.setEnabled(true);
 variableMapper.setEnabled(true);
 validate();
 
 while (params.hasNext())
 {
 JavaVariable parameter = (JavaVariable)params.next();
 String parameterType = parameter.getResolvedType().getQualifiedName();
 tableData.addRow(new Object[] {parameter.getName(), parameterType, getVariableExpress(parameterType)});
 }
 }
 } else if( method instanceof MethodTreeNode ) {
 // A reflected method gives one row per parameter type, with an empty name, so getNamedData names
 // these rows by index, for example "Arg0". An array parameter is listed by its component type, so
 // a String[] shows as java.lang.String.
 MethodTreeNode methodTreeNode = (MethodTreeNode) method;
 MethodDescriptor methodDesc = methodTreeNode.getMethodDescriptor();
 Class[] params = methodDesc.getMethod().getParameterTypes();
 
 if( params != null && params.length > 0 ) {
 itrLevelFindExecutePanel.setEnabled(false);
 itrLevelCheckBox.setEnabled(false);
 variablePicker_scrollPane.setEnabled(true);
 variableMapper.setEnabled(true);
 validate();
 for( int i = 0; i < params.length; i++ ) {
 Class cls = params[i];
 if(cls.isArray()) {
 cls = cls.getComponentType();
 }
 tableData.addRow( new Object[] { "", cls.getName(), getVariableExpress( cls.getName() ) } );
 }
 } else {
 variablePicker_scrollPane.setEnabled(false);
 variableMapper.setEnabled(false);
 repaint();
 }
 }else {
 // Any other entry, such as an Object[] or an ActionNode, has no parameter rows here. The checkbox
 // is enabled and the table is disabled.
 itrLevelFindExecutePanel.setEnabled( true );
 itrLevelCheckBox.setEnabled( true );
 variablePicker_scrollPane.setEnabled( false );
 variableMapper.setEnabled( false );
 repaint();
 }
 
 // ActionNode entries get extra handling after the branches above. Ids 0 to 3 show the checkbox.
 // Any other id disables the checkbox and lists the node's operation parameters when it has any,
 // which requires the node's definition to be an OperationDefinition.
 if( method instanceof ActionNode )
 {
 int actionId = getSelectedAction();
 
 // these cases have internal action nodes behind them
 if( actionId == 0 || actionId == 1 || actionId == 2 || actionId ==3 ) {
 itrLevelFindExecutePanel.setVisible( true );
 itrLevelCheckBox.setEnabled(true);
 } else {
 itrLevelFindExecutePanel.setEnabled(false);
 itrLevelCheckBox.setEnabled(false);
 OperationDefinition opDef = (OperationDefinition)( (ActionNode) method ).getDefinition();
 DefinitionContainer defCon = opDef.getOperationParameters();
 if(!defCon.isEmpty())
 {
 addRowForOperations(opDef);
 validate();
 }
 }

 }
 }

 
 /**
  * Iterator-level checkbox whose state getLevelOfExecution turns into the execution level. It is
  * disabled whenever the selected entry has parameters of its own.
  */
 JCheckBox itrLevelCheckBox;
 private void addRowForOperations(OperationDefinition opDefn)
 {
 // Rebuilds the table from the operation's ParameterDefinition entries, giving each a row with a
 // suggested value, option 0 and a ParameterValueCombo. Row i and combo i line up only because
 // each row and its combo are added together and other entries are skipped. With no parameters it
 // just disables the table and returns, leaving the existing rows and combos untouched.
 Iterator parameters = getOperationDefinitionParams(opDefn);
 if(parameters == null || !parameters.hasNext()) {
 variablePicker_scrollPane.setEnabled(false);
 variableMapper.setEnabled(false);
 repaint();
 return;
 }
 itrLevelFindExecutePanel.setEnabled(false);
 itrLevelCheckBox.setEnabled(false);
 variablePicker_scrollPane.setEnabled(true);
 variableMapper.setEnabled(true);
 validate();
 
 // Any open edit is committed before the rows it may belong to are removed.
 closeCellEditors( true );
 
 int nrofrows = tableData.getRowCount();
 // now clear the table
 for (int i = nrofrows - 1; i >= 0; i--) {
 tableData.removeRow(i);
 }
 
 
 ArrayList paramComboList = new ArrayList();
 while (parameters.hasNext())
 {
 Object namedObject = parameters.next();
 if( namedObject instanceof ParameterDefinition ) {
 ParameterDefinition param = (ParameterDefinition)namedObject;
 ParameterValueCombo paramCombo = new ParameterValueCombo(param);
 paramComboList.add(paramCombo);
 
 tableData.addRow(new Object[] { param.getName(), param.getJavaTypeString(), 
 getVariableExpress(param.getJavaTypeString()),new OptionNamesObject(0)});
 } 

 }
 
 // The new array replaces the previous combos entirely. The value-column editor looks them up by
 // row index.
 parameterComboCellEditors = new JComboBox[paramComboList.size()];
 for( int i = 0; i < paramComboList.size(); i++)
 {
 parameterComboCellEditors[i] = (JComboBox)paramComboList.get(i);
 }
 
 }
 
 
 /**
  * Scroll pane around the parameter table, enabled and disabled together with the table.
  */
 JScrollPane variablePicker_scrollPane = new JScrollPane();

 /**
  * Holds the iterator-level checkbox and is placed above the table.
  */
 JPanel itrLevelFindExecutePanel = new JPanel();
 JPanel compPanel;
 /**
  * Holds the checkbox panel in the north and the table scroll pane in the centre.
  */
 JPanel subCompPanel = new JPanel();
 
 /**
  * Turns selection of collection, accessor and application-module nodes on or off together in the
  * tree.
  */
 void enableNodeSelection(boolean enable)
 {
 getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.COLLECTION_NODE,
 enable);
 getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.ACCESSOR_NODE,
 enable);
 getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.APPLICATION_MODULE,
 enable);
 }
 
 private DetailAppModelView createAppModelView() {
 // The tree gets a new IDE context bound to the project and workspace that are active when the
 // panel is built.
 Context ctx = Context.newIdeContext();
 ctx.setProject (Ide.getActiveProject());
 ctx.setWorkspace (Ide.getActiveWorkspace());
 return (new DetailAppModelView( ctx ));
 }
 
 /**
  * Validates when a "closed" property changes to true. A tree node has to be selected, an action
  * with a non-negative id has to be selected, and an iterator has to be named when the combo entry
  * or the action definition requires one. Each failed check shows a dialog and throws, so later
  * checks do not run.
  */
 public void vetoableChange(PropertyChangeEvent evt)
 throws PropertyVetoException {
 if ("closed".equals(evt.getPropertyName()) &&
 (Boolean) evt.getNewValue()) {
 
 // check selected node
 getSelectedView();
 DataControlTreeNode selectedNode = getSelectedNode();
 if (selectedNode == null){
 String title = Res.getString(Res.ACTION_EDITOR_TITLE);
 String error = Res.getString(Res.ACTION_EDITOR_ERR_NO_VIEW_SELECTED);
 showErrorDialog(title, error);
 }
 
 // check op name
 String title;
 String error;
 boolean requiresIterator = false;
 Object method = getSelectedMethod();
 if (method == null || getSelectedAction() < 0){
 title = Res.getString(Res.ACTION_EDITOR_TITLE);
 error = Res.getString(Res.ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE);
 showErrorDialog( title, error);
 }
 
 // A tree-node entry can declare by itself that it needs an iterator.
 if (method instanceof DefaultDataControlTreeNode){
 DefaultDataControlTreeNode methodNode = (DefaultDataControlTreeNode) method;
 requiresIterator = methodNode.requiresIterator();
 }
 
 // When the entry does not require an iterator, the definition held by the iterator panel decides
 // from the selected action id. That definition has to be a CtrlAction for the cast.
 if (!requiresIterator) {
 BaseObject mDef = iteratorSelectComboPanel.getDefObject();
 if (mDef != null) {
 requiresIterator = ((CtrlAction) mDef).isIteratorRequired(getSelectedAction());
 }
 }
 
 // check iterator
 if (requiresIterator &&
 JboEnvUtil.isEmptyString(getSelectedIteratorName())) {
 title = Res.getString(Res.ACTION_EDITOR_TITLE);
 error = Res.getString(Res.ITERATOR_NOT_SELECTED);
 showErrorDialog( title, error);
 }
 
 }
 }
 
 /**
  * Shows the error under a dialog title from the IDE resource bundle, then always throws
  * PropertyVetoException, so the caller stops at the first failed check.
  */
 private void showErrorDialog(String title, String error)
 throws PropertyVetoException {
 JOptionPane.showMessageDialog(Ide.getMainWindow(), error,
 IdeArb.getString(236),
 JOptionPane.ERROR_MESSAGE);
 throw new PropertyVetoException(error, null);
 }
 
 void initAccessibleContexts()
 {
 // The accessible descriptions reuse the visible label strings with their mnemonic markers
 // stripped.
 getAccessibleContext().setAccessibleDescription(
 StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_BIND_PANEL_DETAILS)) );
 _actions.getAccessibleContext().setAccessibleDescription(
 StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_SELECT)) );
 _appModelView.getAccessibleContext().setAccessibleDescription(
 StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)) );
 }
 
 public boolean isJClientProject()
 {
 return
 iteratorSelectComboPanel.isJClientProject();
 }
 
 void invokeSetNamesMethod()
 {
 variableMapper.setName("variableMapper");
 }
 
 public Object getSelectedIterator()
 {
 return iteratorSelectComboPanel.getSelectedIterator();
 }
 
 /**
  * Returns the display text for a combo entry according to its type. An Object[] gives slot 1. A
  * method gives its name. An ActionNode gives its panel text, and an accessor node gives its node
  * text. An operation gives its name with parameter types. null gives "" and anything else gives
  * toString().
  */
 String getActionText(Object action)
 {
 if(action == null)
 {
 return "";
 }
 if(action instanceof Object[])
 {
 Object[] os = (Object[])action;
 return os[_actions.DISPLAY_STRING_INDEX].toString();
 }
 else if(action instanceof JavaMethod)
 {
 return ((JavaMethod)action).getName();
 }
 else if(action instanceof MethodDescriptor)
 {
 return ((MethodDescriptor)action).getName();
 }
 else if(action instanceof ActionNode)
 {
 return ((ActionNode)action).getBindingPanelText();
 }else if(action instanceof DefaultDataControlAccessorNode)
 {
 return ((DefaultDataControlAccessorNode)action).getNodeText();
 } else if(action instanceof OperationDefinition)
 {
 return BindPanelUtil.getOperationDefinitionNameWithParameterType( (OperationDefinition)action );
 }
 return action.toString();
 }
 
 
 /**
  * Combo whose visible items are display strings, while mActionInfoList holds the matching id and
  * action object at the same index. Every lookup by index reads that list, so items and list
  * entries have to be added and cleared together.
  */
 class ActionComboBox extends JComboBox {
 
 // entries are Object[] { action id, action object }
 ArrayList mActionInfoList;
 
 /** Indexes into each action info entry.
 */
 
 final static int ACTION_ID_INDEX = 0;
 /**
  * Slot 1 holds the action object for entries added by addActionItem, and the display string for
  * entries built by buildActionStrings.
  */
 final static int DISPLAY_STRING_INDEX = 1;
 
 ActionComboBox()
 {
 
 super();
 // The no-argument form starts with an empty info list; the array form gets its list from
 // buildActionStrings.
 mActionInfoList = new ArrayList();
 }
 
 ActionComboBox( Object[][] actionInfo )
 {
 setModel(new DefaultComboBoxModel( buildActionStrings( actionInfo )));
 }
 
 /**
  * Selects the first entry with the given id. When id 3 is absent it selects index 1 instead,
  * which requires the combo to hold at least two items.
  */
 void setSelectedActionId( int id )
 {
 
 int index = map2Index( id );
 if( index != -1 ) setSelectedIndex( index );
 
 if( index == -1 && id == 3 ) setSelectedIndex( 1 );
 
 }
 
 String creatorActionType;
 public void setCreatorActionType(String type)
 {
 creatorActionType = type;
 }
 
 
 /**
  * Selects the entry found by map2Index. When there is no match, the current selection stays as it
  * is.
  */
 void setSelectedAction( String actionName )
 {
 int index = map2Index( actionName );
 if( index != -1 )
 setSelectedIndex( index );
 }
 
 String getSelectedActionName()
 {
 return
 getActionNameAtIndex( getSelectedIndex() );
 }
 
 String getSelectedActionMethodName()
 {
 return
 getActionMethodNameAtIndex( getSelectedIndex() );
 }
 
 Object getSelectedMethod()
 {
 return getSelectedMethodAtIndex( getSelectedIndex() );
 }
 
 // added the choice for user defined action string
 int map2Index( String actionName )
 {
 // Returns the first entry whose name matches and whose parameter type string equals that of the
 // action's parameters. Failing that it returns the first entry with a matching name, or -1 when
 // none matches. For example, with two entries named "save" whose parameter lists differ, the one
 // whose types match the action's is chosen, and if neither matches the first "save" wins. mDef
 // has to be a CtrlAction.
 if( mActionInfoList == null ) return -1;
 
 if( actionName == null ) {
 return -1;
 }
 ArrayList namedDatas = ((CtrlAction)mDef).getParameters();
 int firstNameMatch = -1;
 for( int i = 0; i < mActionInfoList.size(); i++ ) {
 if( actionName.equals( getActionNameAtIndex( i ) ) ) {
 if( checkParamaterMatches( namedDatas, i ) ) {
 return i;
 }
 if( firstNameMatch == -1 ) firstNameMatch = i;
 }
 }
 return firstNameMatch;
 }
 




 private boolean checkParamaterMatches( ArrayList namedObject, int index ) {
 // A non-operation entry matches any parameters. An operation entry matches only when both type
 // strings are equal, so the parameter order and count both have to agree.
 Object selectedObject = getSelectedMethodAtIndex( index );
 if( selectedObject instanceof OperationDefinition ) {
 Iterator parameters = getOperationDefinitionParams( (OperationDefinition)selectedObject );
 return buildParamaterString( namedObject ).equals( buildParamaterStringFromDefinition( parameters ) );
 } else {
 return true;
 }
 }
 
 private String buildParamaterString( ArrayList namedObjects ) {
 // Joins each parameter's type name, trimmed by BindPanelUtil.trimPackage, with a trailing comma;
 // a null list gives "". It uses the same format as buildParamaterStringFromDefinition, so equal
 // lists compare equal.
 if( namedObjects == null ) {
 return "";
 }
 String params = "";
 for( int i = 0; i < namedObjects.size(); i++ ) {
 JboNamedData namedData = (JboNamedData)namedObjects.get( i );
 params = params + BindPanelUtil.trimPackage( namedData.getTypeName() ) + ",";
 }
 return params;
 }
 
 private String buildParamaterStringFromDefinition( Iterator parameters ) {
 // Builds the same comma-terminated format from the definitions, skipping any entry that is not a
 // ParameterDefinition. A null iterator gives "".
 if( parameters == null ) {
 return "";
 }
 String params = "";
 while (parameters.hasNext())
 {
 Object namedObject = parameters.next();
 if( namedObject instanceof ParameterDefinition ) {
 ParameterDefinition param = (ParameterDefinition)namedObject;
 params = params + BindPanelUtil.trimPackage( param.getJavaTypeString() ) + ",";
 }
 } 
 return params;
 }
 
 
 int map2Index( int id )
 {
 // Linear search for the first entry with the id. Returns -1 when no entry has it.
 if( mActionInfoList == null ) return -1;
 
 for( int i = 0; i < mActionInfoList.size(); i++ )
 {
 if( id == getActionIdAtIndex( i ) )
 return i;
 }
 
 return -1;
 }
 
 int getSelectedActionId()
 {
 return
 getActionIdAtIndex( getSelectedIndex() );
 }
 
 Object getSelectedMethodAtIndex( int i )
 {
 // There is no bounds check, so i has to be a valid index; -1 throws.
 return
 ((Object[])mActionInfoList.get(i))[DISPLAY_STRING_INDEX];
 }
 
 String getActionMethodNameAtIndex( int i )
 {
 // An OperationDefinition entry yields the operation's name. Any other entry yields its display
 // string.
 Object selectedObject = getSelectedMethodAtIndex( i );

 
 if( selectedObject instanceof OperationDefinition ) {
 return ( (OperationDefinition) selectedObject ).getName();
 }
 return
 (String)getItemAt( i );
 }
 
 String getActionNameAtIndex( int i )
 {
 // An OperationDefinitionNode entry yields its method text. Any other entry yields its display
 // string. map2Index compares names through this method.
 Object selectedObject = getSelectedMethodAtIndex( i );
 
 if( selectedObject instanceof OperationDefinitionNode ) {
 return ( (OperationDefinitionNode) selectedObject ).getMethodtext();
 }
 return
 (String)getItemAt( i );
 }
 
 int getActionIdAtIndex( int i )
 {
 // A negative index is returned unchanged. Otherwise slot 0 has to hold an Integer, so an
 // ActionNode's user object stored there has to be an Integer.
 if( i < 0 ) return i;
 
 Integer ivalue =
 (Integer)((Object[])mActionInfoList.get(i))[ACTION_ID_INDEX];
 
 return
 ivalue.intValue();
 }
 
 String[] buildActionStrings( Object[][] ai )
 {
 // Replaces the info list with the given rows and returns their slot-1 values as the visible
 // strings.
 String[] displayStrings = new String[ ai.length ];
 
 mActionInfoList = new ArrayList();
 for( int i = 0; i < ai.length; i++ )
 {
 displayStrings[i] = (String)ai[i][DISPLAY_STRING_INDEX];
 mActionInfoList.add( ai[i] );
 }
 
 return displayStrings;
 }
 
 public void addActionItem(Object action)
 {
 // Adds one entry according to the object's type and creatorActionType. An Object[] is always
 // added, copying its first two slots. A Java method, a method descriptor or an accessor node is
 // added with id 999 when the filter is null or "methodAction". An ActionNode is added with its
 // user object as id when the filter is null or "action". An OperationDefinition is added only
 // when its operation id is 999, under the method filter. Any other type is ignored.
 if(action instanceof Object[])
 {
 Object[] temp = (Object[])action;
 // The info entry is added before addItem because adding the first item to an empty combo selects
 // it. That fires the item listener, which reads this list at the selected index.
 mActionInfoList.add(new Object[]{temp[ACTION_ID_INDEX], temp[DISPLAY_STRING_INDEX]});
 addItem(getActionText(action));
 }
 else if(action instanceof JavaMethod)
 {
 if(creatorActionType == null){
 Object[] temp = new Object[]{new Integer(999), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 else if(creatorActionType != null && creatorActionType.equals("methodAction")){
 Object[] temp = new Object[]{new Integer(999), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 
 }
 else if(action instanceof MethodDescriptor)
 {
 if(creatorActionType == null){
 Object[] temp = new Object[]{new Integer(999), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 
 }
 else if(creatorActionType != null && creatorActionType.equals("methodAction")){
 Object[] temp = new Object[]{new Integer(999), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 
 }
 else if(action instanceof ActionNode)
 {
 
 if(creatorActionType == null){
 Object[] temp = new Object[]{((ActionNode)action).getUserObject(), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 else if(creatorActionType != null && creatorActionType.equals("action")){
 Object[] temp = new Object[]{((ActionNode)action).getUserObject(), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 
 }
 else if(action instanceof DefaultDataControlAccessorNode)
 {
 if(creatorActionType == null){
 Object[] temp = new Object[]{new Integer(999), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 
 }
 else if(creatorActionType != null && creatorActionType.equals("methodAction")){
 Object[] temp = new Object[]{new Integer(999), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 
 
 } else if( action instanceof OperationDefinition ) {
 OperationDefinition defn = (OperationDefinition)action;
 if(defn.getOperationId() == 999) {
 if(creatorActionType == null){
 Object[] temp = new Object[]{new Integer(defn.getOperationId()), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 
 }
 else if(creatorActionType != null && creatorActionType.equals("methodAction")){
 Object[] temp = new Object[]{new Integer(defn.getOperationId()), action};
 mActionInfoList.add(temp);
 addItem(getActionText(action));
 }
 }
 
 }
 
 }
 
 public void removeAllItems() {
 // Clears the items and the info list together, so their indexes stay aligned.
 super.removeAllItems();
 mActionInfoList = new ArrayList();
 }
 
 }

 /**
  * One combo per row, built by addRowForOperations. Index i serves row i of the value column.
  */
 private JComboBox[] parameterComboCellEditors=  null;

 /**
  * Wraps an option number from 0 to 3 and displays it as one of four labels. Table cells hold
  * these objects, and the options editor matches them by number.
  */
 class OptionNamesObject
 {
 private String[] options = new String[OPTION_TOTAL];
 public OptionNamesObject(int option)
 {
 options[0] = "";
 options[1] = "final";
 options[2] = "optional";
 options[3] = "mandatory";
 mOption = 0;
 mOption = option;
 
 }
 private int mOption;
 
 public int getOption()
 {
 return mOption;
 }
 
 public String toString()
 {
 try
 {
 // An out-of-range number throws ArrayIndexOutOfBoundsException here, and the catch turns it into
 // an empty label.
 return options[mOption];
 }
 catch(Exception e)
 {
 return "";
 }
 }
 
 /* Compares two option objects by their option value.
 */
 public boolean equals(OptionNamesObject newOpObject )
 {
 // This method compares option numbers and returns false for null.
 if (newOpObject == null)
 {
 return false;
 } 
 return (newOpObject.getOption() == getOption());
 }

 }
 
 /**
 * Cell editor offering the parameter option choices in a combo.
 *
 */
 class OptionsCellEditor extends DefaultCellEditor {
 /**
  * Created anew for each edit. getCellEditorValue reads the combo from the most recent edit.
  */
 JComboBox editorSelectCombo = null;
 OptionsCellEditor() {
 super(new JComboBox());
 }
 
 public Component getTableCellEditorComponent( JTable table, 
 Object value,
 boolean isSelected,
 int row,
 int column) {
 // Every edit builds a fresh combo instead of reusing one.
 return populateAndSelectCombo(value, row,column);
 }
 
 public Object getCellEditorValue() {
 return editorSelectCombo.getSelectedItem();
 }
 
 /**
  * Lists the four shared option objects and selects the one whose number matches the cell's value.
  * For example, a cell holding option 2 selects the shared instance at index 2, shown as
  * "optional". A cell value that is not an OptionNamesObject, such as null on rows added for Java
  * methods, gets an empty combo.
  */
 private JComboBox populateAndSelectCombo(Object value, int row, int col){
 // Builds the shared options if they are missing, so the editor works even if it is used before
 // the constructor has built them.
 if(optionNamesList == null) {
 initializeOptionsNameObject();
 }
 editorSelectCombo = new JComboBox();
 if(value instanceof ActionBindingPanel.OptionNamesObject) {
 ActionBindingPanel.OptionNamesObject optionObject = (ActionBindingPanel.OptionNamesObject)value;
 optionObject.getOption();
 for( int i = 0; i < optionNamesList.length; i++){
 ActionBindingPanel.OptionNamesObject tempOptionObj = optionNamesList[i];
 if(tempOptionObj.getOption() == optionObject.getOption()) {
 // The cell's object is replaced by the shared instance with the same number. The combo matches
 // its selection against its items through equals(Object), which this class leaves as identity.
 optionObject = tempOptionObj;
 }
 editorSelectCombo.addItem(tempOptionObj);
 }
 
 editorSelectCombo.setSelectedItem(optionObject);
 } 
 return editorSelectCombo;
 }
 
 }

 }
