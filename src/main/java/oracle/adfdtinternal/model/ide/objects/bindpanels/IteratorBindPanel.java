/*
 * Lets the user pick a data collection from a tree of data controls and give an iterator id, with
 * an optional second tab for sort criteria. The constructor builds the instruction text and a
 * first tab holding the id field and the tree, and adds the sort tab only when asked to. A tree
 * selection updates the cached selection and clears the sort table. For a new binding it also
 * proposes a unique id, unless the user has typed one. Switching to the sort tab fills its table
 * from the selected node's attributes, and switching back saves the chosen attributes and values.
 * refresh pushes a preset selection into the tree and keeps the saved sort choices through the
 * selection event that follows.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRelationSet;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.objects.JboAttributeInfo;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

public class IteratorBindPanel extends JPanel
  implements VetoableChangeListener,
             TreeSelectionListener, ChangeListener, DocumentListener {
  /**
   * Last selected view name, set by setSelectedView or read back from the tree on each selection;
   * _selectedViewDef caches the matching definition in the same way.
   */
  protected String _selectedView = null;
  protected NamedDefinition _selectedViewDef = null;
  AppModelView _appModelView = null;
  JTextField idField;
  SortCriteriaPanel sortPanel;
  JTabbedPane tabPanel;
  boolean areFieldsEnabled = true;
  /**
   * String form of the node the sort table was last filled for. The sort tab refills only when the
   * selected node's string differs from it or the table has no rows.
   */
  protected String preState = "";
  /**
   * Preset selection recorded by refresh, kept apart from the live fields that later selections
   * overwrite.
   */
  protected String initialItrValue = "";
  protected NamedDefinition initialItrValueDef  = null;
  /**
   * Set by refresh just before it selects the preset item, so the next valueChanged keeps the
   * saved sort lists; valueChanged clears it again.
   */
  boolean flag = false;
  /**
   * Saved sort attribute names; _attArrListVal holds the matching sort values. Null means no saved
   * choice, and the sort tab then lists every sortable attribute with setTableValues instead of
   * calling addTableRows.
   */
  ArrayList _attArrList = new ArrayList();
  ArrayList _attArrListVal = new ArrayList();
  /**
   * Binding being edited, or null; an id is generated on tree selection only for a non-null new
   * instance.
   */
  IteratorBinding def;
  /**
   * True once the id text changes through the document listener; setId resets it, so an id set by
   * code still counts as unedited.
   */
  boolean idFieldModified = false;
  /**
   * Records which setSelectedView overload ran last; refresh tries that value first and falls back
   * to the other one when it is null.
   */
  boolean useSelectedViewString = false;

  /**
   * Editable panel with no sort tab and no binding.
   */
  public IteratorBindPanel() {
    this(true, false, null);
  }
  

  /**
   * When enabled is false the id field is read-only, the tree is disabled and the texts switch to
   * the details wording. sortPanel exists only when sortEnabled is true, so the sort accessors
   * below need that mode.
   */
  public IteratorBindPanel(boolean enabled, boolean sortEnabled, IteratorBinding def) {
    this.def = def;
    this.tabPanel = new JTabbedPane();
    
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    
    this.areFieldsEnabled = enabled;
    // The tree must exist before the listener is attached and before createAppModelPanel wraps it
    // in a scroll pane.
    this._appModelView = createAppModelView();
    this._appModelView.addTreeSelectionListener(this);
    setLayout(new BorderLayout(5, 10));
    setInstructionText(enabled);

    JLabel helpLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_HELP_TEXT));
    helpLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    JPanel compPanel = new JPanel(new BorderLayout(5, 10));

    JPanel labelPanel = new JPanel(new BorderLayout(5, 10));

    labelPanel.add(helpLabel, BorderLayout.NORTH);
    labelPanel.add(createIdPanel(enabled), BorderLayout.CENTER);
    compPanel.add(labelPanel, BorderLayout.NORTH);
    compPanel.add(createAppModelPanel(enabled), BorderLayout.CENTER);
    compPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));


    this.tabPanel.add(BindPanelsArb.getString(BindPanelsArb.ITER_TAB_PANEL_TEXT), compPanel);
    if (sortEnabled) {
      this.sortPanel = new SortCriteriaPanel();
      this.sortPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

      this.tabPanel.add(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_PANEL_TEXT), this.sortPanel);
    }
    // Attached after the tabs are added, so the selection change caused by adding the first tab
    // never reaches stateChanged.
    this.tabPanel.addChangeListener(this);

    add(this.tabPanel, BorderLayout.CENTER);
    // Must run after createIdPanel, because it reads idField.
    initAccessibleContexts();

    _appModelView.setName("_appModelView");
    _appModelView.setName("_appModelView");
    tabPanel.setName("tabPanel");
    helpLabel.setName("helpLabel");
    compPanel.setName("compPanel");
    labelPanel.setName("labelPanel");
  }

  /**
   * Index 1 is the sort tab, which exists only with sortEnabled; index 0 is the selection tab.
   */
  public void stateChanged(ChangeEvent e) {
    JTabbedPane pane = (JTabbedPane)e.getSource();
    int sel = pane.getSelectedIndex();
    if (sel == 1) {
      // Only accessor nodes can feed the sort table. Any other node, or no selection, clears the
      // table in the else branch below.
      if ((getSelectedNode() != null) &&
          (getSelectedNode() instanceof DefaultDataControlAccessorNode)) {
        DefaultDataControlAccessorNode viewObjNode = (DefaultDataControlAccessorNode)getSelectedNode();
        // No saved choice, so the node's sortable attributes are listed afresh. The table is
        // rebuilt only when the node differs from preState or the table is empty, so returning to
        // the tab for the same node keeps the user's edits.
        if (_attArrList == null &&
            (!this.preState.equals(viewObjNode.toString()) || this.sortPanel._tm.getRowCount() <= 0)) {
          this.preState = viewObjNode.toString();
          ArrayList sortAttrList = new ArrayList(2);
          // Resolves the structure whose attributes are listed. A definition of any other type
          // leaves sDef null, and the table is cleared.
          Definition def = viewObjNode.getDefinition();
          StructureDefinition sDef = null;
          if (def instanceof StructureDefinition) {
            sDef = (StructureDefinition)def;
          } else if (def instanceof AccessorDefinition){
            sDef =((AccessorDefinition)def).getStructure() ;
          } else if (def instanceof DataControlDefinition) {
            sDef = ((DataControlDefinition)def).getStructure();
          } else if (def instanceof AccessorParameterDefinition){
            sDef = ((AccessorParameterDefinition)def).getStructure();
          }
            
          if (sDef != null) {
            DefinitionContainer attrs =
              sDef.getAttributeDefinitions();
            Iterator iter = attrs.iterator();
            while (iter.hasNext()) {
              AttributeDefinition attrInfo =
                (AttributeDefinition)iter.next();
              // An attribute of type JboAttributeInfo is kept only if it is sortable; any other
              // attribute definition is always kept.
              if (attrInfo instanceof JboAttributeInfo) {
                if (((JboAttributeInfo)attrInfo).isSortable()) {
                  sortAttrList.add(attrInfo.getName());
                }
              } else {
                sortAttrList.add(attrInfo.getName());
              }

            }
            this.sortPanel.setTableValues(sortAttrList);
          } else {
            this.sortPanel.removeTableRows();
          }

        } else if (_attArrList != null &&
                   (!this.preState.equals(viewObjNode.toString()) || this.sortPanel._tm.getRowCount() <= 0)) {
          this.preState = viewObjNode.toString();
          ArrayList sortAttrList = new ArrayList(2);
          Definition def = viewObjNode.getDefinition();
          StructureDefinition sDef = null;
          if (def instanceof StructureDefinition) {
            sDef = (StructureDefinition)def;
          } else if (def instanceof AccessorDefinition){
            sDef =((AccessorDefinition)def).getStructure() ;
          } else if (def instanceof DataControlDefinition) {
            sDef = ((DataControlDefinition)def).getStructure();
          } else if (def instanceof AccessorParameterDefinition){
            sDef = ((AccessorParameterDefinition)def).getStructure();
          }
          if (sDef != null) {
            DefinitionContainer attrs =
              sDef.getAttributeDefinitions();
            Iterator iter = attrs.iterator();
            while (iter.hasNext()) {
              AttributeDefinition attrInfo =
                (AttributeDefinition)iter.next();
              if (attrInfo instanceof JboAttributeInfo) {
                if (((JboAttributeInfo)attrInfo).isSortable()) {
                  sortAttrList.add(attrInfo.getName());
                }
              } else {
                sortAttrList.add(attrInfo.getName());
              }

            }
            this.sortPanel.addTableRows(this._attArrList, this._attArrListVal,
                                        sortAttrList);
          } else {
            this.sortPanel.removeTableRows();
          }
        }
      } else {
        this.sortPanel.removeTableRows();    
        
        // Records the node even here, so preState follows the selection while the sort tab shows
        // an empty table.
        if (getSelectedNode() != null){
            this.preState = getSelectedNode().toString();
        }
      }

    }
    // Returning to the selection tab takes a snapshot of the sort table, so a later visit or
    // getSelectedAtt sees the user's choices.
    if (sel == 0) {
      this._attArrList = this.sortPanel.getAttributes();
      this._attArrListVal = this.sortPanel.getAttributesValues();

    }
     
    pane.setName("pane");
  }

  /**
   * Reads live from the sort table, unlike getSelectedAtt, which returns the last snapshot.
   */
  public ArrayList getAttList() {
    return this.sortPanel.getAttributes();
  }

  public ArrayList getSortTypeValues() {
    return this.sortPanel.getAttributesValues();
  }

  /**
   * Preset sort lists, which refresh and the sort tab pass to addTableRows.
   */
  public void setSelectedAtt(ArrayList attArrList) {
    this._attArrList = attArrList;
  }

  public void setSelectedAttVal(ArrayList attValArrList) {
    this._attArrListVal = attValArrList;
  }

  public ArrayList getSelectedAtt() {
    return this._attArrList;
  }

  public ArrayList getSelectedAttVal() {
    return this._attArrListVal;
  }

  private Box createIdPanel(boolean enabled) {
    Box panel = Box.createHorizontalBox();
    idField = new JTextField();
    idField.setPreferredSize(new Dimension(100, 25));
    idField.setColumns(30);
    idField.getDocument().addDocumentListener(this);
    
    // In read-only mode the id stays visible but cannot be edited.
    idField.setEditable(enabled);
    
    JLabel label = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    label.setLabelFor(idField);
    
    // The label-for relation goes on the label and the labeled-by relation on the field.
    AccessibleRelationSet arSet1 = label.getAccessibleContext().getAccessibleRelationSet();
    AccessibleRelation ar1 = new AccessibleRelation(AccessibleRelation.LABEL_FOR, idField);
    arSet1.add(ar1);
    AccessibleRelationSet arSet2 = idField.getAccessibleContext().getAccessibleRelationSet();
    AccessibleRelation ar2 = new AccessibleRelation(AccessibleRelation.LABELED_BY, label);
    arSet2.add(ar2);
    panel.add(label);
    JPanel childPanel = new JPanel();
    childPanel.setLayout(new BorderLayout());
    
    childPanel.add(idField, BorderLayout.WEST);
    panel.add(Box.createHorizontalStrut(10));

    
    panel.add(childPanel);
   
    idField.setName("idField");
    idField.setName("idField");
    panel.setName("panel");
    label.setName("label");
    childPanel.setName("childPanel");
    return panel;
  }

  private void setInstructionText(boolean enabled) {
    JMultiLineLabel iterInst = new JMultiLineLabel();
    iterInst.setBorder(new EmptyBorder(0, 5, 5, 0));
    if (enabled)
      iterInst.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT));
    else
      iterInst.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_DETAILS_INST_TEXT));
    iterInst.setPreferredAspectRatio(0);

    add(iterInst, BorderLayout.NORTH);

  }

  private JPanel createAppModelPanel(boolean enabled) {
    JPanel panel = new JPanel();
    JLabel label = new JLabel();
    label.setText(StringUtils.stripMnemonic(_modelTitle(enabled)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(enabled)));
    label.setLabelFor(_appModelView);
    // In read-only mode the tree is disabled, so the bound collection cannot be changed.
    this._appModelView.setEnabled(enabled);

    AccessibleRelationSet arSet1 = label.getAccessibleContext().getAccessibleRelationSet();
    AccessibleRelation ar1 = new AccessibleRelation(AccessibleRelation.LABEL_FOR, _appModelView);
    arSet1.add(ar1);
    AccessibleRelationSet arSet2 = _appModelView.getAccessibleContext().getAccessibleRelationSet();
    AccessibleRelation ar2 = new AccessibleRelation(AccessibleRelation.LABELED_BY, label);
    arSet2.add(ar2);
    
    panel.setLayout(new BorderLayout(0, 5));
    panel.add(label, BorderLayout.NORTH);
    panel.add(new JScrollPane(this._appModelView), BorderLayout.CENTER);
    
    panel.setName("panel");
    label.setName("label");
    return panel;
  }

  /**
   * Binds the tree to the project and workspace that are active when the panel is built.
   */
  private AppModelView createAppModelView() {
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    return new AppModelView(ctx);
  }

  public void setSelectedView(String selectedView) {
    this._selectedView = selectedView;
    useSelectedViewString = true;
  }


  public void setSelectedView(NamedDefinition namedDef) {
    this._selectedViewDef = namedDef;
    useSelectedViewString = false;
  }


  /**
   * Reads the tree's current choice and, as a side effect, caches it in _selectedView.
   */
  public String getSelectedView() {
    return this._selectedView = _appModelView.getSelectedView();
  }

  /**
   * Also caches the result; null when the tree has no selected node.
   */
  public NamedDefinition getSelectedViewDef() {
    if (_appModelView.getSelectedNode() != null) {
      this._selectedViewDef = _appModelView.getSelectedNode().getDefinition();
    } else {
      this._selectedViewDef = null;
    }
    return this._selectedViewDef;
  }

  public String getIterVoName() {
    return this._appModelView.getIteratorModelReference();
  }

  /**
   * Does nothing until a view name or definition has been set. It records the preset as the
   * initial value, then selects it in the tree with flag set, so the resulting valueChanged keeps
   * _attArrList instead of clearing it.
   */
  public void refresh() {
    if (_selectedViewDef != null || _selectedView != null) {
      this.initialItrValue = _selectedView;
      this.initialItrValueDef = _selectedViewDef;

      // Sort rows are filled only when a sort tab exists and the tree already has a selected node;
      // that node's attribute bindings supply the names.
      if (this.sortPanel != null && getSelectedNode()!= null )
        this.sortPanel.addTableRows(this._attArrList,this._attArrListVal,getSelectedNode().getAttributeBindings());
      this.flag = true;
      
      // Example: after setSelectedView("Dept") the string is selected; if the string were null,
      // the definition would be used instead.
      if (this.useSelectedViewString){
        if (this._selectedView != null) {
          this._appModelView.setSelectedItem(this._selectedView);
        } else {
          this._appModelView.setSelectedItem(this._selectedViewDef);
        }
      } else {
        if ( this._selectedViewDef != null) {
          this._appModelView.setSelectedItem(this._selectedViewDef);
        } else {
          this._appModelView.setSelectedItem(this._selectedView);
        }
      }
      // Resets the preference, so a later refresh favours the definition.
      this.useSelectedViewString = false;
      
    }
  }

  /**
   * setText fires document events that set idFieldModified, and clearing the flag afterwards keeps
   * a set id from counting as a user edit. A null id leaves the text as it is but still clears the
   * flag.
   */
  public void setId(String id) {
    if (id != null) {
      this.idField.setText(id);
    }
    idFieldModified = false;
  }

  public String getId() {
    return this.idField.getText();
  }

  /**
   * Label text for the tree: the prompt to choose when editable, the bound-to wording otherwise.
   */
  protected String _modelTitle(boolean enabled) {
    if (enabled) {
      return BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION);
    } else {
      return BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO);
    }
  }


  public void vetoableChange(PropertyChangeEvent evt) throws
    PropertyVetoException {
  }


  /**
   * Caches the new selection, then drops the saved sort choices unless refresh caused this event.
   * It also empties the sort table, because the rows belonged to the previous node.
   */
  public void valueChanged(TreeSelectionEvent e) {

    this._selectedView = _appModelView.getSelectedView();
    if (_appModelView.getSelectedNode() != null) {
      this._selectedViewDef = _appModelView.getSelectedNode().getDefinition();
    } else {
      this._selectedViewDef = null;
    }

    if (!this.flag) {
      this._attArrList = null;
      this._attArrListVal = null;
    }
    this.flag = false;
    if(this.sortPanel != null){
        this.sortPanel.removeTableRows();
    }
    // An id is proposed only for a new binding, an accessor node and an id the user has not
    // edited. setId then clears idFieldModified, so the next selection can replace the id again.
    if(def != null && def.isNewInstance() && getSelectedNode() instanceof DataControlAccessorNode && !idFieldModified){
      DataControlAccessorNode accNode = (DataControlAccessorNode)getSelectedNode();
      String id = ADFBindingGeneratorUtil.generateUniqueIteratorBindingName(def.getBindingContainer(), accNode);
      setId(id);
    }
        
  }


  /**
   * Any edit marks the id as modified, including one made by setText.
   */
  public void changedUpdate(DocumentEvent de) {
    idFieldModified = true;
  }
  
  public void insertUpdate(DocumentEvent de) {
    idFieldModified = true;
  }
  
  public void removeUpdate(DocumentEvent de) {
    idFieldModified = true;
  }

  public TreeNodesSelecter getViewTreeSelecter() {
    return this._appModelView.getTreeNodesSelecter();
  }

  public void setViewTreeSelecter(TreeNodesSelecter mViewTreeSelecter) {
    this._appModelView.setTreeNodesSelecter(mViewTreeSelecter);
  }

  public DataControlTreeNode getSelectedNode() {
    return this._appModelView.getSelectedNode();
  }

  /**
   * Reports the enabled mode given at construction.
   */
  public boolean isEditPanel() {
    return this.areFieldsEnabled;
  }
  
  /**
   * Names and describes the tree after the node selected at the time of the call, or with the
   * select-data-collection text when no node is selected.
   */
  void initAccessibleContexts(){
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
    this.idField.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    Object selectedNode = this._appModelView.getSelectedNode();
    _appModelView.getAccessibleContext().setAccessibleName(selectedNode==null?StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)):selectedNode.toString());
    _appModelView.getAccessibleContext().setAccessibleDescription(selectedNode==null?StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)):selectedNode.toString());
  }
  
}
