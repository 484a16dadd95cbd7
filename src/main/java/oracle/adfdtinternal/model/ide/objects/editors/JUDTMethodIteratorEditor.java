/*
 * Edits a method or accessor iterator binding in a page definition through a
 * MethodIteratorBindPanel. initFromDef loads the binding's id, view node and sort criteria into
 * the panel, or proposes a free default id when there is no binding yet. validateEditPanel then
 * vetoes the edit, with an error dialog, for an empty, malformed or taken id, a missing or changed
 * view node, or a node that is not a method return collection. createDef builds a new iterator
 * from the selected tree node, and saveToDef writes the id, the sort criteria and, for new
 * instances, node-derived properties back to the binding. Sorting is offered only when
 * createEditPanel finds that the binding's data control supports sort collections.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.SortCriteriaCollection;
import oracle.adfdt.model.objects.SortCriteriaType;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MethodIteratorBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;
import oracle.jbo.common.JboEnvUtil;
import oracle.jdeveloper.java.legacy.JotNames;

public class JUDTMethodIteratorEditor extends JUDTObjectEditor {

  /**
   * Passed to the panel constructor in createEditPanel; every constructor except the two-argument
   * one sets it to true.
   */
  private boolean enabled = true;
  /**
   * Page definition holding the binding; when null, getBindingContainer falls back to the
   * superclass lookup, and createDef and saveToDef fill it in lazily.
   */
  private PageDefinition _container;
  /**
   * Set only in createEditPanel, from the data control of an AccessorIterator; it gates the
   * sort-count warning and every call to setSortCriteria.
   */
  private boolean sortEnabled = false;
  /**
   * Id the binding had when the dialog opened, or the generated default; validateEditPanel looks
   * for a taken id only when the entered id differs from this.
   */
  String initialId = null;

  public JUDTMethodIteratorEditor(IteratorBinding def) {
    this(def, true);
  }

  public JUDTMethodIteratorEditor(BaseObject def) {
    this(def, true);
  }

  /**
   * The container is set after delegating, so later getBindingContainer calls return this page
   * definition instead of the superclass lookup.
   */
  public JUDTMethodIteratorEditor(IteratorBinding def, PageDefinition container) {
    this(def, true);
    _container = container;
  }

  public JUDTMethodIteratorEditor(BaseObject def, boolean enabled) {
    super(def);
    this.enabled = enabled;
    setHelpUrl("f1_modeliterator_html");
  }

  /**
   * Returns null when the edited object is absent or not an IteratorBinding, which initFromDef and
   * validateEditPanel treat as creating a new binding.
   */
  public IteratorBinding getIteratorDef() {
    if (getJUDTObject() instanceof IteratorBinding) {
      return(IteratorBinding)getJUDTObject();
    }
    return null;
  }

  public void initFromDef() {
    IteratorBinding def = getIteratorDef();
    MethodIteratorBindPanel ibp = (MethodIteratorBindPanel)getEditPanel();
    // With no binding only a default id is proposed; the tree selection and sort lists are not
    // touched, and the panel id is left as is when no container exists.
    if (def == null) {
      initialId = getUniqueBindingId();
      if (initialId != null) ibp.setId(initialId);
      return;
    }
    TreeNodesSelecter mViewTreeSelecter = new TreeNodesSelecter();
    if (ibp != null) {
      boolean requiresTreeSelection = true;
      if (def instanceof MethodIteratorBinding) {
        CtrlAction action = ((MethodIteratorBinding)def).getMethodAction();
        // A constructor action selects its view directly, so the final refresh is told that no
        // tree selection is needed.
        if (action != null && action.isConstructorAction() && action instanceof CtrlMethodAction) {
          ibp.setSelectedViewFromConstructorAction((CtrlMethodAction)action);
          requiresTreeSelection = false;
        } else {
          // Otherwise the view is found through the parent of the binding's structure definition,
          // falling back to the name derived from the iterator id when that parent is not a
          // NamedDefinition.
          StructureDefinition structDef = def.getDefinition();
          NamedDefinition namedDef = null;
          if (structDef != null) {
            Object temp = structDef.getDefinitionParent();
            if (temp instanceof NamedDefinition) {
              namedDef = (NamedDefinition)structDef.getDefinitionParent();
            }
          }
          if (namedDef == null) {
            ibp.setSelectedView(getVONameFromIterator(def.getId()));
          } else {
            ibp.setSelectedView(namedDef);
          }
        }
      } else {
        // Non-method iterators use the same parent-or-name lookup, without the constructor-action
        // case.
        StructureDefinition structDef = def.getDefinition();
        NamedDefinition namedDef = null;
        if (structDef != null) {
          Object temp = structDef.getDefinitionParent();
          if (temp instanceof NamedDefinition) {
            namedDef = (NamedDefinition)structDef.getDefinitionParent();
          }
        }
        if (namedDef == null) {
          ibp.setSelectedView(getVONameFromIterator(def.getId()));
        } else {
          ibp.setSelectedView(namedDef);
        }
      }

      // Sort criteria become two parallel lists, attribute names and localized order labels; for
      // example criteria Name ascending and Age descending give [Name, Age] and [ascending label,
      // descending label]. An empty criteria list leaves the panel lists unset.
      if (def instanceof MethodIteratorBinding) {
        if (def.getSortCollection() != null) {
          List sortCriteriaType = def.getSortCollection().getSortCriteriaType();
          ArrayList sortOn = new ArrayList();
          ArrayList sortOrder = new ArrayList();
          if (sortCriteriaType != null) {
            for (int i = 0; i < sortCriteriaType.size(); i++) {
              SortCriteriaType sortType = (SortCriteriaType)sortCriteriaType.get(i);
              sortOn.add(sortType.getSortOn());
              if (sortType.isAscending()) {
                sortOrder.add(Res.getString(Res.ITERATOR_CONST_ASCE));
              } else {
                sortOrder.add(Res.getString(Res.ITERATOR_CONST_DESC));
              }
            }
            if (sortCriteriaType.size() > 0) {
              ibp.setSelectedAtt(sortOn);
              ibp.setSelectedAttVal(sortOrder);
            }

          }
        }
      }

      ibp.setId(def.getId());
      initialId = def.getId();
      // Data control nodes cannot be chosen as the iterator source.
      mViewTreeSelecter.setSelectionAllowed(DataControlTreeNode.DATA_CONTROL_NODE, false);
      ibp.setViewTreeSelecter(mViewTreeSelecter);

      // Applies the same conversion for any iterator type, so for a MethodIteratorBinding the
      // panel receives the same lists a second time.
      if (def.getSortCollection() != null) {
        List sortCriteriaType = def.getSortCollection().getSortCriteriaType();
        ArrayList sortOn = new ArrayList();
        ArrayList sortOrder = new ArrayList();
        if (sortCriteriaType != null) {
          for (int i = 0; i < sortCriteriaType.size(); i++) {
            SortCriteriaType sortType = (SortCriteriaType)sortCriteriaType.get(i);
            sortOn.add(sortType.getSortOn());
            if (sortType.isAscending()) {
              sortOrder.add(Res.getString(Res.ITERATOR_CONST_ASCE));
            } else {
              sortOrder.add(Res.getString(Res.ITERATOR_CONST_DESC));
            }
          }
          if (sortCriteriaType.size() > 0) {
            ibp.setSelectedAtt(sortOn);
            ibp.setSelectedAttVal(sortOrder);
          }

        }
      }

      // Must run after the view, id, sort lists and selecter are set, since the panel refreshes
      // from them.
      ibp.refresh(requiresTreeSelection);

    }

  }

  public void validateEditPanel() throws PropertyVetoException {
    final MethodIteratorBindPanel ibp = (MethodIteratorBindPanel)getEditPanel();
    if (ibp != null) {
      // When the panel is not an edit panel nothing is checked and nothing is renamed.
      if (!ibp.isEditPanel()) {
        return;
      }
      String id = ibp.getId();
      IteratorBinding def = getIteratorDef();
      PageDefinition bindingContainer = getBindingContainer(def);
      // show error message if id is empty, or an invalid identifier,
      if (id == null || id.trim().equals("")) {
        String title = getParentTitle(ibp);
        String error = Res.getString(Res.ITERATOR_ID_EMPTY);
        showErrorDialog(title, error);
        throw new PropertyVetoException(error, null);
      }
      // Ids must also pass JotNames.isValidIdentifier, after the empty check.
      if (!JotNames.isValidIdentifier(id)) {
        String title = getParentTitle(ibp);
        String error = Res.getString(Res.INVALID_BINDING_ID);
        showErrorDialog(title, error);
        throw new PropertyVetoException(error, null);
      }

      // if the id has been taken, show error dialog
      if (initialId != null && !initialId.equals(id)) {
        if (bindingContainer.isBindingIdTaken(id)) {
          String title = getParentTitle(ibp);
          String error = Res.getString(Res.ITERATOR_ALREADY_EXIST);
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
      }

      // show error message if no view selected
      String voName = ibp.getSelectedView();
      if (JboEnvUtil.isEmptyString(voName)) {
        String title = getParentTitle(ibp);
        String error = Res.getString(Res.ERR_NO_VIEW_SELECTED);
        showErrorDialog(title, error);
        throw new PropertyVetoException(error, null);
      }

      // The selected node must be the one the iterator is already bound to

      DataControlTreeNode selectedNode = ibp.getSelectedNode();
      DataControlAccessorNode iteratorNode = selectedNode.getIteratorSourceNode();
      // For an existing binding this is the node it is bound to now; it is null when creating a
      // binding.
      DefaultMutableTreeNode node = findIterBindingNode();

      // Both the node and its definition must match the selection, so an existing binding cannot
      // be pointed at another collection.
      if (node != null && node instanceof DefaultDataControlAccessorNode) {
        if (!node.equals(selectedNode) || !((Object)((DefaultDataControlAccessorNode)node).getDefinition()).equals(selectedNode.getDefinition())) {
          String title = getParentTitle(ibp);
          String error = Res.getString(Res.NODE_CHANGE_ERROR);
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
      }

      // The selected node must yield an iterator source with an iterator model reference, and must
      // itself require an iterator.
      if (iteratorNode == null || iteratorNode.getIteratorModelReference() == null || !selectedNode.requiresIterator()) {
        String title = getParentTitle(ibp);
        String error = Res.getString(Res.ITERATOR_CREATION_ERROR);
        showErrorDialog(title, error);
        throw new PropertyVetoException(error, null);
      }
      // Counts entries whose value is not the no-sort label, but only when the list has more than
      // three entries; for example five entries with four sorted give sortFlag 4. More than three
      // sorted attributes only shows a warning and does not veto.
      if (sortEnabled) {
        ArrayList attValues = ibp.getSortTypeValues();
        int sortFlag = 0;
        if (attValues != null && attValues.size() > 3) {

          for (int i = 0; i < attValues.size(); i++) {
            if (!attValues.get(i).toString().equals(Res.getString(Res.ITERATOR_CONST_NOSORT))) {
              sortFlag++;

            }
          }
        }

        if (sortFlag > 3) {
          String title = getParentTitle(ibp);
          String attrWarningerror = "Selected More Than Three Attributes For Sorting";
          showWarningDialog(title, attrWarningerror);
        }
      }
      // Rejects nodes that are not method return collections before the id is checked against the
      // container.
      validateIteratorInstance();
      // No iterator yet: make sure the id is not already used
      if (def == null) {
        // Without a container the lookup is skipped and the id is accepted.
        IteratorBinding iter = bindingContainer != null ? bindingContainer.findIteratorBinding(ibp.getId()) : null;
        if (bindingContainer != null && iter != null) {
          String title = getParentTitle(ibp);
          String error = Res.getString(Res.ITERATOR_ALREADY_EXIST);
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
      } else {
        // examine the existing ID to determine if we can assign the new name
        try {
          // The rename happens here, during validation; any exception from setId becomes a veto
          // carrying its message.
          def.setId(ibp.getId());
        } catch (Exception e) {
          String title = getParentTitle(ibp);
          String error = e.getMessage();
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
        }
      }
    }
  }

  /**
   * Finds the tree node an existing binding is bound to, by the same routes initFromDef uses to
   * select the view: constructor action, parent NamedDefinition, or the name from the iterator id;
   * returns null when there is no binding.
   */
  private DefaultMutableTreeNode findIterBindingNode() {

    IteratorBinding def = getIteratorDef();
    MethodIteratorBindPanel ibp = (MethodIteratorBindPanel)getEditPanel();
    DefaultMutableTreeNode node = null;
    if (def instanceof MethodIteratorBinding) {
      CtrlAction action = ((MethodIteratorBinding)def).getMethodAction();
      if (action != null && action.isConstructorAction() && action instanceof CtrlMethodAction) {
        node = ibp.getConstructorNodeFromConstructorAction((CtrlMethodAction)((MethodIteratorBinding)def).getMethodAction());
      } else {
        StructureDefinition structDef = def.getDefinition();
        NamedDefinition namedDef = null;
        if (structDef != null) {
          Object temp = structDef.getDefinitionParent();
          if (temp instanceof NamedDefinition) {
            namedDef = (NamedDefinition)structDef.getDefinitionParent();
          }
        }
        if (namedDef == null) {
          node = ibp.findNodeWithInstanceName(getVONameFromIterator(def.getId()));
        } else {
          node = ibp.findNodeWithNamedDefition(namedDef);
        }
      }
    } else if (def != null) {
      StructureDefinition structDef = def.getDefinition();
      NamedDefinition namedDef = null;
      if (structDef != null) {
        Object temp = structDef.getDefinitionParent();
        if (temp instanceof NamedDefinition) {
          namedDef = (NamedDefinition)structDef.getDefinitionParent();
        }
      }
      if (namedDef == null) {
        node = ibp.findNodeWithInstanceName(getVONameFromIterator(def.getId()));
      } else {
        node = ibp.findNodeWithNamedDefition(namedDef);
      }
    }
    return node;
  }

  /**
   * Accepts only a MethodReturnNode that is either a non-scalar method return child or has no
   * master node; any other iterator source is vetoed with an error dialog.
   */
  protected void validateIteratorInstance() throws PropertyVetoException {
    final MethodIteratorBindPanel ibp = (MethodIteratorBindPanel)getEditPanel();
    DataControlTreeNode selectedNode = ibp.getSelectedNode();
    DataControlAccessorNode iteratorNode = selectedNode.getIteratorSourceNode();
    if ((iteratorNode.isMethodReturnChildNode() && !iteratorNode.isScalarMethodReturnNode() &&
         iteratorNode instanceof MethodReturnNode) || (iteratorNode instanceof MethodReturnNode &&
                                                       iteratorNode.getMasterNode() == null)) {

      return;
    } else {
      // the selected node is not a usable method return collection
      String title = getParentTitle(ibp);
      String error = Res.getString(Res.ITERATOR_NOT_METHOD);
      showErrorDialog(title, error);
      throw new PropertyVetoException(error, null);
    }
  }


  /**
   * Creates a new iterator for the selected node and makes it the edited object; nothing happens
   * when the panel is not an edit panel.
   */
  public void createDef() {
    MethodIteratorBindPanel mibp = (MethodIteratorBindPanel)getEditPanel();
    if (!mibp.isEditPanel()) {
      return;
    }
    DataControlTreeNode node = mibp.getSelectedNode();
    // The container is taken from the node and kept, so later getBindingContainer calls return it.
    if (_container == null) {
      _container = ADFBindingGeneratorUtil.findOrCreateBindingContainer(node);
    }
    createIterator(node.getIteratorSourceNode(), _container, mibp.getId());


  }

  public void saveToDef() {
    // Get the definition which needs to be set.
    IteratorBinding def = getIteratorDef();
    MethodIteratorBindPanel mibp = (MethodIteratorBindPanel)getEditPanel();
    if (!mibp.isEditPanel()) {
      return;
    }

    // Failures are logged and shown in a message box instead of propagating, so nothing here can
    // veto the dialog.
    try {
      // set the id
      def.setId(mibp.getId());

      // accessor iterators get their sort criteria when sorting is supported
      if (def instanceof AccessorIterator && sortEnabled) {
        // Sort criteria are written before the new-instance branch, and written again there for a
        // new AccessorIterator.
        setSortCriteria(def, mibp, mibp.getSelectedNode());
      }

      // initialize a new definition from the selected node
      if (def.isNewInstance()) {
        DataControlTreeNode node = mibp.getSelectedNode();
        if (_container == null) {
          _container = def.getBindingContainer();
        }
        DataControlAccessorNode treeNode = node.getIteratorSourceNode();
        if (def instanceof MethodIteratorBinding) {
          // The method iterator's properties come from the node's method return, named after its
          // method node.
          ADFBindingGeneratorUtil.initializeMethodIteratorProperties(treeNode, (MethodIteratorBinding)def,
                                                                     ADFBindingGeneratorUtil.getInitialControlName(treeNode.getMethodReturnNode().getMethodNode()),
                                                                     _container);
        } else if (def instanceof AccessorIterator) {
          // The data control is found or registered in the application first, then the
          // IteratorBuilder fills def in place through findOrSetAccessorIterator.
          Application application = _container.getDesigntimeContext().getApplication();
          DataControl dataControl =
          ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());
          CreateContext ctx =
          new CreateContext(application.getDesigntimeContext(), dataControl, _container, null);
          IteratorBuilder itorBuilder = IteratorBuilder.getInstance();
          ADFBindingGeneratorUtil.findOrSetAccessorIterator(itorBuilder, ctx, treeNode.getDefinition(),
                                                                                 null, false, def);
          if (sortEnabled) {
            setSortCriteria(def, mibp, node);
          }
        }
      }
    } catch (Exception e) {
      LogUtil.getLogger().throwing(this.getClass().getName(), "saveToDef", e);
      JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), IdeArb.getString(236),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Rebuilds the binding's sort criteria from the panel, using its current attribute list or, when
   * that list is null or empty, the lists loaded by initFromDef. All existing criteria are removed
   * first; each attribute whose value is not the no-sort label becomes one criterion, ascending
   * only for the ascending label. When none remain the collection is removed from its parent, so a
   * binding with every attribute unsorted ends with no sort collection.
   */
  protected void setSortCriteria(IteratorBinding def, MethodIteratorBindPanel ibp,
                                 DataControlTreeNode selectedNode) {
    boolean sortFlag = false; // flag to check if sort criteria has been set.
    // initialize the arraylists of attributes and sort operators.
    ArrayList attSortValueList = ibp.getSortTypeValues();
    ArrayList attList = ibp.getAttList();
    if (attList == null) {
      attSortValueList = ibp.getSelectedAttVal();
      attList = ibp.getSelectedAtt();
    } else if (attList != null && attList.size() <= 0) {
      attSortValueList = ibp.getSelectedAttVal();
      attList = ibp.getSelectedAtt();
    }
    SortCriteriaCollection col = def.getSortCriteria(); // Fetch sort criteria available in definition.
    col.removeAllChildren(); // first remove all existing children.
    // attList and attSortValueList are read by the same index, so they must stay parallel.
    for (int i = 0; i < attSortValueList.size(); i++) {
      if (!attSortValueList.get(i).equals(Res.getString(Res.ITERATOR_CONST_NOSORT))) {
        SortCriteriaType type = col.getSortType(); // Initialize & do the work
        type.setSortOn(attList.get(i).toString());
        if (attSortValueList.get(i).equals(Res.getString(Res.ITERATOR_CONST_ASCE))) {
          type.setAscending(true);
        } else
          type.setAscending(false);
        col.addSortCriteriaType(type); // add it to the collection
        sortFlag = true; // set the flag.
      }
    }
    if (sortFlag)
      def.setSortCollection(col); // set it back to definition
    else
      col.removeFromParent(); // remove it from the definitions collection
  }

  /**
   * sortEnabled is decided here, so it stays false for method iterators and for accessor iterators
   * without a data control; the panel has a fixed preferred size of 400 by 450 pixels.
   */
  protected JPanel createEditPanel() {
    if (getIteratorDef() != null && getIteratorDef() instanceof AccessorIterator) {
      AccessorIterator accessorDef = (AccessorIterator)getIteratorDef();
      if (accessorDef != null && accessorDef.getDataControl() != null) {
        sortEnabled = accessorDef.getDataControl().supportsSortCollection();
      }
    }
    return new MethodIteratorBindPanel(enabled, sortEnabled, this.getIteratorDef()) {

      public Dimension getPreferredSize() {
        return new Dimension(400, 450);
      }

    };
  }

  /**
   * An explicit container wins over the superclass lookup; the argument is not used.
   */
  protected PageDefinition getBindingContainer(BaseObject mDef) {
    if (_container != null) {
      return _container;
    } else {
      return getBindingContainer();
    }
  }

  /**
   * Falls back to finding or creating a page definition for the current context. A veto on the
   * rename is only logged, and the iterator is still set as the edited object.
   */
  private void createIterator(DataControlAccessorNode treeNode, PageDefinition container, String sIteratorName) {
    if (container == null) {
      container = PageDefinitionManager.findOrCreatePageDefinition(getContext());
    }
    DataControl dc = treeNode.getDataControl();
    Application app = ApplicationManager.findApplication(getContext().getProject());
    CreateContext ctx = new CreateContext(app.getDesigntimeContext(), dc, container);
    IteratorBinding iterator =
      ADFBindingGeneratorUtil.findOrCreateIterator(IteratorBuilder.getInstance(), ctx,
                                                   treeNode.getIteratorSourceNode().getDefinition(), null,
                                                   true);
    try {
      iterator.setId(sIteratorName);
    } catch (PropertyVetoException e) {
      LogUtil.getLogger().info(e);
    }
    setJUDTObject(iterator);
  }

  /**
   * Tries DCIterator, then DCIterator1, DCIterator2 and so on until the container has no iterator
   * with that id; with DCIterator and DCIterator1 taken it returns DCIterator2. Returns null
   * without a container.
   */
  private String getUniqueBindingId() {

    int nIndex = 1;
    String sBindingId = "DCIterator";
    PageDefinition container = getBindingContainer(mDef);
    // return null if no container exists
    if (container == null) {
      return null;
    }
    while (container.findIteratorBinding(sBindingId) != null) {
      sBindingId = "DCIterator" + nIndex++;
    }
    return sBindingId;
  }

  /**
   * The title is set after the superclass builds the dialog, so it reflects whether the binding is
   * new.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title) {
    super.findOrCreateEditDialog(parent, title);
    setDefaultControlTitle();
    return mDlg;
  }

  /**
   * The edited object is cast to ControlBinding; with no object the title is left as given.
   */
  private void setDefaultControlTitle() {
    Object obj = getJUDTObject();
    if (obj != null) {
      // Check if instance is new
      if (((ControlBinding)obj).isNewInstance()) {
        mDlg.setTitle(Res.getString(Res.CREATE_METHODITERATOR_BINDING));
      } else {
        mDlg.setTitle(Res.getString(Res.EDIT_METHODITERATOR_BINDING));
      }
    }
  }


}
