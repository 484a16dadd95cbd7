package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRelationSet;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
import oracle.adfdtinternal.model.ide.controls.NoDataControlsTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

/**
 * Panel for choosing a data control node and naming the new data source. While the user has not
 * typed in the id field, the id is filled in from the selected accessor node.
 */
public class AddDataSourcePanel extends JPanel implements TreeSelectionListener,
                                                          DocumentListener, FocusListener {
  /** The name of the view selected in the tree. */
  private String _selectedView = null;
  private DetailAppModelView _detailAppModelView;
  private JTextField idField;
  /** If the id field has been specifically edited, then the 
   *  Id-field is not touched. */
  private boolean idFieldModified;
  private PageDefinition mContainer;

  public AddDataSourcePanel(PageDefinition container) {
    _detailAppModelView = null;
    idFieldModified = false;
    mContainer = container;
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // Build appModelView
    _detailAppModelView = createAppModelView();
    _detailAppModelView.expandRootNode();
    // Iterator nodes that cannot be created are not selectable, so focus auto-selection and the id
    // generation in valueChanged skip them.
    _detailAppModelView.getTreeNodesSelecter().setSelectionAllowedForIteratorNotCreatableNodes(false);
    _detailAppModelView.addTreeSelectionListener(this);
    _detailAppModelView.addFocusListener(this);

    // Process the UI layout
    setLayout(new BorderLayout(5, 10));
	// This must run after setLayout. A BorderLayout added later would not know about a component
	// already placed with a NORTH constraint.
	setInstructionText();
    
    // Put the components in the main panel.
    JPanel compPanel = new JPanel(new BorderLayout(5, 10));

    add(createAppModelPanel(), BorderLayout.CENTER);

    add(createIdPanel(), BorderLayout.SOUTH);
    
    // This must follow createIdPanel, because initAccessibleContexts dereferences idField, which
    // is assigned there.
    initAccessibleContexts();
    
    _detailAppModelView.setName("_detailAppModelView");
    compPanel.setName("compPanel");
  }  
  
  private Box createIdPanel() {
    Box panel = Box.createHorizontalBox();
    // Panel to carry the id details fields.
    
    idField = new JTextField();
    idField.setColumns(25);
    // Every document change sets idFieldModified, including the programmatic setText in setId. For
    // that reason setId clears the flag afterwards.
    idField.getDocument().addDocumentListener(this);
    JLabel label = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DS_PANEL_ITERATOR_LABEL)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.DS_PANEL_ITERATOR_LABEL)));
    label.setLabelFor(idField);
    
    JPanel childPanel = new JPanel();
    childPanel.setLayout(new BorderLayout());
    
    panel.add(label);
    panel.add(Box.createHorizontalStrut(10));
    panel.add(idField);
    
    idField.setName("idField");
    label.setName("label");
    childPanel.setName("childPanel");
    return panel;
  }



  private void setInstructionText() {
    JMultiLineLabel iterInst = new JMultiLineLabel();
    iterInst.setBorder(new EmptyBorder(0,5,5,0));
    iterInst.setText(BindPanelsArb.getString(BindPanelsArb.DS_ADD_HINT));
    iterInst.setPreferredAspectRatio(0.0f);
    add(iterInst,BorderLayout.NORTH);
  }

  private JPanel createAppModelPanel() {
    JPanel panel = new JPanel();
    JLabel label = new JLabel(StringUtils.stripMnemonic(_modelTitle()));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle())); 

    label.setLabelFor(_detailAppModelView);
    AccessibleRelationSet arSet1 = label.getAccessibleContext().getAccessibleRelationSet();
    AccessibleRelation ar1 = new AccessibleRelation(AccessibleRelation.LABEL_FOR, _detailAppModelView);
    arSet1.add(ar1);
    
    panel.setLayout(new BorderLayout(0,5));
    panel.add(label,BorderLayout.NORTH);
    panel.add(new JScrollPane(_detailAppModelView),BorderLayout.CENTER);
    
    panel.setName("panel");
    label.setName("label");
    return panel;
  }
  private DetailAppModelView createAppModelView()
  {
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    return new DetailAppModelView(ctx);
  }

  public void setSelectedView(String selectedView) {
    _selectedView = selectedView;
  }

  public String getSelectedView() {
    return _detailAppModelView.getSelectedView();
  }

  public void refresh() {
    if (_selectedView != null)
      _detailAppModelView.setSelectedItem(_selectedView);
  }
  
  /** Sets the ID that will be used for naming the newly created data source. */
  public void setId(String id) {
    // A null id leaves the text as it is, but still clears the modified flag.
    if (id != null)
      idField.setText(id);
    // This has to come after setText. The text change fires remove and insert events, which set
    // idFieldModified to true.
    idFieldModified = false;
  }
  
  /* Get the ID entered on the panel. */
  public String getId() {return idField.getText();}
  
  /** Returns the title of the Application Module on the panel. */
  protected String _modelTitle() {
    return BindPanelsArb.getString(BindPanelsArb.DS_PANEL_DATA_CONTROLS_LABEL);
  }
  
  public Dimension getPreferredSize() {
    return new Dimension(300, 350);
  }
  
  /**
   * Until the user has typed, a selected accessor node gets a binding name that is unique within
   * mContainer, and any other node empties the field. Once the user has typed, the field is left
   * as it is.
   */
  public void valueChanged(TreeSelectionEvent e) {
    _selectedView = _detailAppModelView.getSelectedView();
    /** Identifier name is not modified when the user explicitly modifies 
     * it.*/
    if ((getSelectedNode() instanceof DataControlAccessorNode) && !idFieldModified) {
      DataControlAccessorNode accNode = (DataControlAccessorNode) getSelectedNode();
      String id = ADFBindingGeneratorUtil.generateUniqueIteratorBindingName(mContainer,accNode);
      setId(id);
    } else if (!idFieldModified) {
      setId("");
    }
  }
  
  /**
   * Invoked when a component gains the keyboard focus.
   */
   public void focusGained(FocusEvent e){
    // Auto-selection only happens when nothing is selected yet, so an existing user selection is
    // never replaced on refocus.
    if (_detailAppModelView.getSelectedNode() != null)
      return;
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) (_detailAppModelView.getModel().getRoot());
    if ((root == null) || (root.getChildCount() == 0))
      return;
      setFocusIfRequired(root);
  }

  /**
   * Returns false when there are no children, or when the only child is the no-data-controls
   * placeholder. Otherwise it returns true after selecting or expanding the first child, even if
   * the recursive call below finds nothing selectable. Each child is cast to DataControlTreeNode.
   */
  private boolean setFocusIfRequired(DefaultMutableTreeNode root) {
    int childCount = root.getChildCount();
      if ((childCount == 1) && (root.getChildAt(0) instanceof NoDataControlsTreeNode))
        return false;    
    // Only the first child is examined; if it is not selectable, it is expanded and its subtree searched.
    if (childCount > 0) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)root.getChildAt(0);
      if (_detailAppModelView.getTreeNodesSelecter().isNodeSelectionAllowed((DataControlTreeNode)node)) {        
        _detailAppModelView.setSelectionPath(new TreePath(node.getPath()));
        return true;
      }
      else {
        _detailAppModelView.expandPath(new TreePath(node.getPath()));
        setFocusIfRequired(node);
        return true;
      }
    }
    return false;
  }
  /**
   * Invoked when a component loses the keyboard focus.
   */
   public void focusLost(FocusEvent e){      
  }
  
  /**
   * Controls if the identifier field has been modified at all or not. This allows
   * the identifier to be automatically set based on the selected-node.
   * @see DocumentListener#changedUpdate
   **/
  public void changedUpdate(DocumentEvent de) {
    // Attribute changes count as edits too. Any document event disables automatic naming until
    // setId is called.
    idFieldModified = true;
  }
  
  /**
   * @see DocumentListener#insertUpdate
   */
   public void insertUpdate(DocumentEvent de) {
    idFieldModified = true;
  }
  
  /**
   * @see DocumentListener#removeUpdate
   */
   public void removeUpdate(DocumentEvent de) {
    idFieldModified = true;
  }
  
  /** 
   * Returns the current TreeNodesSelecter object set on the DetailAppModelView 
   * panel.
   * @return TreeNodesSelecter object has been set for the view.
   *
   */
  public TreeNodesSelecter getViewTreeSelecter() {
     return _detailAppModelView.getTreeNodesSelecter();
  }
  
  /** 
   * Sets the TreeNodesSelecter object on the DetailAppModelView panel.
   * @param mViewTreeSelecter TreeNodesSelecter object to set for the view.
   *
   */
  public void setViewTreeSelecter(TreeNodesSelecter mViewTreeSelecter) {
     _detailAppModelView.setTreeNodesSelecter(mViewTreeSelecter);
  }

  
  public DataControlTreeNode getSelectedNode() {
    return _detailAppModelView.getSelectedNode();
  }
  
  /** Returns the node-type of the currently selected in the panel. */
  public int getSelectedNodeType() {
    // Requires a selection. If getSelectedNode is null, this throws a NullPointerException.
    return (_detailAppModelView.getSelectedNode()).getNodeType();
  }
   
  /* Returns the immediate parentNode-type of the currently selected node in the
   * panel. */
  public int getSelectedNodeImmediateParent() {
    // Requires a selection below the root. getParentPath returns null for a one-element path, and
    // the chain then throws. Returns -1 when the parent is not a DataControlTreeNode.
    Object obj =  _detailAppModelView.getSelectionPath().getParentPath().getLastPathComponent();
    if (obj != null && obj instanceof DataControlTreeNode)
      return ((DataControlTreeNode)obj).getNodeType();
    return -1;
  }
  
  /**
   * Needs idField and _detailAppModelView to be assigned already.
   */
  void initAccessibleContexts() {
     getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
     idField.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
     _detailAppModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DS_PANEL_DATA_CONTROLS_LABEL)));
  }
}
