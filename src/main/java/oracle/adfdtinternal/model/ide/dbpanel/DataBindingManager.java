/*
 * Creates or reuses design-time bindings in a page definition from data control tree nodes. Public
 * createControlBinding calls reach the protected overload, which finds the container (from the IDE
 * context when none is given) and runs a task under the container's transaction manager. That task
 * builds a name from the node, finds or creates an iterator, and first creates any method action
 * the node depends on. It then builds a candidate binding in createNewbinding and either reuses an
 * equivalent existing binding or adds the candidate under a generated name. All naming and reuse
 * decisions go through the one BindingNameGenerator field, and the action-binding helpers build
 * First, Previous, Next and Last navigation bindings.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Variable;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.controls.ConstructorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AttributeDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.IteratorManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewObjectDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTActionEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTLovEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;

//--------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------
public class DataBindingManager 
{
  /**
   * Decides the id of each new binding and whether an equivalent binding already in the container
   * is reused. Every create path reads this field at call time, so replacing it changes all later
   * naming and reuse.
   */
  private BindingNameGenerator mBindingNameGenerator;
  
  public DataBindingManager()
  {
    // The default generator is handed this manager; setBindingNameGenerator can replace it at any
    // time.
    mBindingNameGenerator = new DefaultBindingNameGenerator(this);
  }

  //------------------------------------------------------------------------------------------------------
  protected DataControl findOrCreateDataControl(DataControlTreeNode treeNode)
  {
    // The project comes from the IDE context, with the active project as the fallback when the
    // context has none.
    Project project = JdevUtils.getContext().getProject();
    if (project == null)
      project = Ide.getActiveProject();

    // The data control is looked up in, or added to, the design-time application of that project.
    // The configurer runs only when a data control came back, so a null result goes straight to
    // the caller.
    Application application = ApplicationManager.getDTApplication(project);
    DataControl dc = ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());
    if (dc != null)
      JdevUtils.runDataControlProjectConfigurer(dc, project);
    return dc;
  }
    
  protected PageDefinition findOrCreateBindingContainer(DataControlTreeNode treeNode)
  {
    // When the current context node is already a binding container node, its container is returned
    // as is, and the data control is neither looked up nor created.
    Node document = JdevUtils.getContext().getNode();
    if (document instanceof BindingContainerXmlNode)
    {
      BindingContainerXmlNode node = (BindingContainerXmlNode)document;
      return node.getContainer();
    }

    // findOrCreateBindingContainer(...) internally gets the data control
    URL documentUrl = document.getURL();
    // Uses the same project fallback as findOrCreateDataControl before delegating to the URL
    // overload.
    Project project = JdevUtils.getContext().getProject();
    if (project == null)
      project = Ide.getActiveProject();
    return findOrCreateBindingContainer(project, documentUrl, treeNode);
  }

  public PageDefinition findOrCreateBindingContainer(Project project, URL documentUrl, DataControlTreeNode treeNode)
  {
    // The data control is ensured before the page definition is found or created.
    // findOrCreateDataControl finds its own project from the IDE context rather than using the
    // project argument, and its result is discarded.
    Application application = ApplicationManager.getDTApplication(project);
    // make sure the data control exists in the application
    findOrCreateDataControl(treeNode);
  
    return PageDefinitionManager.findOrCreatePageDefinition(application, project, documentUrl);
  }

  public PageDefinition findOrCreateBindingContainer(Project project, String ContainerName, DataControlTreeNode treeNode)
  {
    // The configurer runs here on the tree node's own data control with the given project. It can
    // run again inside findOrCreateDataControl on the application's copy.
    JdevUtils.runDataControlProjectConfigurer(treeNode.getDataControl(), project);
    // make sure the data control exists in the application
    findOrCreateDataControl(treeNode);

    // The page definition is found by container name rather than by document URL.
    return PageDefinitionManager.findOrCreatePageDefinition(project, ContainerName);
  }

  //------------------------------------------------------------------------------------------------------
  //------------------------------------------------------------------------------------------------------
  public void setBindingNameGenerator(BindingNameGenerator generator)
  {
    // Takes effect on the next binding created, because no generator reference is cached elsewhere
    // in this class.
    mBindingNameGenerator = generator;
  }
  //------------------------------------------------------------------------------------------------------
  public BindingNameGenerator getBindingNameGenerator()
  {
    return mBindingNameGenerator;
  }
  //------------------------------------------------------------------------------------------------------
  //------------------------------------------------------------------------------------------------------
  //------------------------------------------------------------------------------------------------------
  //------------------------------------------------------------------------------------------------------
  //------------------------------------------------------------------------------------------------------
  private CtrlAction createAction(DataControlTreeNode treeNode, PageDefinition container, ControlBinding binding, int nType, String sName)
  {
    // Builds one navigation or method action bound to the iterator of the given binding. Code 999
    // selects the node's DCMethodAction type and initializes it from the node; any other code uses
    // the node's DCAction type. If the container already holds an equivalent definition, that one
    // is returned and the freshly built action is dropped without being added.
    CtrlAction action;

    // 999 is the method action type
    if (nType != 999)
    {
      // getActualBindingType maps the generic binding type name to the type this node actually
      // uses.
      String sActualBindingType = treeNode.getActualBindingType("DCAction");
      action = (CtrlAction)container.createControlBinding(sActualBindingType, null);
    }
    else
    {
      String sActualBindingType = treeNode.getActualBindingType("DCMethodAction");
      action = (CtrlAction)container.createControlBinding(sActualBindingType, null);
      treeNode.initializeActionBinding(action);
    }
    
    try
    {
      // A failed setId is only logged and printed, so the action is still configured and possibly
      // added under whatever id it had before.
      action.setId(sName);
    }
    catch(Exception e)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "createAction", e);
      e.printStackTrace();
    }
    // The passed code is applied after any initialization from the node, so it is the last action
    // code written.
    action.setAction(nType);
    action.setIterBindingName(binding.getIterBindingName());
    // Deduplication uses findBindingDefinition, which can match a binding whose id differs from
    // sName.
    CtrlAction existingAction = (CtrlAction) container.findBindingDefinition(action);
    if (existingAction != null)
      return existingAction;
    container.addControlBinding(action);
    return action;
  }

  // create first, last, next and previous control bindings
  public void createActionBindingsForNode(PageDefinition container,
      DataControlTreeNode treeNode, ControlBinding binding,
      ArrayList bindings)
  {
    String sControlName = null;
    ControlBinding action = null;

    // Each navigation name is generated from a base word plus the binding's iterator name. An
    // existing binding with that exact id is used without checking its action code.
    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"First",binding.getIterBindingName(),"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, binding,  12, sControlName);
    // The list receives exactly four entries in the order First, Previous, Next, Last, whether
    // each was found or created; it is appended to, not cleared.
    bindings.add(action);

    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"Previous",binding.getIterBindingName(),"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, binding, 11, sControlName);
    bindings.add(action);

    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"Next",binding.getIterBindingName(),"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, binding, 10, sControlName);
    bindings.add(action);

    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"Last",binding.getIterBindingName(),"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, binding, 13, sControlName);
    bindings.add(action);
  }
  //------------------------------------------------------------------------------------------------------
  private CtrlAction createAction(DataControlTreeNode treeNode, PageDefinition container, String itorBindingName, int nType, String sName)
  {
    // Local task so that building and adding the action happens inside a container transaction; it
    // captures the method's parameters directly.
    class MyTask extends Task
    {
      /**
       * Holds either the new action or the equivalent one already present; read by the enclosing
       * method once the transaction call returns.
       */
      protected CtrlAction action;

      public void run()
      {                       
        if (nType != 999)
        {
          String sActualBindingType = treeNode.getActualBindingType("DCAction");
          action = (CtrlAction)container.createControlBinding(sActualBindingType, null);
        }
        else
        {
          String sActualBindingType = treeNode.getActualBindingType("DCMethodAction");
          action = (CtrlAction)container.createControlBinding(sActualBindingType, null);
          treeNode.initializeActionBinding(action);
        }
        
        try
        {
          action.setId(sName);
        }
        catch(Exception e)
        {
          // getClass() here is the local task class, so the log names that class and the method
          // "run".
          LogUtil.getLogger().throwing(getClass().getName(), "run", e);
          e.printStackTrace();
        }
        action.setAction(nType);
        action.setIterBindingName(itorBindingName);
        CtrlAction existingAction = (CtrlAction) container.findBindingDefinition(action);
        if (existingAction != null)
        {
          // run() returns nothing, so the existing equivalent replaces the field value instead of
          // being returned.
          action = existingAction;
        }
        else
        {
          container.addControlBinding(action);
        }
      }
    }
    MyTask task = new MyTask();
    // The result is read right after runTaskUnderTransaction returns, so this relies on the task
    // having run by then; otherwise null comes back.
    container.getTransactionManager().runTaskUnderTransaction("createAction", task);
    return task.action;
  }

  public ControlBinding createSubActionBindingForNode(PageDefinition container,
      DataControlTreeNode treeNode, String itorBindingName, String opName, int actionId)
  {
      // A single action named from opName and the iterator name. If a binding with that id exists
      // it is returned unchanged, whatever its action code.
      String controlName = mBindingNameGenerator.generateControlBindingName(
        container, treeNode, opName, itorBindingName, "DCAction");

      ControlBinding action = container.findControlBinding(controlName);
      if (action == null)
        action = createAction(treeNode, container, itorBindingName,  actionId, controlName);
      return action;
  }
  
  public void createActionBindingsForNode(PageDefinition container,
      DataControlTreeNode treeNode, String itorBindingName,
      ArrayList bindings)
  {
    String sControlName = null;
    ControlBinding action = null;

    // Same four-step sequence as the other createActionBindingsForNode, but keyed on an iterator
    // name. Each missing action is created in its own transaction.
    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"First",itorBindingName,"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, itorBindingName,  12, sControlName);
    bindings.add(action);

    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"Previous",itorBindingName,"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, itorBindingName, 11, sControlName);
    bindings.add(action);

    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"Next",itorBindingName,"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, itorBindingName, 10, sControlName);
    bindings.add(action);

    sControlName = mBindingNameGenerator.generateControlBindingName(container,treeNode,"Last",itorBindingName,"DCAction");
    action = container.findControlBinding(sControlName);
    if (action == null)
      action = createAction(treeNode, container, itorBindingName, 13, sControlName);
    bindings.add(action);
  }
  //------------------------------------------------------------------------------------------------------
  public ControlBinding createControlBinding(PageDefinition container, String sBindingTypeName, boolean bCreateBindingsForAttributes, String attributeBindingType, ArrayList returnedBindings, DataControlTreeNode treeNode) 
  // TODO return the action in a return array
  {
    // The main binding is created first, in its own transaction. Its iterator name is then reused
    // for every attribute binding below.
    ControlBinding binding = createControlBinding(container, sBindingTypeName, treeNode);
  
    // also create attribute bindings for each atribute in the node; create them
    // only if they are not already created, ie they do not have the same iterator
    // source as the node..
  
    // need the iteratorID of the created binding to create attribute bindings with
    // this iteratorID
  
    // TODO should get this from node itself?
    String sActualAttributeBindingType = treeNode.getActualBindingType(attributeBindingType);
  
    // One value binding per attribute name of the node. Each ends up in returnedBindings, either
    // found by id, reused as an equivalent, or newly added.
    ArrayList attrList = treeNode.getAttributeBindings();
    // Definition type 70 switches attributes to variables. The cast of the definition to
    // ParameterDefinition below depends on this test.
    boolean bRequiresVariables = treeNode.getDefinition().getDefinitionType() == 70;
    for (int i = 0; i < attrList.size(); i++)
    {
      String sAttrName = (String) attrList.get(i);
      if (bRequiresVariables)
      {
        ParameterDefinition paramDef = (ParameterDefinition) treeNode.getDefinition();
        AttributeDefinition attrDef = null;
        if (paramDef.isAccessor())
        {
          StructureDefinition structDef = ((AccessorDefinition)paramDef).getStructure();
          if (structDef != null)
          {
            attrDef = (AttributeDefinition) structDef.getAttributeDefinitions().find(sAttrName);
          }
        }
        // Example: attribute "Dept" becomes variable "Dept_var"; the variable is created from the
        // parameter definition only if none of that name exists. The suffixed name is also used
        // for the binding name and the attribute name below.
        sAttrName = sAttrName + "_var"; // to avoid problems of same names in attributes and paramter of the operation. that is allowed by the metadata service but here we have only one set of variables
        if (container.findVariable(sAttrName) == null)  
        {
          Variable variable = container.createVariable(paramDef, sAttrName);
          container.addVariable(variable);
        }
      }
  
      // The generated name is looked up first; a binding with that id is returned as is, without
      // checking its iterator or attributes.
      String sBindingName = mBindingNameGenerator.generateControlBindingName(container, treeNode, sAttrName, binding.getIterBindingName(), sActualAttributeBindingType);
  
      CtrlValue attrBinding = (CtrlValue) container.findControlBinding(sBindingName);
      if (attrBinding == null)
      {
        attrBinding = (CtrlValue) container.createControlBinding(sActualAttributeBindingType, null);
        try
        {
          attrBinding.setId(sBindingName);
        }
        catch(Exception e)
        {
          LogUtil.getLogger().throwing(getClass().getName(), "createControlBinding", e);
          e.printStackTrace();
        }
        attrBinding.setIterBindingName(binding.getIterBindingName());
        attrBinding.addAttrName(sAttrName);
        // Even when an equivalent exists, the generator may refuse reuse, in which case the new
        // binding is added beside it.
        ControlBinding existingbinding = container.findBindingDefinition(attrBinding);
        if(existingbinding != null)
        {
          if(! mBindingNameGenerator.reuseExistingBinding(existingbinding))
            container.addControlBinding(attrBinding);
          else
            attrBinding = (CtrlValue) existingbinding;
        }
        else
          container.addControlBinding(attrBinding);
      }
      returnedBindings.add(attrBinding);
    }
    return binding;
  }
  //------------------------------------------------------------------------------------------------------
  public String getUniqueBindingName(PageDefinition container, DataControlTreeNode treeNode, String sControlName, String sIteratorName, String sBindingType)
  {
    // Delegates with plain numeric suffixes such as "Name1" rather than "Name_1".
    return getUniqueBindingName(container, treeNode, sControlName, sIteratorName, sBindingType, false);
  }

  public String getUniqueBindingName(final PageDefinition container, final DataControlTreeNode treeNode, final String sControlName, final String sIteratorName, String sBindingType, final boolean useUnderScore)
  {
    // Runs under the container's read lock, so the name search neither adds nor changes bindings.
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
          String sValue;
          int nIndex = 0;
          // cleanUpObjectId turns the requested name into the base used for every candidate; the
          // first taken-check below still uses the raw name.
          String sBaseControlName = ModelServices.cleanUpObjectId(sControlName);
          sValue = sBaseControlName;
          ControlBinding binding;
          binding = container.findControlBinding(sControlName);
      
          boolean bNameTaken = container.isBindingIdTaken(sControlName);
          
          // Trace for a taken "Name": the first pass tries "Name" with nIndex at 0 and moves it to
          // 1. If "Name" is still taken the next pass tries "Name1" (or "Name_1") and so on,
          // stopping at the first free id.
          while (bNameTaken)
          {
            if (nIndex > 0)
            {
              if (useUnderScore)
                sValue = sBaseControlName + "_" + nIndex;
              else
                sValue = sBaseControlName + nIndex;
            }
            else
            {
              sValue = sBaseControlName;
            }
            nIndex++;
          
            bNameTaken = container.isBindingIdTaken(sValue);
          }
      
          // check to see whether the action bindings we are trying to create already
          // exist with a different id. if so then use the existing ones. at a minimum
          // we need to check the list binding to support the context menu in the
          // data palette. going with an existing action binding is the default behavior
          // used for the navigator
          binding = container.findControlBinding(sValue);
          // If the chosen id still resolves to an action binding that does not represent this
          // node, suffixes keep increasing from the current nIndex. The loop stops when a name has
          // no binding or the action found represents the node, so a matching existing action's
          // name can be returned for reuse.
          if (binding != null && binding instanceof CtrlAction)
          {
              CtrlAction action = (CtrlAction)binding;

              while (binding != null && !treeNode.actionRepresentsNode(action))
              {
                if (nIndex > 0)
                {
                  if (useUnderScore)
                    sValue = sBaseControlName + "_" + nIndex++;
                  else
                    sValue = sBaseControlName + nIndex++;
                }
                else
                {
                  sValue = sBaseControlName;
                }
                // now figure out if the id exists
                binding = container.findControlBinding(sValue);
                // A non-action binding under a candidate name leaves the previously found action
                // in place for the next loop test.
                if (binding instanceof CtrlAction)
                {
                  action = (CtrlAction)binding;
                }
              }
          }
  
          return sValue;
        }
    };
    return (String) container.getTransactionManager().fetchUnderReadLock(task);
  }
  //------------------------------------------------------------------------------------------------------
  //------------------------------------------------------------------------------------------------------
  private boolean isListType(String sBindingTypeName) 
  {
    // Exact, case-sensitive match on the two generic list type names.
    if (sBindingTypeName.equals("DCComboBox"))
      return true;
    if (sBindingTypeName.equals("DCListSingleSel"))
      return true;
    return false;
  }

  private boolean isActionBinding(ControlBinding binding)
  {
    return ( (binding instanceof CtrlAction) || binding instanceof CtrlMethodAction );
  }

  private ControlBinding createNewbinding(PageDefinition container, 
                                          String sBindingTypeName, 
                                          DataControlTreeNode treeNode, 
                                          String sControlName, 
                                          String sIteratorName)
  {
    // Convenience form with no preset method binding and no explicit parameter values.
    return createNewbinding(container, sBindingTypeName, treeNode, sControlName, sIteratorName, null, null);
  }
  
  
  /**
   * Builds the candidate binding for createControlBinding, with one branch each for action
   * bindings, scalar parameter or return nodes, and all other nodes. The candidate itself is not
   * added here. The first two branches can add variables and a method action to the container, and
   * those stay even if the caller later reuses an equivalent binding.
   */
  private ControlBinding createNewbinding(PageDefinition container, 
                                          String sBindingTypeName, 
                                          DataControlTreeNode treeNode, 
                                          String sControlName, 
                                          String sIteratorName,
                                          /* if a method binding has already been intialized
                                             for the return/parameter node, the reference comes in here */
                                          CtrlAction methodBinding,
                                          Hashtable parameterValues )
  {
    ControlBinding binding = container.createControlBinding(sBindingTypeName, null);
    
    try
    {
      // The id set here is the initial control name; the first two branches derive variable names
      // from it before the caller may assign a generated id.
      binding.setId(sControlName);
    }
    catch(Exception e)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "createNewbinding", e);
      e.printStackTrace();
    }
    binding.setBindingContainer(container);
    // A null iterator name leaves the default in place; the action branch below can overwrite or
    // clear it.
    if (sIteratorName != null)
      binding.setIterBindingName(sIteratorName);
      
    if (isActionBinding(binding))
    {
      CtrlAction action = (CtrlAction)binding;
      treeNode.initializeActionBinding(action);  // this sets the action type
      // Actions that require an iterator keep the node's iterator. Method actions take it only
      // when the node requires one and is not a constructor node; every other action gets no
      // iterator.
      if (binding.requiresIterator())
      {
        binding.setIterBindingName(sIteratorName);
      }
      else
      {
        // This is for a method action binding.
        // regardless of whether the method action is optional or whether the method
        // signature contains an iterator parameter or not, the method action will
        // still execute on the iterator consistent with treeNode's default behaviour
        if (binding instanceof CtrlMethodAction && treeNode.requiresIterator())
        {
          // but not in case of constructors
          if (!(treeNode instanceof ConstructorNode))
            binding.setIterBindingName(sIteratorName);
          else
            binding.setIterBindingName(null);
        }
        else 
        {
          binding.setIterBindingName(null);
        }
      }

      // 999 is a custom (non-standard) operation
      OperationDefinition def = (OperationDefinition) treeNode.getDefinition();
      if(def.getOperationId() != 999)
      {
         // Variable ids are prefix plus "_" plus parameter name. The prefix is the view object
         // name when JSR227Util finds one, else the action id: for example view object "EmpView"
         // and parameter "id" give variable "EmpView_id".
         String variableNamePrefix = JSR227Util.getVOName(def);
         if(variableNamePrefix == null)
           variableNamePrefix = action.getId();
         Iterator iter = def.getOperationParameters().iterator();
         while(iter.hasNext())
         {
            createVariable(action, (ParameterDefinition)iter.next(), container, false, binding, variableNamePrefix, false);
         }
      }
        
      // Explicit values are set after createVariable wrote the expression values, so for the same
      // parameter name the explicit value wins. Each value is stored as its toString form.
      if(parameterValues != null)
      {
         Enumeration paramNames = parameterValues.keys();
         while(paramNames.hasMoreElements())
         {
            Object paramName = paramNames.nextElement();
              // TODO format this value
              String value = parameterValues.get(paramName).toString();
              ((CtrlAction)binding).setParameterValue(paramName.toString(), value);
         }
      }  
    }
    // scalar method parameter or return node
    else if(treeNode.getDefinition() != null && 
            treeNode.isScalarMethodReturnNode() && 
            (treeNode.getDefinition().getDefinitionType() == 70 || 
            treeNode.getDefinition().getDefinitionType() == 100))
    {
      // if this is non operation node, then the parent operation is not assigned if 
      // the corresponding parameter is being bound in the modify action call      
      ParameterDefinition paramDef = (ParameterDefinition) treeNode.getDefinition();
      // Type 100 marks a return node; its variables become read only, and the action is not
      // flagged for model update.
      boolean bIsReturnNode = treeNode.getDefinition().getDefinitionType() == 100;      
      CtrlAction action = methodBinding;
      OperationDefinition operationDef = (OperationDefinition)paramDef.getDefinitionParent();
      boolean isStandardOperation = false;
      if(operationDef.getOperationId() != 999)
        isStandardOperation = true;
      // A preset method binding skips this lookup. Standard operations look for an action under
      // the control name and otherwise create a DCAction for the parameter node's method node
      // through the public createControlBinding. Custom operations get a new DCMethodAction
      // initialized from the parent operation.
      if(action == null)
      {
        if(isStandardOperation)
        {
          if(treeNode instanceof JSR227OperationParameterNode)
          {
            // TODO get the method action from parameter treenode 
            DataControlTreeNode masterNode = 
                ((JSR227OperationParameterNode)treeNode).getMethodNode();
            if(masterNode != null)
            {                          
              // TODO directly get the tree node from the master tree node for the first parameter
              ControlBinding found = container.findControlBinding(sControlName);  
              if(found != null && found instanceof CtrlAction)
              {
                action = (CtrlAction) found;
              }
              if( action == null)
              {
                // This nested call runs the whole create path for the method node in its own
                // transaction, including any editor dialog.
                action = (CtrlAction) createControlBinding(
                container, "DCAction", masterNode );
              }
            }
          }
        }
        else
        {
          methodBinding = (CtrlAction)container.createControlBinding("DCMethodAction", null);
          methodBinding.initializeFromJSR227Method(treeNode.getDataControl(), 
              (OperationDefinition) paramDef.getDefinitionParent(), sIteratorName);
          action = methodBinding;
        } 
      }          
      // use the binding name and id based on the operation name      
      ControlBinding existingBinding = container.findBindingDefinition(action);
      if(existingBinding == null)
        container.addControlBinding(action);
      else
        action = (CtrlAction) existingBinding;

      // TODO for now allow update for all operations.
      // in the future the meta data service will provide this info.
      if(! bIsReturnNode)
        action.setRequiresUpdateModel(true);
      
      //  add operation parameters
      if(isStandardOperation)
      {  
         String variableNamePrefix = JSR227Util.getVOName(operationDef);           
         if(variableNamePrefix == null)
           variableNamePrefix = action.getId();
         Iterator iter = operationDef.getOperationParameters().iterator();         
         while(iter.hasNext())
         {
            ParameterDefinition currentDef = (ParameterDefinition)iter.next();                                              
            boolean addToBinding = false;
            if(paramDef.getName() != null && paramDef.getName().equals(currentDef.getName()))
              addToBinding = true;
            createVariable(action, currentDef, container, bIsReturnNode, binding, variableNamePrefix, addToBinding);
         }         
      }
      else // create variable for the single parameter only
      {
        createVariable(action, paramDef, container, bIsReturnNode, binding, action.getId(), true);        
      }
      // The value binding reads the variables iterator, replacing any iterator name set earlier in
      // this method.
      binding.setIterBindingName("variables");
    }
    else
    {
      // For other nodes, the iterator is set only when the binding type requires one.
      if (binding.requiresIterator())
      {
        binding.setIterBindingName(sIteratorName);
      }
      
      if (binding instanceof CtrlValue)
      {
        // Value bindings take the node's attribute names in order.
        ArrayList attrList = treeNode.getAttributeBindings();
        for (int i = 0; i < attrList.size(); i++)
        {
          ((CtrlValue)binding).addAttrName((String) attrList.get(i));
        }
      }
      if(binding instanceof CtrlList)
      {
        // to support databound list, get the master node for accessor level binding
        Application ctrlApp = container.getDesigntimeContext().getApplication();
        // Client type "JClient", a null client type, list mode 1, or a non-accessor node leave the
        // iterator as is. Otherwise a list bound to an accessor iterator reads from that
        // accessor's master iterator.
        if (ctrlApp != null)
        {
            String clientType = ctrlApp.getClientType();
            if (clientType != null &&
                !clientType.equals("JClient"))
            {
              // for client other than jclient, the databound list is allowed by default
              if (((CtrlList)binding).getListOperMode() != 1 &&
                  treeNode.getNodeType() == DataControlTreeNode.ACCESSOR_NODE)
              {
                IteratorBinding iterator = container.findIteratorBinding(sIteratorName);
                if (iterator instanceof AccessorIterator)
                {
                  binding.setIterBindingName(((AccessorIterator)iterator).getMasterIteratorBinding());
                }
              }
            }
        }
      }
    }

    return binding;
  }

  private Variable createVariable(CtrlAction action, ParameterDefinition paramDef, PageDefinition container, 
      boolean bIsReturnNode, ControlBinding binding, String variableNamePrefix, boolean addToBinding)
  {
    Variable variable = null;
    String sVariableId = null;
    // Example: prefix "doIt" and parameter "x" give id "doIt_x"; an existing variable with that id
    // is reused rather than duplicated.
    sVariableId = variableNamePrefix + "_" + paramDef.getName();

    variable = container.findVariable(sVariableId); 
    if (variable == null)
    {
      variable = container.createVariable(paramDef, sVariableId);
      // The name is forced to equal the id so that later lookups by name and the expressions below
      // use the same string.
      variable.setName(sVariableId); // to avoid underscore problems and != Name, ID
    }

    // make the return variable's updatable flag be read only,
    // meaning it cannot be set from the UI. its value will
    // be set during binding execution
    if (bIsReturnNode)
    {
      // Return values are marked not updateable from the UI with flag 0.
      variable.setUpdateableFlag((byte) 0);
    }

    // if this is the return type parameter, then set the methodaction value as Default Value
    OperationDefinition operationDef = (OperationDefinition)paramDef.getDefinitionParent();
    // If the parameter is the operation's return type, the variable defaults to the action's
    // result, such as "${bindings.doIt.result}". Otherwise the action's parameter reads the
    // variable, such as "${bindings.doIt_x}".
    if(operationDef.getOperationReturnType() != null &&
       operationDef.getOperationReturnType().equals(paramDef))      
    {
      variable.setDefaultValue("${bindings." + variableNamePrefix + ".result}");
    }
    else
    {    
      // TODO generate the parameter value getter based on dc
      action.setParameterValue(paramDef.getName(), "${bindings." + variable.getName() + "}");
    }
    // only add the variable if it is not already in the page definition
    // TODO cleanup for variables
    if (container.findVariable(variable.getName()) == null)
    {
      // The second lookup keeps a reused variable from being added twice.
      container.addVariable(variable);
    }
    // Only value bindings can receive the variable as an attribute; other binding kinds ignore
    // addToBinding.
    if(addToBinding && binding instanceof CtrlValue)
      ((CtrlValue)binding).addAttrName(variable.getName());
    return variable;
  }

  private void updateExistingBinding(ControlBinding binding, DataControlTreeNode treeNode)
  {
    // Refreshes a reused binding from the current node. Value bindings for definition types 70 and
    // 100 stay untouched; other value bindings have their attribute list replaced by the node's
    // list.
    if (binding instanceof CtrlValue)
    {
      CtrlValue valueBinding = (CtrlValue) binding;

      // If it's a method parameter, then do not change it
      Definition def = treeNode.getDefinition();
      if(def != null && def.getDefinitionType() == 70)
        return;

      // If it's a return parameter, then do not change it
      if(def != null && def.getDefinitionType() == 100)
        return;
      
      valueBinding.clearAttributeNames();
      ArrayList attrList = treeNode.getAttributeBindings();
      for (int i = 0; i < attrList.size(); i++)
      {
        valueBinding.addAttrName(((String) attrList.get(i)));
      }
    }
    else
    if (binding instanceof CtrlAction)
    {
      // Action bindings are re-initialized from the node; bindings that are neither value nor
      // action bindings are left as they are.
      CtrlAction action = (CtrlAction) binding;
      treeNode.initializeActionBinding(action);
    }
  }

  public String getInitialControlName(DataControlTreeNode treeNode)
  {
    // Builds a base name from the node's default name by trimming, turning dots into underscores
    // and dropping spaces: "Dept Name.Id" becomes "DeptName_Id". Uniqueness is left to the
    // generator on the create path.
    String sControlName = treeNode.getDefaultBindingName();
    sControlName = sControlName.trim();
    // remove dots from the variable name if any since dots are not allowed in a java variable
    if(sControlName.indexOf('.') != -1)
      sControlName = sControlName.replace('.','_');
    int nSpaceIndex = sControlName.indexOf(' ');

    // Remove spaces in the name
    while (nSpaceIndex != -1)
    {
      // TODO should follow JDev convention of camelcese?
      sControlName = sControlName.substring(0, nSpaceIndex) + sControlName.substring(nSpaceIndex + 1);
      nSpaceIndex = sControlName.indexOf(' ');
    }
    
    // prefix attributes and accessors of nested structures with the parent's name
    NamedDefinition def = treeNode.getDefinition();
    try
    {
        // Type 30 checks the definition three levels up and type 40 checks two levels up. When
        // that ancestor exists and is not type 50, the cleaned parent name is prefixed, for
        // example "Dept" plus "Name" gives "DeptName".
        if(def.getDefinitionType() == 30)
        {
               NamedDefinition parentDef = (NamedDefinition) 
                                                      def.getDefinitionParent();
               NamedDefinition accessortParent = (NamedDefinition) 
                                                     parentDef.getDefinitionParent();
               NamedDefinition structureDefParent = (NamedDefinition) 
                                                    accessortParent.getDefinitionParent();
               if(structureDefParent != null && 
                  structureDefParent.getDefinitionType() != 50)
               {
                 sControlName = ModelServices.cleanUpObjectId(parentDef.getName()) + sControlName;
               }
        }
        else
        if(def.getDefinitionType() == 40)
        {
               NamedDefinition parentDef = (NamedDefinition) 
                                                      def.getDefinitionParent();
               NamedDefinition structureDefParent = (NamedDefinition) 
                                                    parentDef.getDefinitionParent();
               if(structureDefParent != null && 
                  structureDefParent.getDefinitionType() != 50)
               {
                 sControlName = ModelServices.cleanUpObjectId(parentDef.getName()) + sControlName;
               }
        }
    }
    catch (Exception e){}

    return sControlName;   // TODO check if this name is taken already..
  }

  private IteratorBinding createMethodParameterIterator(DataControlTreeNode treeNode, PageDefinition container)
  {
    // Method parameters share the container's variables iterator, created on first use.
    return container.getOrCreateVariablesIterator();
  }

  public IteratorBinding findOrCreateIteratorBinding(final DataControlTreeNode treeNode, final PageDefinition container)
  {
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        // Order matters: constructor nodes come first, then non-data-control nodes that have an
        // iterator source, then parameter-type definitions (70). Operations (60) use the variables
        // iterator only when they take parameters; every other node gets null.
        if (treeNode.requiresIterator() && treeNode instanceof ConstructorNode)
        {
          return IteratorManager.findOrCreateConstructorIterator(treeNode.getIteratorSourceNode(), container);
        }
        if (treeNode.requiresIterator() && treeNode.getNodeType() != DataControlTreeNode.DATA_CONTROL_NODE
            && treeNode.getIteratorSourceNode() != null)
        {
          return IteratorManager.findOrCreateIterator(treeNode.getIteratorSourceNode(), container);
        }

        // method parameters use the variables iterator
        if (treeNode.getDefinition().getDefinitionType() == 70)
        {
          return createMethodParameterIterator(treeNode, container);
        }
          
        if(treeNode.getDefinition().getDefinitionType() == 60)
        {
          OperationDefinition operation = (OperationDefinition) treeNode.getDefinition();
          if(! operation.getOperationParameters().isEmpty())
            return createMethodParameterIterator(treeNode, container);
        }

        return null;
      }
    };
    // Runs as a transaction, since the iterator may be created and added to the container.
    return (IteratorBinding)container.getTransactionManager().fetchUnderTransaction("findOrCreateIteratorBinding", task);
  }
  //------------------------------------------------------------------------------------------------------

  public ControlBinding createControlBinding(PageDefinition container, String sBindingTypeName, DataControlTreeNode treeNode)
  {
    // Public forms pass no preset method binding; the parameter values are optional.
    return createControlBinding(container, sBindingTypeName, treeNode, null, null);
  } 

  public ControlBinding createControlBinding(PageDefinition container, String sBindingTypeName, DataControlTreeNode treeNode, Hashtable methodParameterValues)
  {
     return createControlBinding(container, sBindingTypeName, treeNode, null, methodParameterValues);
  }


  protected ControlBinding createControlBinding(PageDefinition container, String sBindingTypeName, DataControlTreeNode treeNode, CtrlAction methodBinding, Hashtable methodParameterValues)
  {
  
    if (container == null)
    {
      // A null container is resolved from the IDE context, which may create the page definition
      // and data control.
      container = findOrCreateBindingContainer(treeNode);
    }
    
    // A final copy that the local task class can capture.
    final PageDefinition container2 = container;

    class CreateControlBindingTask extends FetchingTask
    {
      /**
       * Explicit parameter values, copied at construction; when non-empty they also suppress the
       * action editor dialog.
       */
      Hashtable _methodParameterValues; 
      CreateControlBindingTask()
      {
        super();
        _methodParameterValues = methodParameterValues;
      }
      
      public Object run()
      {
        String sControlName = getInitialControlName(treeNode);
  
        String sActualBindingType = treeNode.getActualBindingType(sBindingTypeName);
          
        // This nested transactional call may add an iterator before the binding exists; a null
        // result leaves the iterator name null.
        IteratorBinding iterator = findOrCreateIteratorBinding(treeNode, container2);
        String sIteratorName = null;
        if (iterator != null)
        {
          sIteratorName = iterator.getId();
        }

        ControlBinding searchBinding = null;
    
        // Handle the JSR-227 case where the return node does not have any
        // iterator defined and the corresponding method action binding needs
        // to be added. Need to do this in both new method binding as well as reuse
        // cases.
        if(sIteratorName == null && 
          treeNode.isMethodReturnChildNode() && methodBinding == null)
        {
          MethodReturnNode methodReturnNode = treeNode.getMethodReturnNode();
          DefaultDataControlTreeNode methodNode = methodReturnNode.getMethodNode();
          createControlBinding(container2, "DCMethodAction", methodNode);
        }
        
        if(treeNode instanceof JSR227OperationParameterNode)
        {
          // For a parameter node the method action is created or reused first. Its iterator name,
          // not the node's, goes to the candidate, so the general createNewbinding call below is
          // skipped.
          DefaultDataControlTreeNode methodNode = ((JSR227OperationParameterNode) treeNode).getMethodNode();
          ControlBinding methodAction = createControlBinding(container2, "DCMethodAction", methodNode);
          String methodActionIterBindingName = methodAction.getIterBindingName();         
          searchBinding = createNewbinding(container2, sActualBindingType, treeNode, sControlName, 
              methodActionIterBindingName, methodBinding, _methodParameterValues);         
        }
        if(searchBinding == null)
          searchBinding = createNewbinding(container2, sActualBindingType, treeNode, sControlName, sIteratorName, methodBinding, _methodParameterValues);

        // Looks for an equivalent definition already in the container; the candidate is compared,
        // not added.
        ControlBinding binding = container2.findBindingDefinition(searchBinding);            
            
        // On reuse the existing binding is refreshed and returned, and the candidate is dropped,
        // though variables or actions it created remain.
        if (binding != null && mBindingNameGenerator.reuseExistingBinding(binding))
        {
          // then update its attributenames with the current treenode's attribute list
          updateExistingBinding(binding, treeNode);
        }
        else
        {
          // Create it brand new
          binding = searchBinding;
          // A new binding takes the generator's name built from the initial name; a veto is only
          // logged, and the binding is still added under its earlier id.
          sControlName = mBindingNameGenerator.generateControlBindingName(container2, treeNode, sControlName, sIteratorName, sActualBindingType);
          try
          {
            searchBinding.setId(sControlName);
          }
          catch(PropertyVetoException e)
          {
            LogUtil.getLogger().throwing(getClass().getName(), "createControlBinding", e);
            e.printStackTrace();
          }
          Application ctrlApp = container2.getDesigntimeContext().getApplication();
          if(binding instanceof JUDTSpinner)
          {
            // spinners are not linked to server side list bindings
          }
          else if (binding instanceof CtrlList)
          {
            modifyIfServerSideBinding((CtrlList)binding, treeNode);
          }
          // The action editor opens only with a main window and an application. It is skipped when
          // the operation has no parameters, explicit values were passed, or the operation belongs
          // to a view object or view link.
          if (isActionBinding(binding) && Ide.getMainWindow() != null && ctrlApp != null)
          {
            OperationDefinition def = (OperationDefinition) treeNode.getDefinition();
            CtrlAction action = (CtrlAction) binding;
            //  Do not open editor if the action binding has no parameters to edit,
            //  already has parameter values, or is a ViewObject/ViewLink operation
            if(def.getOperationParameters().isEmpty() || 
              (_methodParameterValues != null && ! _methodParameterValues.isEmpty()) ||
              JSR227Util.isViewObjectOperation(def) || JSR227Util.isViewLinkOperation(def))
            {
              container2.addControlBinding(searchBinding);
            }
            else
            {
              // The binding is added before the dialog, and cancelling throws
              // BindingCreationCancelledException out of the task run by fetchUnderTransaction.
              container2.addControlBinding(searchBinding);
              JUDTActionEditor editor = new JUDTActionEditor(action, false);
              boolean ret = editor.showEditorInDialog(Ide.getMainWindow(), action.getCustomDialogTitle());
              if (ret == false)
              {
                throw new BindingCreationCancelledException(AdfDtRes.getString(105));
              }
            }
          }
          else if (binding instanceof JUDTLovButton)
          {
            // List-of-values buttons always open their editor after being added, without checking
            // for a main window.
            container2.addControlBinding(searchBinding);
            JUDTLovButton lov = (JUDTLovButton) binding;
            JUDTLovEditor editor = new JUDTLovEditor((JUDTLovButton)binding);
            boolean ret = editor.showEditorInDialog(Ide.getMainWindow(), lov.getCustomDialogTitle());
            if (ret == false)
            {
              throw new BindingCreationCancelledException(AdfDtRes.getString(105));
            }
          }
          else
          {
            container2.addControlBinding(searchBinding);
          }
        }
        return binding;
      }
    }
    CreateControlBindingTask task = new CreateControlBindingTask();    
    return (ControlBinding) container.getTransactionManager().
      fetchUnderTransaction("createControlBinding", task); 
  }

  // links a list binding to the matching server side list binding of its view object
  private void modifyIfServerSideBinding(CtrlList listBnd, DataControlTreeNode _node)
  {
    // Applies only to an attribute node whose parent is an accessor node carrying a
    // ViewObjectDefinition with a reachable view; anything else returns without change.
    if (_node instanceof AttributeDefinitionNode)
    {
      DefaultDataControlTreeNode parentNode = (DefaultDataControlTreeNode) _node.getParent();
      if(parentNode != null && parentNode instanceof AccessorDefinitionNode)
      {
        NamedDefinition _parentDefinition = parentNode.getDefinition();
        if (_parentDefinition != null && _parentDefinition instanceof ViewObjectDefinition)
        {
          // get the list of server side list bindings
          ViewObjectDefinition voDefinition = (ViewObjectDefinition) _parentDefinition;
          JboViewReference viewReference = voDefinition.getViewReference();
          if(viewReference != null)
          {
            JboView viewObj = viewReference.getView();
            if (viewObj != null)
            {
              ArrayList serverSideListBindingList = viewObj.getListBindingList();
              String[] attrNames = listBnd.getAttrNames();
              // Compares only the first attribute name of the list binding with the first of each
              // server-side list. Example: a list on "DeptId" matches a server list whose first
              // attribute is "DeptId". The loop does not stop at a match, so the last matching
              // server list wins.
              for (int i=0; serverSideListBindingList != null && i<serverSideListBindingList.size(); i++)
              {
                JboListValue listObj = (JboListValue) serverSideListBindingList.get(i);
                String[] serverSideListAttrNames = listObj.getAttrNames();
                if (attrNames != null && serverSideListAttrNames != null && attrNames.length > 0 &&
                  serverSideListAttrNames.length > 0)
                if (attrNames[0].equals(serverSideListAttrNames[0]))
                {
                  listBnd.setServerListBindingName(listObj.getFullName());
                  listBnd.setStaticList(false);
                }
              }
            }
          }
        }
      }
    }
    return;
  }

  public IteratorBinding createNonUniqueIterator(DataControlAccessorNode treeNode, PageDefinition container)
  {
    // Delegates to IteratorManager without checking for an existing iterator on the same source.
    return IteratorManager.createNonUniqueIterator(treeNode, container);
  }

}
