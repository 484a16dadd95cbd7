/*
 * Edits one iterator binding of a page definition through an IteratorBindPanel. initFromDef loads
 * the binding's id, source view and sort criteria into the panel. validateEditPanel checks the
 * panel and shows a dialog, then throws PropertyVetoException on any error, while some problems
 * only give a warning. createDef builds a new iterator, and saveToDef writes the panel back to an
 * existing one. The binding container comes from _container when it is set, otherwise from the
 * superclass. Sort handling depends on sortEnabled, which only createEditPanel sets.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.ide.log.LogManager;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adf.model.binding.DCUtil;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.SortCriteriaCollection;
import oracle.adfdt.model.objects.SortCriteriaType;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JNestedAppModuleDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewRowSetInfo;
import oracle.adfdtinternal.model.ide.objects.bindpanels.IteratorBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.resource.IdeArb;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jdeveloper.java.legacy.JotNames;

public class JUDTIteratorEditor extends JUDTObjectEditor
{
  /**
   * Passed unchanged to the IteratorBindPanel constructor in createEditPanel; the one-argument and
   * container constructors always use true.
   */
  private boolean enabled             = true;
  /**
   * Stays false unless createEditPanel finds a data control that supports sort collections; it
   * gates the sort-count warning in validateEditPanel and the call to setSortCriteria in
   * saveToDef.
   */
  private boolean sortEnabled         = false;
  /**
   * When non-null, getBindingContainer returns this instead of asking the superclass; createDef
   * fills it from the selected tree node if it is still null.
   */
  private PageDefinition _container;

    /**
     * Id the binding had when the panel was loaded, or the generated unique id for a new binding.
     * validateEditPanel only checks for a taken id when this is non-null and differs from the
     * panel's id.
     */
    String initialId = null;
    
  public JUDTIteratorEditor(IteratorBinding def)
  {
    this(def, true);
  }

  /**
   * Chains to the enabled constructor first, so _container is assigned only after the superclass
   * setup has run.
   */
  public JUDTIteratorEditor(IteratorBinding def, PageDefinition container)
  {
    this(def, true);
    _container = container;
  }

  public JUDTIteratorEditor(IteratorBinding def, boolean enabled)
  {
    super(def);
    this.enabled = enabled;
    setHelpUrl("f1_modeliterator_html");
  }

  public IteratorBinding getIteratorDef() {
    return (IteratorBinding)getJUDTObject();
  }

  /**
   * A missing definition means a new binding, so only a default id is put in the panel. Otherwise
   * the source view, id and sort selection are copied from the binding, and the panel is refreshed
   * at the end.
   */
  public void initFromDef()
  {
    IteratorBinding def = getIteratorDef();
    IteratorBindPanel ibp =(IteratorBindPanel)getEditPanel();
        
    if (def == null)
    {
        // No definition object yet: initialize the id with a unique
        // iterator binding id taken from the associated binding container.
        initialId = getUniqueBindingId();
        // getUniqueBindingId returns null when no binding container is found, and then the panel
        // id is left as it was.
        if (initialId != null) {
          ibp.setId(initialId);
        }
      return;        
    }
    TreeNodesSelecter mViewTreeSelecter = new TreeNodesSelecter();
    if(ibp!=null){
      String dcName= def.getAttribute("DataControl");
      boolean shouldSuppressException= false;
      // The flag is read only in the catch below, so a definition lookup that fails for a non-EL
      // data control name still propagates.
      if (DCUtil.isElExpr(dcName)) {
        // getDefinition() below may throw for an EL expression;
        // in that case the exception is only logged
        shouldSuppressException= true;
      }
        StructureDefinition structDef = null;
        try {
          structDef= def.getDefinition();
        }
        catch (RuntimeException re) {
          if (!shouldSuppressException) {
            throw re;
          }
          else {
              LogManager.getLogManager().getMsgPage().log(re);
              structDef=null;
          }
        }
      NamedDefinition namedDef = null;
      if (structDef != null)
      {
        Object temp = structDef.getDefinitionParent();
        if (temp instanceof NamedDefinition) {
          namedDef = (NamedDefinition) structDef.getDefinitionParent();
        }
      }
      // Falls back to a view name derived from the iterator id when there is no definition or its
      // parent is not a NamedDefinition.
      if (namedDef == null){
        ibp.setSelectedView(getVONameFromIterator(def.getId()));
      } else {
        ibp.setSelectedView(namedDef);
      }
      ibp.setId(def.getId());
      initialId=def.getId();
            
      // Data control nodes themselves cannot be picked as the iterator source; only nodes beneath
      // them can.
      mViewTreeSelecter.setSelectionAllowed(DataControlTreeNode.DATA_CONTROL_NODE, false);
      ibp.setViewTreeSelecter(mViewTreeSelecter);
      if (def.getSortCollection() != null)
      {
        List  sortCriteriaType = def.getSortCollection().getSortCriteriaType();  
        // sortOn and sortOrder are parallel lists: index i of each describes the same criterion,
        // and the panel expects them paired that way.
        ArrayList sortOn    = new ArrayList();
        ArrayList sortOrder = new ArrayList();
                
        if (sortCriteriaType != null)
        {     
           for (int i=0; i < sortCriteriaType.size(); i++)
           {
              SortCriteriaType sortType = (SortCriteriaType)
                sortCriteriaType.get(i);
              sortOn.add(sortType.getSortOn());
              
              if (sortType.isAscending())
                 sortOrder.add(Res.getString(Res.ITERATOR_CONST_ASCE));
              else
                 sortOrder.add(Res.getString(Res.ITERATOR_CONST_DESC));
           }  
                    // Set selected attributes and sorting view
                    if (sortCriteriaType.size() > 0) {
              ibp.setSelectedAtt(sortOn);
                        ibp.setSelectedAttVal(sortOrder); 
           }
        }
      }
      else if(structDef instanceof JUDTViewRowSetInfo )
      {
          ArrayList attrNameList = getAttrNamesComparingAliasNames(structDef);
          ArrayList sortOrderList = new ArrayList();
          
          for(int l=0; attrNameList != null && l < attrNameList.size() ; l++)
          {
            sortOrderList.add(Res.getString(Res.ITERATOR_CONST_ASCE));
          }
          
          ibp.setSelectedAtt(attrNameList);
          ibp.setSelectedAttVal(sortOrderList); 
      }
      ibp.refresh();
    }
  }
    
    /**
     * Maps the ORDER BY column names to view attribute names by matching each attribute's alias
     * name. For example, the clause "E.SAL, ENAME" gives aliases SAL and ENAME, so attributes
     * whose aliases are SAL or ENAME are returned. The result follows attribute-list order, not
     * ORDER BY order. structDef must be a JUDTViewRowSetInfo, because getOrderByClauseColumnNames
     * casts it.
     */
    private ArrayList getAttrNamesComparingAliasNames(StructureDefinition structDef)
    {
        ArrayList attrNameList = new ArrayList();
        ArrayList aliasNameList = getOrderByClauseColumnNames(structDef);
        
        if(aliasNameList != null && aliasNameList.size() > 0)
        {
            JboView vObj = ((JUDTViewRowSetInfo)structDef).getView();
            JboAttributeList attributesList = vObj.getAttributesList();
            
            for ( int i=0; attributesList != null && i < attributesList.size(); i++ )
            {
                JboViewAttr attrObj = (JboViewAttr) attributesList.get(i);
                
                if(attrObj.getAliasName() != null 
                     && aliasNameList.contains(attrObj.getAliasName()))
                {
                  attrNameList.add(attrObj.getName());
                }
            }
        }
        return attrNameList;
    }
    
    /**
     * Drops everything up to the first dot of each column, so "EMP.SAL" becomes "SAL" and "A.B.C"
     * becomes "B.C". Null entries are skipped, and the returned list is never null.
     */
    private ArrayList getOrderByClauseColumnNames(StructureDefinition structDef)
    {
        String orderbyClause = ((JUDTViewRowSetInfo)structDef).getView().
                                   getQueryClause().getOrderByClause();
        ArrayList columnList = JboUtil.attributesStringToArray(orderbyClause);
        ArrayList aliasNameList = new ArrayList();
            
        for(int k=0; columnList != null && k< columnList.size(); k++)
        {
          String columnFullName = (String)columnList.get(k);
          if(columnFullName != null)
          {
            if(columnFullName.indexOf('.') != -1)
                aliasNameList.add(columnFullName.substring(columnFullName.indexOf('.')+1));
              else
                aliasNameList.add(columnFullName);
          }
        }
        return aliasNameList;
    }

  /**
   * Checks run in a fixed order and stop at the first error. Each error shows a dialog and throws
   * PropertyVetoException, while warnings only show a dialog. For an existing binding, a valid id
   * is applied to it here, before saveToDef runs.
   */
  public void validateEditPanel() throws PropertyVetoException
  {
   IteratorBindPanel ibp =(IteratorBindPanel)getEditPanel();
   IteratorBinding def = getIteratorDef();
        PageDefinition container=getBindingContainer(def);
        String clientType = null;
        Application BaseApplication = ApplicationManager.findOrCreateApplication(Ide.getActiveProject());
        // The client type is looked up only when a binding container exists; otherwise it stays
        // null and the model-path warning below is skipped.
        if (container != null && BaseApplication != null)
        {
          BaseApplication = ApplicationManager.findOrCreateApplication(Ide.getActiveProject());
          clientType = BaseApplication.getClientType();
        }

        if(ibp != null)
        {
          // A panel that is not in edit mode needs no validation.
          if( !ibp.isEditPanel())
          {
              return;
          }

          String voName = ibp.getSelectedView();

          if(JboEnvUtil.isEmptyString(voName))
          {
             String title = getParentTitle(ibp);
             String error = Res.getString(Res.ERR_NO_VIEW_SELECTED);
             showErrorDialog(title,error);
             throw new PropertyVetoException(error, null);
          }

          DataControlTreeNode   selectedNode =ibp.getSelectedNode();
          DataControlAccessorNode   iteratorNode= selectedNode.getIteratorSourceNode();

          if((iteratorNode == null) || iteratorNode.getIteratorModelReference()==null)
          {
              String title = getParentTitle(ibp);
              String error = Res.getString(Res.ITERATOR_CREATION_ERROR);
              showErrorDialog(title,error);
              throw new PropertyVetoException(error, null);
          }
          
          // Only accessor nodes of the "DCIterator" subtype can back this kind of binding; other
          // subtypes are rejected with the same creation error.
          if(!iteratorNode.getIteratorSubType().equals("DCIterator"))
          {
            String title = getParentTitle(ibp);
            String error = Res.getString(Res.ITERATOR_CREATION_ERROR);
            showErrorDialog(title,error);
            throw new PropertyVetoException(error, null);
          }
          // A nested application module cannot be the iterator source, even though it passes the
          // accessor checks above.
          if(selectedNode.getDefinition()!=null && selectedNode.getDefinition() instanceof BC4JNestedAppModuleDefinition){
            String title = getParentTitle(ibp);
            String error = Res.getString(Res.ITERATOR_CREATION_ERROR);
            showErrorDialog(title,error);
            throw new PropertyVetoException(error, null);
          }
          String id = ibp.getId();
          if (JboEnvUtil.isEmptyString(id) ||
                  !JotNames.isValidIdentifier(id))
          {
              String title = getParentTitle(ibp);
              String error = Res.getString(Res.INVALID_BINDING_ID);
              showErrorDialog(title, error);
              throw new PropertyVetoException(error, null);
          }
                // Only a rename is checked against existing ids. Keeping the initial id is allowed
                // because that binding already owns it.
                if (initialId!= null && !initialId.equals(id) && container.isBindingIdTaken(id)) {
                        String title = getParentTitle(ibp);
                        String error = Res.getString(Res.ITERATOR_ALREADY_EXIST);
                        showErrorDialog(title,error);
                        throw new PropertyVetoException(error, null);
                }
        
          // Changing the view of an existing binding is only a warning, and it is skipped for
          // JClient applications and when the client type is unknown.
          if(clientType != null && !clientType.equals("JClient") )
          {
                        if (def != null)
                   {
                        String prevVoName = def.getModelPath();
                        
                        if(prevVoName != null && !prevVoName.equals(voName))
                        {
                            String title = getParentTitle(ibp);
                            String error = Res.getString(Res.VIEW_DEFINITION_CHANGED);
                            showWarningDialog(title, error);
                        }                  
                   }
              
              }   
                    
                    // Also only a warning. Entries whose value is ITERATOR_CONST_NOSORT do not count,
                    // and counting starts only when the panel holds more than three values. For
                    // example, five values with one equal to that entry give sortFlag 4 and a
                    // warning.
                    if(sortEnabled)
                    {
                        ArrayList  attValues = ibp.getSortTypeValues();
                        int sortFlag = 0;
                        if (attValues.size() > 3)
                        {
                            for (int i = 0;i<attValues.size();i++)
                            {
                               if(!attValues.get(i).toString().equals(Res.getString(Res.ITERATOR_CONST_NOSORT)))
                                    sortFlag = sortFlag + 1;
           
                            }
               }
            
                     
               if (sortFlag > 3)
               {
                        String title = getParentTitle(ibp);
                        String attrWarningerror = "Selected More Than Three Attributes For Sorting";
                        showWarningDialog(title, attrWarningerror);  
               }
         }
         // A new binding has no earlier id to compare against, so any existing iterator with the
         // panel's id in the container is a duplicate.
         if (def == null){
           PageDefinition bindingContainer = getBindingContainer(def);
           Object obj = bindingContainer != null ? bindingContainer.findIteratorBinding(ibp.getId()) : null;
                    if (bindingContainer != null && obj != null){
                              String title = getParentTitle(ibp);
                              String error = Res.getString(Res.ITERATOR_ALREADY_EXIST);
                              showErrorDialog(title,error);
                        throw new PropertyVetoException(error, null);
                    }
         }
         else {
            try
            {
             // setId may refuse the id. Its message is shown and the error is rethrown as a veto,
             // so the dialog stays open.
             def.setId(ibp.getId());
            }catch (Exception e)
            {
               String title = getParentTitle(ibp);
               String error = e.getMessage();
               showErrorDialog(title,error);
                    throw new PropertyVetoException(error, null);
              }
         }
        }
  }
    
    /**
     * Does nothing unless the panel is in edit mode. The new iterator becomes this editor's object
     * through createIterator.
     */
    public void createDef()
    {
    IteratorBindPanel ibp =(IteratorBindPanel)getEditPanel();
        if( !ibp.isEditPanel())
        {
            return;
        }

    DataControlTreeNode   node =ibp.getSelectedNode();
          
    if(_container == null)
      _container = ADFBindingGeneratorUtil.findOrCreateBindingContainer(node);
          
    createIterator(node.getIteratorSourceNode(),_container,ibp.getId());
  
    }
  /**
   * Update information to the Definition object.
   */
  public void saveToDef(){
    // def is used without a null check, so this expects an existing binding, such as one made by
    // createDef.
    IteratorBinding def = getIteratorDef();
    IteratorBindPanel ibp =(IteratorBindPanel)getEditPanel();
    if(ibp!=null){
        if( ibp.isEditPanel()){
            DataControlTreeNode   selectedNode = ibp.getSelectedNode();
            DataControlAccessorNode   iteratorNode= selectedNode.getIteratorSourceNode();
            String oldDataControlName= def.getAttribute("DataControl");
            String currentDataControlName= selectedNode.getDataControl().getFullName();
            def.setVONameAndDataControl(ibp.getIterVoName(),
                                    currentDataControlName);
            // A switch to another data control also configures the current editor's project for
            // that data control; an unchanged name skips this.
            if (currentDataControlName !=null &&
                !currentDataControlName.equals(oldDataControlName)) {
            {
              Context context =
                EditorManager.getEditorManager().getCurrentEditor().getContext();
              Project project = context.getProject();
              selectedNode.getDataControl().configureClientProject( context,
                                                                    project);
            }
            }
            try {
                def.setId(ibp.getId());
            // The old sort collection is always cleared. When sorting is not enabled, any earlier
            // sort criteria are therefore dropped on save.
            def.setSortCollection(null);
                    if(sortEnabled)
                        setSortCriteria(def, ibp, selectedNode);
                    ADFBindingGeneratorUtil.initializeIteratorBindingProperties(def,
                                                                                iteratorNode,
                                                                                def.getBindingContainer());  
            }
            catch(Exception e)
            {
                // Failures here are logged and shown in an error dialog but not rethrown, so the
                // save does not stop the caller.
                LogUtil.getLogger().throwing(getClass().getName(), "saveToDef", e);
            JOptionPane.showMessageDialog(Ide.getMainWindow(), 
                            e.getMessage(), 
                  IdeArb.getString(236),
                  JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    }
    
    /*
     * Set sort criteria.
     */
    protected void setSortCriteria(IteratorBinding def, IteratorBindPanel ibp, DataControlTreeNode selectedNode)
    {
            // Uses the panel's current attribute and sort-type lists, or falls back to the lists
            // loaded by initFromDef when the current attribute list is null or empty. The two
            // lists are read by the same index, so they must be the same length.
            boolean sortFlag = false;
        ArrayList attSortValueList = ibp.getSortTypeValues();
        ArrayList attList = ibp.getAttList();
        
        if(attList == null)
        {
          attSortValueList = ibp.getSelectedAttVal();
          attList = ibp.getSelectedAtt();
        }
        else if(attList != null && attList.size() <=0){
            attSortValueList = ibp.getSelectedAttVal();
            attList = ibp.getSelectedAtt();
            } 

        // When the chosen attributes match the view object's own ORDER BY, no criteria are written
        // and the collection cleared in saveToDef stays null.
        if(!checkIfUseVOSortOrder(attList, attSortValueList, def.getDefinition()) )
        {
            SortCriteriaCollection col = def.getSortCriteria(); 
            col.removeAllChildren();
            for(int i=0; attSortValueList != null && i < attSortValueList.size(); i++)
            {
                // Entries equal to ITERATOR_CONST_NOSORT add no criterion. ITERATOR_CONST_ASCE means
                // ascending, and anything else means descending.
                if(!attSortValueList.get(i).equals(Res.getString(Res.ITERATOR_CONST_NOSORT))) 
                { 
                      SortCriteriaType type = col.getSortType();
                      type.setSortOn(attList.get(i).toString());

                      if(attSortValueList.get(i).equals(Res.getString(Res.ITERATOR_CONST_ASCE)))
                             type.setAscending(true);
                      else
                             type.setAscending(false);    
                      
                      col.addSortCriteriaType(type); 
                      sortFlag = true;
                }   
            }
            
            // If every entry was ITERATOR_CONST_NOSORT, the empty collection is detached rather
            // than attached to the binding.
            if(sortFlag)  //set SortCollection any sort attributes found
            def.setSortCollection(col);
            else
                col.removeFromParent();
        }
    }

 /*
  * Check if iterator sort order is the same as the View Object sort order.
  * If iterator sort order is the same this function will return true.
  */
    private boolean checkIfUseVOSortOrder(ArrayList attrList, ArrayList sortList,StructureDefinition strDef )
    {
        ArrayList voSortedAttrList = getAttrNamesComparingAliasNames(strDef);
        
        if( voSortedAttrList != null && attrList != null 
            && voSortedAttrList.size() != attrList.size() )
        return false;
        
        for(int i=0; voSortedAttrList != null && i < voSortedAttrList.size() ; i++)
        {
            if(!attrList.contains(voSortedAttrList.get(i)))
            return false;
        }
        return true;
   }

  /**
   * Creates the edit panel.
   */
  protected JPanel createEditPanel()
  {
    // sortEnabled is set here before the panel is built, so the panel and the later validate and
    // save steps see the same value. It stays false for a new binding with no definition.
    final IteratorBinding def = getIteratorDef();
    if(def!=null && def.getDataControl()!=null)
      sortEnabled = def.getDataControl().supportsSortCollection();
    
    IteratorBindPanel ibp =
    new IteratorBindPanel(enabled, sortEnabled, def)
    {
      // The dialog always asks for 400 by 450 pixels, whatever the panel's content.
      public Dimension getPreferredSize()
      {
        return new Dimension(400, 450);
      }
    };
    return ibp;
  }

// ---------------------------------------------------------------------
// ---    Private methods                          ---
// ---------------------------------------------------------------------

  private PageDefinition getBindingContainer(IteratorBinding mDef){
    // A container given to the constructor, or found by createDef, takes priority over the
    // superclass lookup.
    if (_container != null) {
      return _container;
    }
    return getBindingContainer();
      }

  /**
   * Falls back to finding or creating the page definition for the current context when no
   * container is given. A refused id is only logged, so the iterator then keeps the id chosen by
   * findOrCreateIterator.
   */
  private void createIterator(DataControlAccessorNode  treeNode,PageDefinition container,String sIteratorName)
  { 
    if (container == null) {
      container = PageDefinitionManager.findOrCreatePageDefinition(getContext());
    }
    
    DataControl dc = treeNode.getDataControl();
    Application app =ApplicationManager.findApplication(getContext().getProject());
    CreateContext ctx = new CreateContext(app.getDesigntimeContext(), dc, container);
    IteratorBinding iterator =
          ADFBindingGeneratorUtil.findOrCreateIterator(IteratorBuilder.getInstance(),
                                                                                         ctx,
                                                                                        treeNode.getIteratorSourceNode().getDefinition(),
                                                                                         null,
                                                                                         true);
    try {
      iterator.setId(sIteratorName);
    }
    catch (PropertyVetoException e) {
      LogUtil.getLogger().info(e);
    }

    setJUDTObject(iterator);        
  }

  /**
   * Tries "DCIterator" first and then appends 1, 2 and so on until the name is free. For example,
   * if DCIterator and DCIterator1 are taken, the result is DCIterator2. It returns null when no
   * binding container is found.
   */
  private String getUniqueBindingId(){
    int nIndex=1;
    String sBindingId="DCIterator";
    PageDefinition container = getBindingContainer((IteratorBinding)mDef);
    if (container == null) {
      return null;
    }
    while(container.findIteratorBinding(sBindingId)!=null){
      sBindingId="DCIterator"+nIndex++;
    } 
    return sBindingId;
  }

  /**
   * Finds or creates the edit dialog and sets its title.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title) {
    // The superclass creates the dialog first; the title is set afterwards so that it replaces any
    // title given by the caller.
    super.findOrCreateEditDialog(parent,title);
    setDefaultControlTitle();
    return mDlg;
  }
  
  private void setDefaultControlTitle(){
    // The edited object is cast to ControlBinding; its new-instance flag chooses between the
    // create and edit titles, and a null object leaves the title unchanged.
    Object obj = getJUDTObject();
    if (obj != null) {
      if (((ControlBinding)obj).isNewInstance()) {
        mDlg.setTitle(Res.getString(Res.CREATE_ITERATOR_BINDING));      
      }
      else {
        mDlg.setTitle(Res.getString(Res.EDIT_ITERATOR_BINDING));      
      }
    }
  }
}
