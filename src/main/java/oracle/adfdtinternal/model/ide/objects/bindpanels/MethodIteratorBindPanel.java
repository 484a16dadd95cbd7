/*
 * Swing panel for choosing the data collection an iterator binding reads from, editing the
 * iterator id and, when asked, setting sort criteria on a second tab. The constructor builds a
 * tabbed pane: tab 0 holds the id field and a data-control tree, and the optional tab 1 holds a
 * SortCriteriaPanel. Tree selection events record the chosen view and can generate an id for a new
 * binding. Switching to tab 1 fills the sort table from the sortable attributes of the selected
 * node, and switching back to tab 0 saves the table's attributes and values. refresh pushes a
 * stored selection back into the tree, and flag tells the selection handler whether to keep or
 * drop the saved sort lists.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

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

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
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

public class MethodIteratorBindPanel
  extends JPanel
  implements VetoableChangeListener, TreeSelectionListener, DocumentListener, ChangeListener
{
  /**
   * Name of the selected view, set by setSelectedView(String) or taken from the tree in
   * valueChanged; refresh reads it to reselect a node.
   */
  protected String _selectedView = null;
  protected NamedDefinition _selectedViewDef = null;
  /**
   * Tree of data controls; every selection query on this panel delegates to it.
   */
  DetailAppModelView _detailAppModelView = null;

  public MethodIteratorBindPanel()
  {
    this(true, false, null);
  }

  /**
   * def may be null, as with the no-arg constructor; enabled picks edit or read-only mode, and
   * when sortEnabled is false sortPanel stays null, so getSortTypeValues and getAttList need the
   * sort tab to exist.
   */
  public MethodIteratorBindPanel(boolean enabled, boolean sortEnabled, IteratorBinding def)
  {
    this.def = def;
    tabPanel = new JTabbedPane();
    this.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    areFieldsEnabled = enabled;
    // Built before createAppModelPanel and initAccessibleContexts, which both use the view.
    _detailAppModelView = this.createAppModelView();
    _detailAppModelView.addTreeSelectionListener(this);

    setLayout(new BorderLayout(5, 10));

    // Instruction text

    setInstructionText(enabled);

    JPanel compPanel = new JPanel(new BorderLayout(5, 10));
    compPanel.add(this.createIdPanel(enabled), BorderLayout.NORTH);
    compPanel.add(this.createAppModelPanel(enabled), BorderLayout.CENTER);
    tabPanel.add(BindPanelsArb.getString(BindPanelsArb.ITER_TAB_PANEL_TEXT), compPanel);
    if (sortEnabled)
    {
      sortPanel = new SortCriteriaPanel();
      sortPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      tabPanel.add(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_PANEL_TEXT), sortPanel);
    }

    // Registered after both tabs are added, so building the tabs sends no stateChanged call.
    tabPanel.addChangeListener(this);
    add(tabPanel, BorderLayout.CENTER);
    // Relies on idField, which createIdPanel created above.
    initAccessibleContexts();
    _detailAppModelView.setName("_detailAppModelView");
    compPanel.setName("compPanel");
  }

  /**
   * Lays out the mnemonic label, a 10-pixel strut and the field; the field sits in the WEST of a
   * BorderLayout panel, so it keeps its preferred width instead of stretching.
   */
  private Box createIdPanel(boolean enabled)
  {
    Box panel = Box.createHorizontalBox();
    idField = new JTextField();
    idField.setPreferredSize(new Dimension(100, 25));
    idField.setColumns(30);
    // Every edit, including setText from setId, marks idFieldModified through the DocumentListener
    // methods.
    idField.getDocument().addDocumentListener(this);
    idField.setEditable(enabled);

    JLabel label = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    label.setLabelFor(idField);

    panel.add(label);

    javax.swing.JPanel childPanel = new javax.swing.JPanel();
    childPanel.setLayout(new java.awt.BorderLayout());
    childPanel.add(idField, java.awt.BorderLayout.WEST);
    panel.add(Box.createHorizontalStrut(10));
    panel.add(childPanel);
    idField.setName("idField");
    panel.setName("panel");
    label.setName("label");
    childPanel.setName("childPanel");
    return panel;
  }

  /**
   * Index 1 is the sort tab and index 0 the collection tab; any other index only renames the pane.
   */
  public void stateChanged(ChangeEvent e)
  {
    javax.swing.JTabbedPane pane = (javax.swing.JTabbedPane)e.getSource();
    int sel = pane.getSelectedIndex();
    // The table is rebuilt only when the selected node's text differs from preState, so going back
    // and forth between tabs without a new tree selection keeps the user's rows.
    if (sel == 1)
    {
      if (this.getSelectedNode() != null && this.getSelectedNode() instanceof DefaultDataControlAccessorNode)
      {
        DefaultDataControlAccessorNode viewObjNode = (DefaultDataControlAccessorNode)this.getSelectedNode();

        // The two branches differ only in their last call: with no saved lists, which valueChanged
        // clears on a user selection, setTableValues replaces the rows; with saved lists,
        // addTableRows merges them with the new attribute names.
        if (this._attArrList == null && !preState.equals(viewObjNode.toString()))
        {
          preState = viewObjNode.toString();
          java.util.ArrayList sortAttrList = new java.util.ArrayList(2);
          Definition def = viewObjNode.getDefinition();
          StructureDefinition sDef = null;
          // The structure is resolved from four definition kinds; any other kind leaves sDef null,
          // and the table is then cleared.
          if (def instanceof StructureDefinition)
          {
            sDef = (StructureDefinition)def;
          }
          else if (def instanceof AccessorDefinition)
          {
            sDef = ((AccessorDefinition)def).getStructure();
          }
          else if (def instanceof DataControlDefinition)
          {
            sDef = ((DataControlDefinition)def).getStructure();
          }
          else if (def instanceof AccessorParameterDefinition)
          {
            sDef = ((AccessorParameterDefinition)def).getStructure();
          }
          if (sDef != null)
          {
            DefinitionContainer attrs = sDef.getAttributeDefinitions();
            java.util.Iterator iter = attrs.iterator();
            while (iter.hasNext())
            {
              AttributeDefinition attrInfo = (AttributeDefinition)iter.next();
              // A JboAttributeInfo is listed only if it is sortable, while any other attribute
              // definition is always listed; for A (sortable Jbo), B (unsortable Jbo) and C
              // (plain) the list is [A, C].
              if (attrInfo instanceof JboAttributeInfo)
              {
                if(((JboAttributeInfo)(attrInfo)).isSortable())
                {
                  sortAttrList.add(attrInfo.getName());
                }
              }
              else
              {
                sortAttrList.add(attrInfo.getName());
              }
            }
            this.sortPanel.setTableValues(sortAttrList);
          }
          else
          {
            sortPanel.removeTableRows();
          }
        }
        else if (this._attArrList != null && !preState.equals(viewObjNode.toString()))
        {
          preState = viewObjNode.toString();
          java.util.ArrayList sortAttrList = new java.util.ArrayList(2);
          Definition def = viewObjNode.getDefinition();
          StructureDefinition sDef = null;
          if (def instanceof StructureDefinition)
          {
            sDef = (StructureDefinition)def;
          }
          else if (def instanceof AccessorDefinition)
          {
            sDef = ((AccessorDefinition)def).getStructure();
          }
          else if (def instanceof DataControlDefinition)
          {
            sDef = ((DataControlDefinition)def).getStructure();
          }
          else if (def instanceof AccessorParameterDefinition)
          {
            sDef = ((AccessorParameterDefinition)def).getStructure();
          }
          if (sDef != null)
          {
            DefinitionContainer attrs = sDef.getAttributeDefinitions();
            java.util.Iterator iter = attrs.iterator();
            while (iter.hasNext())
            {
              AttributeDefinition attrInfo = (AttributeDefinition)iter.next();
              if (attrInfo instanceof JboAttributeInfo)
              {
                if(((JboAttributeInfo)(attrInfo)).isSortable())
                {
                  sortAttrList.add(attrInfo.getName());
                }
              }
              else
              {
                sortAttrList.add(attrInfo.getName());
              }
            }
            this.sortPanel.addTableRows(this._attArrList, this._attArrListVal, sortAttrList);
          }
          else
          {
            sortPanel.removeTableRows();
          }
        }
      }
      else
      {
        // Without an accessor node the table is emptied, and preState records the node so that a
        // later accessor selection differs and triggers a rebuild.
        sortPanel.removeTableRows();
        if (this.getSelectedNode() != null)
          preState = this.getSelectedNode().toString();
      }
    }
    if (sel == 0)
    {
      // Snapshot of the sort table taken on the way back to tab 0, so that a later refresh or
      // sort-tab visit can apply these rows again.
      this._attArrList = this.sortPanel.getAttributes();
      this._attArrListVal = this.sortPanel.getAttributesValues();
    }
    pane.setName("pane");
  }

  private void setInstructionText(boolean enabled)
  {
    JMultiLineLabel iterInst = new JMultiLineLabel();
    iterInst.setBorder(new EmptyBorder(0, 5, 5, 0));

    if (enabled)
    {
      iterInst.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT));
    }
    else
    {
      iterInst.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_DETAILS_INST_TEXT));
    }
    // The label's text depends on edit or details mode, and it goes in this panel's NORTH, above
    // the tabs in CENTER.
    iterInst.setPreferredAspectRatio(0.0f);
    add(iterInst, BorderLayout.NORTH);
  }

  private JPanel createAppModelPanel(boolean enabled)
  {
    JPanel panel = new JPanel();
    // Title and mnemonic both come from _modelTitle, so they change together with the enabled
    // flag.
    JLabel label = new JLabel(StringUtils.stripMnemonic(_modelTitle(enabled)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(enabled)));
    label.setLabelFor(_detailAppModelView);
    // In read-only mode the tree is disabled, so the user cannot change the bound collection.
    this._detailAppModelView.setEnabled(enabled);

    panel.setLayout(new BorderLayout(0, 5));
    panel.add(label, BorderLayout.NORTH);
    panel.add(new JScrollPane(_detailAppModelView), BorderLayout.CENTER);
    panel.setName("panel");
    label.setName("label");
    return panel;
  }

  private DetailAppModelView createAppModelView()
  {
    // The context is bound to the project and workspace active when the panel is built.
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    return new DetailAppModelView(ctx);
  }

  public void setSelectedViewFromConstructorAction(CtrlMethodAction action)

  {
    _detailAppModelView.setSelectedViewFromConstructorAction(action);
  }

  /**
   * Each setSelectedView overload records which kind of value was set last; refresh tries that
   * kind first and falls back to the other when it is null.
   */
  public void setSelectedView(String selectedView)
  {
    _selectedView = selectedView;
    useSelectedViewString = true;
  }

  public void setSelectedView(NamedDefinition namedDef)
  {
    _selectedViewDef = namedDef;
    useSelectedViewString = false;
  }

  public String getSelectedView()
  {
    return _detailAppModelView.getSelectedView();
  }

  public NamedDefinition getSelectedViewDef()
  {
    // Re-read from the tree on every call and written back to _selectedViewDef; null when nothing
    // is selected.
    if (_detailAppModelView.getSelectedNode() != null)
    {
      _selectedViewDef = _detailAppModelView.getSelectedNode().getDefinition();
    }
    else
    {
      _selectedViewDef = null;
    }
    return _selectedViewDef;
  }

  public void refresh()
  {
    refresh(true);
  }

  /**
   * Does nothing unless a view name or definition has been stored. The saved sort rows are first
   * reapplied using the current node's attribute bindings.
   */
  public void refresh(boolean requiresTreeSelectionIfConstructorNode)

  {
    if (_selectedView != null || _selectedViewDef != null)
    {
      if (this.getSelectedNode() != null && this.sortPanel != null)
      {

        sortPanel.addTableRows(_attArrList, _attArrListVal, this.getSelectedNode().getAttributeBindings());
      }
      // Stays true while the tree selection is changed, so a selection event raised meanwhile
      // keeps the saved sort lists in valueChanged.
      flag = true;

      if (def instanceof MethodIteratorBinding)
      {
        CtrlAction action = ((MethodIteratorBinding)def).getMethodAction();
        // For a constructor method action, the node is found from the action, and only if the
        // caller asks; the stored name and definition are then skipped by the early return.
        if (action != null && action.isConstructorAction() && action instanceof CtrlMethodAction)
        {
          if (requiresTreeSelectionIfConstructorNode)

          {
            setSelectedViewFromConstructorAction((CtrlMethodAction)action);
          }
          flag = false;
          useSelectedViewString = false;
          return;
        }
      }


      if (useSelectedViewString)
      {
        if (_selectedView != null)
        {
          _detailAppModelView.setSelectedItem(_selectedView);
        }
        else
        {
          _detailAppModelView.setSelectedItem(_selectedViewDef);
        }
      }
      else
      {
        if (_selectedViewDef != null)
        {
          _detailAppModelView.setSelectedItem(_selectedViewDef);
        }
        else
        {
          _detailAppModelView.setSelectedItem(_selectedView);
        }
      }
      // Both switches are reset, so a later user selection in the tree is handled as user-driven
      // again.
      useSelectedViewString = false;
      flag = false;
    }
  }

  public void setId(String id)
  {
    // A null id leaves the text as it is, yet the modified mark is still cleared.
    if (id != null)
    {
      idField.setText(id);
    }
    // Cleared after setText, whose document events have just set it to true, so a program-set id
    // counts as unmodified.
    idFieldModified = false;
  }

  public String getId()
  {
    return idField.getText();
  }

  protected String _modelTitle(boolean enabled)
  {
    if (enabled)
    {
      return BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION);
    }
    else
    {
      return BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO);
    }
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
  }

  JTextField idField;
  JTabbedPane tabPanel;
  boolean areFieldsEnabled = true;
  IteratorBinding def;
  boolean idFieldModified = false;
  /**
   * Saved sort attributes and their values as taken from the sort panel; both are set to null when
   * the user picks a new tree node.
   */
  java.util.ArrayList _attArrList = new java.util.ArrayList();
  java.util.ArrayList _attArrListVal = new java.util.ArrayList();

  public void valueChanged(TreeSelectionEvent e)
  {
    _selectedView = _detailAppModelView.getSelectedView();
    if (_detailAppModelView.getSelectedNode() != null)
    {
      _selectedViewDef = _detailAppModelView.getSelectedNode().getDefinition();
    }
    else
    {
      _selectedViewDef = null;
    }

    // A user selection (flag false) drops the saved lists, so the sort tab rebuilds from the new
    // node instead of merging old rows.
    if (flag == false)
    {
      this._attArrList = null;
      this._attArrListVal = null;
    }

    flag = false;

    // An id is generated only for a new binding, an accessor node and an id the user has not
    // typed; setId clears the modified mark, so later selections keep producing new ids until the
    // user edits the field.
    if (this.def != null && this.def.isNewInstance() && this.getSelectedNode() instanceof DataControlAccessorNode
        && this.idFieldModified == false)
    {
      DataControlAccessorNode accNode = (DataControlAccessorNode)getSelectedNode();
      String id = ADFBindingGeneratorUtil.generateUniqueIteratorBindingName(this.def.getBindingContainer(), accNode);
      setId(id);
    }
  }

  /**
   * Any change to the id text, typed or set from code, counts as a modification.
   */
  public void changedUpdate(DocumentEvent de)
  {
    idFieldModified = true;
  }

  public void insertUpdate(DocumentEvent de)
  {
    idFieldModified = true;
  }

  public void removeUpdate(DocumentEvent de)
  {
    idFieldModified = true;
  }

  public TreeNodesSelecter getViewTreeSelecter()
  {
    return _detailAppModelView.getTreeNodesSelecter();
  }

  public void setViewTreeSelecter(TreeNodesSelecter mViewTreeSelecter)
  {
    _detailAppModelView.setTreeNodesSelecter(mViewTreeSelecter);
  }

  public DataControlTreeNode getSelectedNode()
  {
    return _detailAppModelView.getSelectedNode();
  }

  public int getSelectedNodeType()
  {
    // Needs a selected node in the tree.
    return _detailAppModelView.getSelectedNode().getNodeType();
  }

  public int getSelectedNodeImmediateParent()
  {
    // Type of the node's parent on the selection path, or -1 when the parent is not a
    // DataControlTreeNode; needs a selection whose path has a parent.
    Object obj = _detailAppModelView.getSelectionPath().getParentPath().getLastPathComponent();
    if (obj != null && obj instanceof DataControlTreeNode)
    {
      return ((DataControlTreeNode)obj).getNodeType();
    }
    return -1;
  }

  public boolean isEditPanel()
  {
    return this.areFieldsEnabled;
  }

  //
  // Tag text components with accessible descriptions.
  //
  void initAccessibleContexts()
  {
    // The panel's description always uses the edit-mode instruction text, whatever mode it was
    // built in.
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
    idField.getAccessibleContext()
           .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    _detailAppModelView.getAccessibleContext()
                       .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }

  public void setSelectedAtt(java.util.ArrayList attArrList)
  {
    // The list is stored as given; refresh and stateChanged later pass it to the sort panel.
    this._attArrList = attArrList;
  }

  public void setSelectedAttVal(java.util.ArrayList attValArrList)
  {
    this._attArrListVal = attValArrList;
  }

  public java.util.ArrayList getSortTypeValues()
  {
    // Live values read from the sort table, unlike getSelectedAttVal, which returns the saved
    // snapshot.
    return this.sortPanel.getAttributesValues();
  }

  public java.util.ArrayList getSelectedAtt()
  {
    return this._attArrList;
  }

  public java.util.ArrayList getSelectedAttVal()
  {
    return this._attArrListVal;
  }

  public java.util.ArrayList getAttList()
  {
    return this.sortPanel.getAttributes();
  }

  /**
   * Text of the node the sort table was last built or cleared for; starting as "" makes the first
   * visit to the sort tab rebuild the table.
   */
  protected String preState = "";
  SortCriteriaPanel sortPanel;
  /**
   * Set by refresh and cleared by the next tree selection event or when refresh finishes.
   */
  boolean flag = false;
  /**
   * True when the last stored selection was a view name rather than a definition.
   */
  boolean useSelectedViewString = false;

  public javax.swing.tree.DefaultMutableTreeNode getConstructorNodeFromConstructorAction(CtrlMethodAction action)

  {
    // Searches the tree for the node that matches the constructor action.
    return _detailAppModelView.findConstructorNodeFromConstructorAction(action);
  }

  public javax.swing.tree.DefaultMutableTreeNode findNodeWithNamedDefition(NamedDefinition nameDef)
  {
    // Both finders delegate to the same tree search, overloaded by definition or instance name.
    return _detailAppModelView.findMatchingTreeNode(nameDef);
  }

  public javax.swing.tree.DefaultMutableTreeNode findNodeWithInstanceName(String instName)
  {
    return _detailAppModelView.findMatchingTreeNode(instName);
  }



}
