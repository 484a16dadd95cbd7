/*
 * Edits an action or method-action binding through an ActionBindingPanel. initFromDef copies the
 * binding's iterator, data-control selection, method name, execution type and parameters into the
 * panel. validateEditPanel checks the panel's choices and vetoes a bad one with an error dialog
 * and a PropertyVetoException. saveToDef writes the choices back, and may replace the binding in
 * its page definition with a new binding whose kind matches the chosen action code; the new
 * binding keeps the old id and becomes the editor's object through setJUDTObject. Event
 * definitions read before saving are reapplied to whichever binding is current afterward, and
 * initialSelMethod, set by initFromDef, lets saveToDef skip reinitializing a binding whose method
 * selection did not change.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.MethodDescriptor;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.Factory;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlDataControlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.EventDefinition;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevDesignTimeContext;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.bindpanels.ActionBindingPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.resource.IdeArb;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.uicli.jui.JUActionDef;

public class JUDTActionEditor extends JUDTControlEditor
{
	/**
	 * Prefix for the parameter names built by saveJotMethodDetails and
	 * saveDescriptorMethodDetails, which append the zero-based position to give Arg0, Arg1 and so
	 * on.
	 */
	private static String METHOD_ARG= "Arg";
	/**
	 * When false, initFromDef disables the panel controls after filling them in; only the
	 * two-argument constructor sets it.
	 */
	boolean enableFlag = true;
	/**
	 * Binding kind requested by the caller, passed to the panel; "action" and "methodAction" limit
	 * which action codes validateEditPanel accepts, and null lets generateActionSpecificDef swap
	 * in a data-control action binding.
	 */
	String actionType = null;
	/**
	 * Method selected in the panel when initFromDef finished; saveToDef compares it by identity
	 * with the current selection to decide whether to reinitialize the binding.
	 */
	Object initialSelMethod = null;
	
	/**
	 * Leaves actionType null and enableFlag true, so no binding-kind checks apply and the controls
	 * stay enabled.
	 */
	public JUDTActionEditor( ControlBinding def )
	{
	  super(def);
          setHelpUrl("f1_modelaction_html");  
          isDialogResizeable = true;
	}

  	/**
  	 * Passing false makes initFromDef disable the panel controls once the binding's values are
  	 * shown.
  	 */
  	public JUDTActionEditor( ControlBinding def, boolean flag ) 
  	{
    	super(def);
    	setHelpUrl("f1_modelaction_html"); 
    	enableFlag = flag;
    	isDialogResizeable = true;
  	}
  	
  	/**
  	 * The action string restricts the accepted action codes in validateEditPanel and is handed to
  	 * the panel in initFromDef.
  	 */
  	public JUDTActionEditor( ControlBinding def, String action )
	{
	  super(def);
          setHelpUrl("f1_modelaction_html");  
          actionType = action;
          isDialogResizeable = true;
	}

	@Override
	public void initFromDef()
	{
	  CtrlAction def = (CtrlAction)getControlDef();
	  if(def == null)
	  	return;
	  // A new binding has no stored settings to load, so only the binding kind reaches the panel
	  // and initialSelMethod stays null.
	  if (def.isNewInstance()){
	      ActionBindingPanel abp = (ActionBindingPanel)getEditPanel();
	      abp.setActionCreated(actionType);
	      
	      return;
	  }


	  String iterName = def.getIterBindingName();
	  ActionBindingPanel abp =
		(ActionBindingPanel)getEditPanel();

		  
	  abp.setActionCreated(actionType);
		  
	  if (abp != null)
	  {
        // Data-control nodes must be selectable before setBaseObjectDef and the selection calls
        // below can pick one.
        abp.getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.DATA_CONTROL_NODE, true);			
	    abp.setBaseObjectDef(def);
	    IteratorBinding iterator = def.getIteratorBinding();
	    // The selection is chosen in priority order: a named iterator that is not a
	    // VariablesIterator, then the data control's root node, then the constructor action's
	    // view, and last a view derived from the model path.
	    if ((iterName != null) && (!iterName.trim().equals("")) &&
	         (iterator != null ) &&
	         (!(iterator instanceof VariablesIterator)))
	    {
	      abp.setSelectedIteratorName(
			(def.getIterBindingName()));
        }
        else if (selectRootNode(def))
        	abp.selectRootNodeForDataControl(def.getDataControlName());
        else if (def.isConstructorAction()) {
        	abp.setSelectedViewFromConstructorAction((CtrlMethodAction)def);
        } else {
        	// With a model path of "Dept.Emp.Find" the view becomes "Dept.Emp", cut at the last
        	// dot; a path with no dot first selects the data control's root node and is then
        	// passed whole; a null path is derived from the action instead.
        	String modelPath = def.getModelPath(); 		          
        	if (modelPath == null)
          	  modelPath = getVoNameFromAction(def);
          	else {
          	  if (modelPath.lastIndexOf(".") != -1)    
              	  modelPath = modelPath.substring(0,modelPath.lastIndexOf("."));          	  	
            else
              abp.selectRootNodeForDataControl(def.getDataControlName());
          	}  
        	abp.setSelectedView(modelPath);
        }

        abp.refresh();
                
	    // Only code 999 or a method-action binding shows a method name; other actions leave the
	    // panel's method name untouched.
	    if(def.getAction() == 999 || 
	                        def instanceof CtrlMethodAction)
	      abp.setMethodName(getMethodNameWithParameters(def));
	    // The stored code goes to setTypeOfExecution unchanged, while the drop-down shows entry 2
	    // for code 0, entry 3 for code 1 and the code itself otherwise; saveToDef takes codes 0 to
	    // 3 from getLevelOfExecution instead.
	    int tempAction = def.getAction();
	    abp.setTypeOfExecution(tempAction);
	    /** Map the execution type to the entry shown in the drop down **/
	    if (tempAction == 0)
	      abp.setSelectedAction(2);
	    else if (tempAction == 1)
	      abp.setSelectedAction(3);  
	    else
	      abp.setSelectedAction(tempAction); 
	    
	    // Parameters are loaded last, after the method name, so they belong to the method just
	    // shown.
	    abp.setNamedData(def.getParameters());
                        
        if (!enableFlag)
          abp.disableControls();      
	  }
	  // Recorded after all panel updates so saveToDef compares against the selection the user
	  // actually started from.
	  initialSelMethod = abp.getSelectedMethod();
	}

    @Override
    public void validateEditPanel() throws PropertyVetoException
    {
        // Checks run in a fixed order and the first failure shows a dialog and throws, so each
        // later check can assume the earlier ones passed.
        ActionBindingPanel abp =
	      (ActionBindingPanel)getEditPanel();
	  CtrlAction def = 
	  (CtrlAction)getControlDef();
	  if (abp != null) 
	  {
	    int action      = abp.getSelectedAction();
	    abp.getSelectedView();
	    DataControlTreeNode selectedNode = abp.getSelectedNode();
	    // Nothing selected in the data-control tree means there is nothing to bind to, so the edit
	    // is vetoed.
	    if(selectedNode == null)
	    {
	        String title = Res.getString(Res.ACTION_EDITOR_TITLE);
            String error = Res.getString(Res.ACTION_EDITOR_ERR_NO_VIEW_SELECTED);
            showErrorDialog(title,error);
	     
         throw new PropertyVetoException(error,null);
	    }
	    
        Object method = abp.getSelectedMethod();
	    
        // Constructor-operation nodes are exempt from needing a selected method and a non-negative
        // action code; any other node needs both.
        DataControlTreeNode constNode = abp.getSelectedNode();
        if((constNode != null && !(constNode instanceof ConstructorOperationDefinitionNode)) && 
           (method == null || action < 0))
        {
     	    	String title = Res.getString(Res.ACTION_EDITOR_TITLE);
            	String error = Res.getString(Res.ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE);
            	showErrorDialog(title,error);
          	
            	throw new PropertyVetoException(error,null);
			
        }
      
        /** if a data collection is selected for an action binding, the iterator binding name must be set **/
        boolean requiresIterator = false;
        // A method node that needs an iterator decides first; only when it does not is the
        // binding's own rule for the action code consulted.
        if (method instanceof DefaultDataControlTreeNode) {
            DefaultDataControlTreeNode methodNode = (DefaultDataControlTreeNode) method;
            requiresIterator = methodNode.requiresIterator();
        }
        /** ignore return value if it is true already **/
        if (requiresIterator == false)
            requiresIterator = def.isIteratorRequired(action);
            
        // To handle the scenario where we need to pass an iterator sometimes.
        if (requiresIterator && constNode instanceof ConstructorOperationDefinitionNode &&
            constNode.getDefinition() instanceof OperationDefinition) {
            // For a constructor operation the result is recomputed from the operation definition,
            // which can turn a required iterator back into an optional one.
            requiresIterator = JSR227Util.operationRequiresIterator(
                (OperationDefinition)constNode.getDefinition());
        }

        // A null or empty iterator name counts as unselected when an iterator is required.
        if (requiresIterator && JboEnvUtil.isEmptyString(abp.getSelectedIteratorName())) {
            String title = Res.getString(Res.ACTION_EDITOR_TITLE);
            String error = Res.getString(Res.ITERATOR_NOT_SELECTED);
            showErrorDialog(title,error);
            
            throw new PropertyVetoException(error,null);
        }
            
        /** commit and rollback are rejected in JClient projects **/
        if (isJClientProject(def) && 
            ((action == 96) || (action == 99))) 
        {
            String title = Res.getString(Res.ACTION_EDITOR_TITLE);
            String error = Res.getString(Res.ACTION_EDITOR_ERROR_FOR_JCLIENT);
            showErrorDialog(title,error);
            
            throw new PropertyVetoException(error, null);
        }
        
        /** an action binding cannot invoke a method **/
        if (actionType != null && actionType.equals("action"))
        {
            // This branch and the next are reached only when actionType is set; a null actionType
            // skips both binding-kind checks.
            if (action == 999)
            {
                String title = Res.getString(Res.ACTION_EDITOR_TITLE);
                String error = Res.getString(Res.ACTION_EDITOR_ERROR_FOR_ACTION);
                showErrorDialog(title,error);
                
                throw new PropertyVetoException(error, null);
            }
        }
        /** a method action binding must invoke a method **/
        else if (actionType != null && actionType.equals("methodAction")) 
        {
            if (action != 999)
            {
                String title = Res.getString(Res.ACTION_EDITOR_TITLE);
                String error = Res.getString(Res.ACTION_EDITOR_ERROR_FOR_METHOD);
                showErrorDialog(title,error);
                
                throw new PropertyVetoException(error, null);
            }
        }
	  }
    }
    
    
    /**
     * Returns true if the application of the binding's container has
     * the client type JClient.
     */
    public boolean isJClientProject(ControlBinding ctrlBnd) {
        
        // A binding outside any page definition, or an application with no client type, is treated
        // as not matching.
        PageDefinition container = ctrlBnd.getBindingContainer();
        if (container == null)
            return false;

        Application ctrlApp =
            container.getDesigntimeContext().getApplication();
        // The comparison is exact and case-sensitive against the string "JClient".
        String clientType = ctrlApp.getClientType();

        if (clientType == null)
            return false;
        else
            return clientType.equals("JClient");        
    }


	@Override
	public void saveToDef()
	{
     	// Three paths follow: a non-constructor node, a constructor-operation node, or no node at
     	// all, in which case nothing is written.
     	CtrlAction def = (CtrlAction)getControlDef();
	    ActionBindingPanel abp =
    	  (ActionBindingPanel)getEditPanel();
       
    	Object method        = abp.getSelectedMethod(); 
    	
	    int action = abp.getSelectedAction();
	    
	    DataControlTreeNode node = abp.getSelectedNode();
	    // Called before any getNamedData read below, so every parameter value taken from the panel
	    // is read after the cell editors are closed.
	    abp.closeCellEditors(true);   
	    
	    // Keep the event definitions so they can be reapplied to the saved binding.
	    List eventList = def.getBindingEventDefinitionList();
	    
	    // Ordinary data-control nodes: the iterator name, data control and dependencies are set up
	    // before the selected method decides how the binding is filled in.
	    if ((node != null) && (!(node instanceof ConstructorOperationDefinitionNode))) {
	        setIteratorInfoIfRequired(node, def, abp.getSelectedIteratorName());

            // The data control is looked up, or added, in the active project's design-time
            // application, and its id is used below for the binding.
            Project project = Ide.getActiveProject();
            Application application = ApplicationManager.getDTApplication(project);
            DataControl datacontrol =
                ApplicationManager.findOrCreateDataControlInApplication(application,
                                                                        node.getDataControl());
            ADFBindingGeneratorUtil.configureDependencies(node);
            
            // The selected method is handled in three ways: an operation definition, a tree node
            // that can initialize the binding, or anything else, including null, which is
            // configured by hand.
            if (method instanceof OperationDefinition) {
                // Identity comparison: picking the same object as at initialization keeps the
                // binding's current settings instead of resetting them from the operation.
                if (initialSelMethod != method)
                {
        		    def.initializeFromOperationDefinition(datacontrol,
        								   (OperationDefinition) method);
        		}
    		    // Code 999 or a method-action binding takes the panel's parameters
    		    // unconditionally; other actions take them only when the panel list has at least
    		    // one entry, so an empty or null list keeps the existing parameters.
    		    if (action == 999 || def instanceof CtrlMethodAction) { 
                    def.setParameters(abp.getNamedData());
    		    } else {
    		        if (def instanceof CtrlAction &&
    		            abp.getNamedData()!=null &&
    		              abp.getNamedData().size()>0)
            	        def.setParameters(abp.getNamedData());
    		    }
            } else if (method instanceof DefaultDataControlTreeNode) {
                DefaultDataControlTreeNode methodNode = (DefaultDataControlTreeNode) method;
          		// A true result means the binding was replaced by a new one of the right kind, so
          		// the else branch below sets parameters on getControlDef(), which then returns the
          		// replacement.
          		if (!generateActionSpecificDef(def, action, methodNode)) {
                    if (def.isNewInstance())
                        setBindingId(def);
          	        setIteratorInfoIfRequired(methodNode,def,abp.getSelectedIteratorName());
                    // As with operation definitions, the node reinitializes the binding only when
                    // the selection changed since initFromDef.
                    if (initialSelMethod != (Object)methodNode)
            		    methodNode.initializeActionBinding(def);
            		    
    	    	    if(action == 999 || def instanceof CtrlMethodAction) { 
                    def.setParameters(abp.getNamedData());
            	} else {   	
        		        if (def instanceof CtrlAction &&
    		                abp.getNamedData()!=null &&
    		                  abp.getNamedData().size()>0)
                	        def.setParameters(abp.getNamedData());
    		        }
            		    
            		           		    
                } else {
                    ((CtrlAction)getControlDef()).setParameters(abp.getNamedData());
                }
            } else {
    	    	// Hand configuration: a new binding gets an id from the method name, then the
    	    	// action code and the kind-specific settings are written.
    	    	if (def.isNewInstance())
                	setBindingId(def);
                def.setAction(action);
                if(action == 999 || def instanceof CtrlMethodAction) {                     
                    // Method name and parameters are replaced only when the name changed; the
                    // parameters are written again further down in any case.
                    if (def.getMethodName() == null || !def.getMethodName().equals(abp.getMethodName())){
                        def.setMethodName(abp.getMethodName());
                        def.setParameters(abp.getNamedData());
                    }
                    
                    abp.getSelectedView();
                    
                    def.setDataControlName(datacontrol.getId());
                    
                    // Find or create iterator binding.
                    IteratorBinding ib = super.findOrCreateIteratorBinding(node);
                    
                    // Set the instance name.
                    String nodeInstanceName = node.getInstanceName();
                    // With a data-control instance "DC", a node whose instance name has no
                    // remaining part gives "DC", and "DC.Emp" becomes the instance name
                    // "DC.Emp.dataProvider"; a ".root" found past position 0 takes the other
                    // branch.
                    String remainingInstancePart = JboNameUtil.getRemainingPartOfName(nodeInstanceName);
                    String instanceName = null;
                    if (remainingInstancePart != null) {
                        nodeInstanceName = datacontrol.getInstanceName() + "." + remainingInstancePart;
                    } else {
                        nodeInstanceName = datacontrol.getInstanceName();
                    }
                    // For "DC.root" the replacement yields "DC.dataProvider" before only the
                    // container part of that name is kept.
                    if (nodeInstanceName.indexOf(".root") > 0) {
                        // replaceFirst takes a regular expression, so the leading dot is escaped
                        // to match a literal ".root"; only the first match is replaced.
                        instanceName = nodeInstanceName.replaceFirst("\\.root", ".dataProvider");
                        instanceName = JboNameUtil.getContainerPartOfName(instanceName);
                    } else {
                        instanceName = nodeInstanceName + ".dataProvider";
                    }
                    
                    // The instance name is written only when an iterator binding was found or
                    // created for the node.
                    if (ib != null) {
                        def.setInstanceName(instanceName);
                    }
                    
                    def.setDefClassName(null);
                    def.setIsLocalObjectReference(true);
                
                    // Method bindings are marked as local references with no definition class and
                    // as needing a model update.
                    def.setRequiresUpdateModel(true);    
                                        
                    /** the return name is the instance name with root replaced by methodResults **/
                    def.setReturnName(nodeInstanceName.replaceFirst("\\.root", ".methodResults"));    
                } else {
                    // Any code other than 999 on a binding that is not a method action uses the
                    // JUActionDef class.
                    def.setDefClassName(JUActionDef.class.getName());
                }
                // When the action needs no iterator, codes other than 999 clear the iterator name
                // and bind straight to the data control; code 999 keeps its earlier values.
                if (def.isIteratorRequired(action))
                   def.setIterBindingName(abp.getSelectedIteratorName());
                else {
                   if (action != 999) {
                      def.setIterBindingName(null);
                      def.setDataControlName(datacontrol.getId());
                   }
                }
                
                // Codes 100, 101 and 102, or a binding already of the data-control kind, get the
                // design-time class and lose the class name set above.
                if ((def instanceof CtrlDataControlAction) ||
                    isDataControlAction(action)) {
                  def.setDesignTimeClass(
                      "oracle.adfdtinternal.model.ide.objects.JUDTCtrlDataControlAction");

                  def.setDefClassName(null);
                } else {
                    def.setDesignTimeClass(null);
                }
                
                if(action == 999 || def instanceof CtrlMethodAction) 
                  def.setParameters(abp.getNamedData());
                else
                if (def instanceof CtrlAction &&
                          abp.getNamedData()!=null &&
                    abp.getNamedData().size()>0)
            	  def.setParameters(abp.getNamedData());                
            }
        	// After a replacement this is the new binding rather than def, so the execution level
        	// and events go to the binding that stays in the page.
        	CtrlAction ctrlAction = 
        			(CtrlAction) getJUDTObject();
        	// Codes 0 to 3 are replaced by the panel's level of execution, the reverse of the
        	// drop-down mapping in initFromDef.
        	if (action == 0 ||
        	    action == 1 ||
        	    action == 2 ||
                action == 3)
        	{
        	    ctrlAction.setAction(abp.getLevelOfExecution());
        	} 	    	   
        	
        	/** reapply the original event definitions to the binding **/
        	if (eventList != null) {
        	    resetEventsIfRequired(eventList,ctrlAction);
        	}
        } else if ((node != null) && (node instanceof ConstructorOperationDefinitionNode)) {
            // Check if the selected iterator is same as the current one.
            Object iterObj = abp.getSelectedIterator();
            // For a constructor node, an iterator already tied to another action binding with a
            // different return name makes that binding take over, so one iterator serves a single
            // constructor action.
            if (iterObj instanceof IteratorBinding) {
                IteratorBinding iterator = (IteratorBinding)iterObj;
                // An iterator should be associated with only one call method action.
                String methodId = JboNameUtil.getFirstPartOfName(iterator.getVOName());
                PageDefinition container = getBindingContainer();
                if (container != null) {
                    // The first name part of the iterator's VO name is looked up as a binding id
                    // in this page definition.
                    ControlBinding cntrlBinding = getBindingContainer().findControlBinding(methodId);
                    if ((cntrlBinding instanceof CtrlAction) &&
                        (!bothActionNodeAreSame(def,(CtrlAction)cntrlBinding))) {
                        // Remove the current one and use the one corresponding to the selected iterator.
                        String currentId = def.getId();
                        // The current binding is removed first, so its id is free to be given to
                        // the binding that replaces it.
                        container.removeControlBinding(def);
                        if (currentId != null) {
                            setBindingId((CtrlAction)cntrlBinding, currentId);
                        }
                        setJUDTObject(cntrlBinding);
                        CtrlAction newDef = (CtrlAction)getControlDef();
                        newDef.setParameters(abp.getNamedData());
                        // The iterator's VO name is rebuilt from the surviving binding's id with
                        // ".result" appended.
                        iterator.setVOName(newDef.getId() + ".result");
                        resetEventsIfRequired(eventList, (CtrlAction)getControlDef());
                        // Returning here skips the id, iterator and initialization steps below,
                        // which apply only when the current binding stays.
                        return;
                    }
                }
            }

    	    // Only a new binding gets a generated id and is initialized from the node; an existing
    	    // binding keeps both.
    	    if (def.isNewInstance())
                setBindingId(def);

            setIteratorInfoIfRequired(node, def, abp.getSelectedIteratorName());
            
            if(def.isNewInstance()) {
                node.initializeActionBinding(def);
            }
            
            // Parameters are replaced unconditionally on this path, even with an empty or null
            // list.
            def.setParameters(abp.getNamedData());
            
            // Handle the overriding event definition list.
    	    if (eventList != null) {
    	        resetEventsIfRequired(eventList,def);
            }
	    }
	}
	
    /**
     * Checks whether two action bindings have the same return name and so
     * are in actual sense the same action binding.
     */
    private boolean bothActionNodeAreSame(CtrlAction action1, CtrlAction action2) {
        // A null return name is treated as empty, so two nulls match, and a null matches an empty
        // name.
        String returnName1 = action1.getReturnName();
        String returnName2 = action2.getReturnName();
        // In case one is null but the other is not we should not get a null pointer exception.
        if (returnName1 == null) returnName1 = "";
        if (returnName2 == null) returnName2 = "";
        return (returnName1.equals(returnName2));
    }

    /**
     * Replaces the binding with one matching the selected action when needed;
     * returns true if a new binding was created.
     */
	private boolean generateActionSpecificDef(CtrlAction def, int action,DefaultDataControlTreeNode methodNode) {
		
		
    	// Code 100 to 102 on a non-data-control binding is replaced by a data-control action only
    	// when actionType is null; code 999 on a non-method binding becomes a method action; any
    	// other code on a method or data-control binding becomes a plain action; every other case
    	// keeps the binding.
    	if ((isDataControlAction(action)) &&
    	    (!(def instanceof CtrlDataControlAction)))
    	{
      	  if (actionType == null)
      	  {
      	    createActionSpecificBinding("DCAction", def, methodNode);
      	    return true;
      	  }
      	  else
            return false;
    	}
    	else if ((isDataControlAction(action)) &&
    	         ((def instanceof CtrlDataControlAction)))
    	{
    	  return false;
    	}
    	else if ((action == 999) &&
        (!((def instanceof CtrlMethodAction))))
    	{
    	  createActionSpecificBinding("DCMethodAction", def, methodNode);
    	  return true;
    	}
    	else if ((action == 999) &&
              (((def instanceof CtrlMethodAction))))
   	    {
    	  return false;
    	}
    	else if ((!(isDataControlAction(action))) &&           
    	         (!(action == 999)) &&
    	         (((def instanceof CtrlMethodAction) ||
                (def instanceof CtrlDataControlAction))))
    	{
    	  createActionSpecificBinding("DCAction", def, methodNode);
    	  return true;
    	}
    	else
    	{
    	  return false;
    	}
	}
  
  /**
   * On a veto the failure is logged and shown in a dialog, the binding keeps its previous id and
   * saving carries on.
   */
  private void setBindingId(CtrlAction def) {
      try {
        def.setId(getBindingId());
      }
      catch (PropertyVetoException e) {
        LogUtil.getLogger().throwing(getClass().getName(), 
                                     "setBindingId", e);
        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                      e.getMessage(),
                                      IdeArb.getString(236),
                                      JOptionPane.ERROR_MESSAGE);
      }
  }

  /**
   * Same handling as the other overload, but with a caller-given id, used to pass an old binding's
   * id to its replacement.
   */
  private void setBindingId(CtrlAction def, String id) {
      try {
        def.setId(id);
      }
      catch (PropertyVetoException e) {
        LogUtil.getLogger().throwing(getClass().getName(), 
                                     "setBindingId", e);
        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                      e.getMessage(),
                                      IdeArb.getString(236),
                                      JOptionPane.ERROR_MESSAGE);
      }
  }

	private void createActionSpecificBinding(String actionType, CtrlAction def, DefaultDataControlTreeNode methodNode)
	{
	  // The parameter actionType here shadows the field and selects the binding kind to create.
	  PageDefinition container = getBindingContainer();
	  String id = def.getId();
	  
	  // Without a page definition nothing is removed or created and the editor keeps def.
	  if (container == null)
	  {
	    return;
	  }
	  // The old binding leaves the page definition before the new one is built; the method-action
	  // path puts it back if creation fails.
	  container.removeControlBinding(def);
	  
	  ControlBinding binding =null;
	  if (actionType.equals("DCMethodAction"))
	  {
        BindingInfo bndInfo =
        new BindingInfo("http://xmlns.oracle.com/adfm/uimodel", "methodAction");
        // Using the model context.
        CreateContext ctx = new CreateContext(container.getDesigntimeContext(),
                                              methodNode.getDataControl(),
                                              container,
                                              bndInfo);
        try {
          // Binding editors are switched off while the method action is created, and the finally
          // block switches them on again even when creation throws.
          if (container.getDesigntimeContext() instanceof JdevDesignTimeContext) {
            JdevDesignTimeContext designtimeContext = 
                  (JdevDesignTimeContext)container.getDesigntimeContext();
            /** disable custom binding editor **/
            JdevDesignTimeContext.disableBindingEditors();
          }      	  
          // This can return an existing method action instead of a new one; that binding is then
          // renamed to the old id below.
          binding =
            findOrCreateMethodAction(ctx, container, (OperationDefinition) methodNode.getDefinition());
        }catch (Exception e)
        {
          LogUtil.getLogger().throwing(getClass().getName(), 
                                       "createActionSpecificBinding", e);
          // Restoring def keeps the page definition unchanged on failure; the editor object is not
          // switched.
          container.addControlBinding(def);
          return;
        }
        finally
        {
          /** re-enable custom binding editor **/
          if (container.getDesigntimeContext() instanceof JdevDesignTimeContext) {
            JdevDesignTimeContext designtimeContext = 
                  (JdevDesignTimeContext)container.getDesigntimeContext();
            JdevDesignTimeContext.enableBindingEditors();
          }
        }
	  }
	  else
	  {
        BindingInfo bndInfo =
        new BindingInfo("http://xmlns.oracle.com/adfm/uimodel", "action");
        CreateContext ctx = new CreateContext(container.getDesigntimeContext(),
                                              methodNode.getDataControl(),
                                              container,
                                              bndInfo);        
	      // The plain-action path creates and initializes the binding from the node's definition
	      // with no recovery step, so a failure here leaves def removed.
	      CtrlAction methodAction =
	          (CtrlAction) BindingBuilder.createBinding(ctx);
	      
	      
	      binding =
	          (CtrlAction) BindingBuilder.initializeBinding(ctx,
	                                                        methodAction,
	                                                        methodNode.getDefinition(),
	                                                        null,
	                                                        null);
	      
	  } 
	  // The replacement takes over the old id when there was one, so references by id keep
	  // resolving.
	  if (id != null)
         setBindingId((CtrlAction)binding, id);
	  // From here getControlDef and getJUDTObject return the new binding.
	  setJUDTObject(binding);  
	}
  
    private boolean isDataControlAction( int action )
    {
      // True for exactly three codes: 100, 101 and 102.
      return
        (action == 101) ||
        (action == 100) ||
        (action == 102);
    }
  

	@Override
	protected JPanel createEditPanel()
	{
		// The panel is built around the edited object, so it reads the binding that was current
		// when the editor created it.
		return new ActionBindingPanel(getJUDTObject());
	}


	private void saveJotMethodDetails(CtrlAction def,
	                                  JavaMethod method) 
	{
		// Parameter types (int, String) give Arg0 with int's qualified name and Arg1 with
		// "java.lang.String"; a null type array leaves an empty list, which still replaces the
		// binding's parameters.
		ArrayList parameters = new ArrayList();
		JavaType[] params = method.getParameterTypes();
		if(params != null)
		{
			parameters = new ArrayList(params.length);
			for(int i = 0; i < params.length; i++)
			{
				JboNamedData nvt = new JboNamedData(
							METHOD_ARG + new Integer(i).toString(),
							params[i].getQualifiedName(),null,true);
				parameters.add(nvt);
			}
		}	
		def.setParameters(parameters);
	}
	
    private String getBindingId()
    {
        // "Dept.find Emp(String)" becomes "Dept_findEmp": dots turn into underscores, spaces are
        // removed and everything from the first '(' is dropped.
        ActionBindingPanel abp = (ActionBindingPanel)getEditPanel();
        String sControlName = abp.getMethodName();
        
        sControlName = sControlName.trim();
        if(sControlName.indexOf('.') != -1)
          sControlName = sControlName.replace('.','_');
        int nSpaceIndex =
        sControlName.indexOf(' ');
        while(nSpaceIndex != -1)
    {
          sControlName =
            sControlName.substring(0,nSpaceIndex) +
            sControlName.substring(nSpaceIndex + 1);
          nSpaceIndex = sControlName.indexOf(' ');
        }
        int nParenIndex = sControlName.indexOf('(');
        if(nParenIndex != -1)
    {
          sControlName =
            sControlName.substring(0,nParenIndex);
        }
        // When "Dept_findEmp" is taken, the first pass re-checks the base name and the next ones
        // try Dept_findEmp1, Dept_findEmp2 and so on until one is free.
        int counter = 0;
        
        ControlBinding cntrlBinding =
        getBindingContainer().findControlBinding(sControlName);
        String bindingName = sControlName;
        while(cntrlBinding != null)
    {
            if (counter > 0)
                bindingName = sControlName + counter;
            cntrlBinding = getBindingContainer().findControlBinding(bindingName);
            counter++;
        }
        return bindingName;
      }

    
	private void saveDescriptorMethodDetails(CtrlAction def,
	                                         MethodDescriptor method) 
	{
		// Types come from Class.getName, so each entry is named ArgN after its position with the
		// runtime class name of that parameter.
		ArrayList parameters  = new ArrayList();
		if(method.getMethod().getParameterTypes() != null)
			parameters = new ArrayList(method.getMethod().getParameterTypes().length);
		Class[] params = method.getMethod().getParameterTypes();
		for(int i = 0; i < method.getMethod().getParameterTypes().length; i++)
		{
			JboNamedData nvt = new JboNamedData(
						METHOD_ARG + new Integer(i).toString(),
						params[i].getName(),null,true);
			parameters.add(nvt);
		}
		def.setParameters(parameters);
	}
	
    @Override
    protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
    {
        // The superclass finds or builds mDlg, which must exist before its title can be set here.
        super.findOrCreateEditDialog(parent, title);
        
        setDefaultControlTitle();
        return mDlg; 
    }

    /** Sets the dialog title for a new or an existing control binding **/
    private void setDefaultControlTitle() 
    {
        // With no binding the dialog title is left as the superclass set it.
        Object obj = getControlDef();
        if(obj != null) {
            if (((BaseObject)obj).isNewInstance())
                mDlg.setTitle(Res.getString(Res.CREATE_ACTION_BINDING));
            else
                mDlg.setTitle(Res.getString(Res.EDIT_ACTION_BINDING));       
        }
    }

    /**
     * Finds an existing method action for the operation or creates a new one.
     */
  public CtrlMethodAction findOrCreateMethodAction(CreateContext context,
                                                   PageDefinition container,
                                                   OperationDefinition operation) throws Exception {
      // An iterator is built only when the operation needs one and has a parent definition; parent
      // types other than the three cases leave it null.
      Factory factory = Factory.getInstance();
      IteratorBinding iterator = null;
      
      // Gets the iterator if this is the operation definition parent.
      if (JSR227Util.operationRequiresIterator(operation) &&
          operation.getDefinitionParent() != null) {
          AccessorDefinition accessorDef;
          switch (operation.getDefinitionParent().getDefinitionType()) {
              // An accessor return is used through its parent accessor, and a return with no
              // parent accessor yields no iterator.
              case 100:
                  OperationReturnDefinition methodReturn = 
                      (OperationReturnDefinition)operation.getDefinitionParent();
                  if (methodReturn.isAccessor()) {
                      AccessorDefinition returnDef = (AccessorDefinition)methodReturn;
                      if (returnDef.getParentAccessor() != null) {
                          iterator = 
                              IteratorBuilder.getInstance().build(context, 
                                                                  returnDef.getParentAccessor());
                      }
                  }
                  break;
              case 40:
                  accessorDef = (AccessorDefinition)operation.getDefinitionParent();
                  iterator = IteratorBuilder.getInstance().build(context, accessorDef);
                  break;
              // A structure parent leads to an iterator only when its own parent has definition
              // type 40.
              case 20:
                  StructureDefinition sdef = (StructureDefinition)operation.getDefinitionParent();
                  if (sdef.getDefinitionParent() != null &&
                      sdef.getDefinitionParent().getDefinitionType() == 40) {
                      iterator = IteratorBuilder.getInstance()
                                                .build(context, (AccessorDefinition)sdef.getDefinitionParent());
                  }
                  break;
          }
      }

      CreateContext createContext = new CreateContext(container.getDesigntimeContext(), 
                                                      context.getDataControl(), 
                                                      container, 
                                                      DefaultBindingFactory.METHOD_ACTION);

      // The candidate is fully set up before the search, so findBindingDefinition can match it
      // against an existing method action.
      CtrlMethodAction methodAction =
          (CtrlMethodAction)factory.create(createContext);
      if (iterator != null) {
          methodAction.setIterBindingName(iterator.getId());
      }
      methodAction.initializeFromOperationDefinition(context.getDataControl(), operation);

      // Look for existing Method Action bindings.
      CtrlMethodAction searchMethodAction =
          (CtrlMethodAction)container.findBindingDefinition(methodAction);
      
      // If found, return as is.
      if (searchMethodAction != null) {
          // On a match the candidate is discarded without being added to the page definition.
          return searchMethodAction;
      } else {
          // If not found, create one.
          String sId = context.getNameGenerator().generateBindingId(container,
                                                                    methodAction,
                                                                    operation.getName());
          methodAction.setId(sId);
          container.addControlBinding(methodAction);
              try {
                  createContext.getModelContext().showObjectEditorIfNecessary(operation, methodAction);
              }
              catch (BindingCreationCancelledException e) {
                  // If the user cancels the editor, the binding just added is removed and the
                  // cancellation is rethrown to the caller.
                  createContext.getPageDefinition().removeControlBinding(methodAction);
                  throw e;
              }
          return methodAction;
      }
}

  private void setIteratorInfoIfRequired(DataControlTreeNode node,
                                         CtrlAction def,
                                         String iteratorName) {
      // A node that needs no iterator clears any previous iterator name from the binding.
      if (node.requiresIterator()) {
          def.setIterBindingName(iteratorName);
      } else {
          def.setIterBindingName(null);
      }
  }

  private void resetEventsIfRequired(List eventList,
                                     CtrlAction def) {
      // Only the event names are carried over, collected in list order and passed to the binding;
      // a null list or binding changes nothing.
      if (eventList != null && def != null) {
          ArrayList eventNameList = new ArrayList();
          for (int i = 0; i < eventList.size(); i++) {
              EventDefinition eDef = (EventDefinition)eventList.get(i);
              eventNameList.add(eDef.getEventName());
          }
          def.addEventDefintionList(eventNameList);
      }
  }

}
