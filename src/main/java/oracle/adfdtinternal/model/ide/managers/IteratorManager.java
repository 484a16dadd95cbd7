package oracle.adfdtinternal.model.ide.managers;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.adfdtinternal.model.ide.dbpanel.AccessorNodeVisitor;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingLogPage;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.DiagnosticAccessorNodeVisitor;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTActionEditor;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
  * Ide Related Iterator Manager
  */
public final class IteratorManager
{
   /**
    * Static utility only, so no instances are created.
    */
   private IteratorManager()
   {
   }

   protected static void visitAccessorHierarchy(DataControlAccessorNode node, AccessorNodeVisitor visitor)
   {
       // The node is visited before its masters, walking up to the root. The recursion depth
       // equals the nesting depth.
       visitor.visit(node);
       if ( node.getMasterNode() != null )
            visitAccessorHierarchy(node.getMasterNode(), visitor);
   }


   /**
    * Prints the hierarchy of DataControlAccessorNodes to the DataBindingLogPage
    * This methodis for debugging purposes, since finding a particular
    * AccessorNode can become quite complex with nesting
    *
    * @param node - accessor node to print the hierarchy for
    */
   public static void printAccessorNodeDiagnostics(DataControlAccessorNode node)
   {
       DataBindingLogPage log = DataBindingLogPage.getInstance();
       // The log page is cleared first, so only this hierarchy's output remains.
       log.clearAll();
       DiagnosticAccessorNodeVisitor visitor = new DiagnosticAccessorNodeVisitor();
       log.logText("***************** Accessor Node Diagnostics *******");
       visitAccessorHierarchy(node, visitor);
       log.logText("***************************************************");

   }

   /**
    * Finds or creates Operation Iterator
    *
    * @param treeNode - data container that is fired on
    * @param container - binding container
    *
    * @return Existing or new MethodIteratorBinding method iterator instance
    */
   public static IteratorBinding findOrCreateConstructorIterator(DataControlAccessorNode treeNode, PageDefinition container)
   {
       return findOrCreateConstructorIterator(treeNode, container, true);
   }


   /**
    * Finds or creates Operation Iterator
    *
    * @param treeNode - data container that is fired on
    * @param container - binding container
    * @param setVoName - Whether to set the VoName and actionRef properties
    *
    * @return Existing or new MethodIteratorBinding method iterator instance
    */
   public static IteratorBinding findOrCreateConstructorIterator(DataControlAccessorNode treeNode,
                                                                 PageDefinition container, boolean setVoName)
    {
       // this method will assume that the tree node represents a method action node

        MethodIteratorBinding methodIterator = null;
       // Set only when a new action was added for a method with parameters. It triggers the
       // parameter editor after the iterator exists.
       boolean showEditor = false;
       Application application = container.getDesigntimeContext().getApplication();
       DataControl control =
               ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());


       CtrlAction methodBinding = null;
       if (setVoName)
       {
           DataBindingManager mgr = new DataBindingManager();
           methodBinding = (CtrlAction)container.createControlBinding("DCMethodAction", null);
           treeNode.initializeActionBinding(methodBinding);
           // An equivalent action already in the container is reused, so its id, not the new
           // candidate's, drives the iterator VO name.
           CtrlAction searchMethodBinding = (CtrlAction)container.findBindingDefinition(methodBinding);
           if (searchMethodBinding != null)
           {
               methodBinding = searchMethodBinding;
           }
           else
           {
               String uniqueName =  mgr.getUniqueBindingName(
                                           container, treeNode, methodBinding.getId(), null,
                                           "DCMethodAction"   );
               try
               {
                   methodBinding.setId(uniqueName);

                   OperationDefinition def = (OperationDefinition)treeNode.getDefinition();
                   Application ctrlApp = container.getDesigntimeContext().getApplication();
                   // The editor is shown only when the method takes parameters, the IDE has a main
                   // window and the container has an application. Both branches add the action
                   // either way.
                   if (!def.getOperationParameters().isEmpty() &&
                        Ide.getMainWindow() != null && ctrlApp != null)
                   {

                       showEditor = true;
                       container.addControlBinding(methodBinding);
                   }
                   else
                   {
                       container.addControlBinding(methodBinding);
                   }
               }
               catch ( BindingCreationCancelledException ex )
               {
                   throw ex;
               }
               catch ( PropertyVetoException e )
               {
                   LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                                "createIteratorWithId", e);
               }
           }
       }

       methodIterator =
              (MethodIteratorBinding)(Object)container.createControlBinding("DCMethodIterator", null);
       treeNode.initializeIteratorBinding(methodIterator);
       if (setVoName && (methodBinding != null))
         methodIterator.setVOName(methodBinding.getId() + ".result");
       // The data control name and container are set before findIteratorDefinition, so the lookup
       // is made with a fully described candidate.
       methodIterator.setDataControlName(control.getId());
       methodIterator.setBindingContainer(container);
       MethodIteratorBinding existingIterator =
           (MethodIteratorBinding)container.findIteratorDefinition(methodIterator);

       if (existingIterator == null)
       {
           String sName = getUniqueIteratorBindingName(container, treeNode);
           try
           {
               methodIterator.setId(sName);
           }
           catch ( PropertyVetoException e )
           {
               LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                             "createIteratorWithId", e);
           }
           container.addIterator(methodIterator);
       }
       else
       {
           methodIterator = existingIterator;
       }

       // Cancelling the editor throws only after the method action and the iterator are already in
       // the container. Nothing in this method removes them.
       if (showEditor && methodBinding != null)
       {
           try
           {
               JUDTActionEditor editor = new JUDTActionEditor(methodBinding, false);
               boolean ret = editor.showEditorInDialog(Ide.getMainWindow(),
                                                       methodBinding.getCustomDialogTitle());
                if (!ret)
                {
                    throw new BindingCreationCancelledException(AdfDtRes.getString(106));
                }
           }
           catch ( BindingCreationCancelledException ex )
           {
              throw ex;
           }
       }

       return methodIterator;
   }

   /**
    * Finds or creates an iterator for the passed in tree node
    *
    * @param treeNode - data container to create iterator for
    * @param container - binding container
    *
    * @return Existing or new IteratorBinding instance
    */
   public static IteratorBinding findOrCreateIterator(DataControlAccessorNode treeNode, PageDefinition container)
   {
        IteratorBinding iterator = null;
       IteratorBinding methodIterator = null;
        // For a non-scalar method-return child, the method action and its iterator are made to
        // exist first. Only the MethodReturnNode itself returns that iterator.
        if (treeNode.isMethodReturnChildNode() && (!treeNode.isScalarMethodReturnNode()) )
        {
            methodIterator = findOrCreateMethodReturnIterator(treeNode, container);
            if (treeNode instanceof MethodReturnNode)
            {
                return methodIterator;
            }
        }
        // if this is a method return node and not a child of another accessor (not nested method return node)
        if ( (treeNode instanceof MethodReturnNode) && treeNode.getMasterNode() == null)
        {
            return findOrCreateMethodReturnIterator(treeNode, container);
        }

        // A node with no model reference gets no iterator. Callers must handle a null result.
        if ( treeNode.getIteratorModelReference() == null )
            return null;

        // The parent iterators are created before the lookup, so the candidate already carries its
        // master iterator id when findIteratorDefinition looks for a match.
        iterator = createIteratorInstance(treeNode,container);
        configureDependencies(treeNode);


        if ( iterator instanceof AccessorIterator )
        {
           createParentIterators(treeNode, container, (AccessorIterator)iterator);
        }



        IteratorBinding existingIterator = container.findIteratorDefinition(iterator);
        // When a match exists, the freshly built instance is discarded and the existing one is
        // returned. Otherwise it is renamed to a unique id and added. A veto on that rename is
        // only logged, so the iterator is then added with the id set in createIteratorInstance.
        if ( existingIterator == null )
        {
            String sName = getUniqueIteratorBindingName(container, treeNode);
            try
            {
              iterator.setId(sName);
            }
            catch ( PropertyVetoException e )
            {
                LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                             "createIteratorWithId", e);
            }
            container.addIterator(iterator);
        }
        else
        {
            iterator = existingIterator;
        }

        return iterator;
    }


   /**
    * Creates parent iterator if necessary
    *
    * @param treeNode - data container
    * @param container - binding container
    * @param iterator is the accessor iterator to create the parent iterator
    *
    */
   public static void createParentIterators(DataControlAccessorNode treeNode, PageDefinition container, AccessorIterator iterator )
   {
       DataControlAccessorNode parent = treeNode.getMasterNode();
       // This recurses through findOrCreateIterator, so each master is found or added before its
       // detail. The detail then records the master's id.
       if ( parent != null && parent.requiresIterator() )
       {
            IteratorBinding iter = findOrCreateIterator(parent, container);
            iterator.setMasterIteratorBinding(iter.getId());
       }
       else if ((treeNode != null) && (treeNode.getDefinition() != null)
                && (JSR227Util.accParentRequiresIterator(treeNode.getDefinition())))
       {
             IteratorBinding iter = findOrCreateIterator(parent, container);
           iterator.setMasterIteratorBinding(iter.getId());
       }


   }

   /**
    * Creates Iterator for the passed in method return node
    * where the method return definition is an accessor
    *
    * @param treeNode - data container
    * @param container - binding container
    *
    */
   private static MethodIteratorBinding createMethodIterator(DataControlTreeNode treeNode,
                                                             PageDefinition container, CtrlAction methodBinding )
   {
        // The iterator id is derived from the action id. For example, "getEmployees" gives
        // "getEmployeesIter". Duplicates are not allowed on this path.
        String sIteratorId = methodBinding.getId() + "Iter";
        return createMethodIteratorWithId(treeNode, container, methodBinding, sIteratorId, false);
   }

    /**
    * Creates Iterator for the passed in method return node
    *
    * @param treeNode - data container
    * @param container - binding container
    *
    */
   private static IteratorBinding findOrCreateMethodReturnIterator(DataControlTreeNode treeNode,
                                                             PageDefinition container )
    {
        MethodReturnNode methodReturnNode = treeNode.getMethodReturnNode();
        // create the method action first
        DataBindingManager mgr = new DataBindingManager();
        DefaultDataControlTreeNode methodNode = methodReturnNode.getMethodNode();
        // The method action is created before the scalar check, so a scalar return still leaves an
        // action in the container but yields no iterator.
        CtrlAction methodBinding =
            (CtrlAction)mgr.createControlBinding(container, "DCMethodAction",
                                                 methodNode);

        if ( methodReturnNode.isScalar() )
            return null;

       return createMethodIterator(treeNode, container, methodBinding);
    }


   /**
    * Returns a unique control binding name based on the binding definitions found at
    * the data binding container level.
    *
    * @param container - Container to create unique id
    * @param treeNode - Tree node is required to determine the base method binding id
    * @return String - unique name in the base binding container
    */
   private static String getUniqueIteratorBindingName(PageDefinition container,
                                                      DataControlAccessorNode treeNode)
   {
       // The first pass through the loop only re-checks the base name, so suffixes start at 1. For
       // example, with "EmpIter" and "EmpIter1" both taken, the result is "EmpIter2". The base is
       // the cleaned-up iterator name, unlike generateUniqueIteratorBindingName, which uses the
       // raw name.
       int nIndex  = 0;
       String sIteratorName =  ModelServices.cleanUpObjectId(treeNode.getIteratorName());

       // Find a unique name
       String sBaseControlName = sIteratorName;
       IteratorBinding binding = container.findIteratorBinding(sIteratorName);
       while (binding != null)
       {
           if (nIndex > 0)
           {
               sIteratorName = sBaseControlName + nIndex;
           }
           else
           {
               sIteratorName = sBaseControlName;
           }
           nIndex++;
           binding = container.findIteratorBinding(sIteratorName);
       }
       return sIteratorName;
   }

   /**
    * Returns a unique control binding name based on the binding definitions found at
    * the data binding container level.
    *
    * @param container - Container to create unique id
    * @param sIteratorName - Base id
    * @return String - unique name in the base binding container
    */
   public static String generateUniqueIteratorBindingName(PageDefinition container,
                                                          String sIteratorName)
   {
       // Suffixes start at 1. For example, with "DeptIter" taken, the result is "DeptIter1", then
       // "DeptIter2". The name is used as given, without cleanup.
       int nIndex  = 1;
       String sBaseControlName = sIteratorName;
       IteratorBinding binding = container.findIteratorBinding(sIteratorName);
       while (binding != null)
       {
           sIteratorName = sBaseControlName + nIndex++;
           binding = container.findIteratorBinding(sIteratorName);
       }
       return sIteratorName;
   }

   /**
    * Cleans up the model reference in the iterator binding for the tree node being dropped
    *
    * @param treeNode - tree node
    * @param iterator - iterator binding
    * @param control - data control corresponding to current selection
    */
   public static void cleanupModelReference(DataControlAccessorNode treeNode, IteratorBinding iterator,
                                             DataControl control)
   {
       String sTreeNodeId = treeNode.getDataControl().getId();
       String sReference = iterator.getVOName();
       // Rewrites the data control prefix of the VO name to the id of the application's data
       // control. For example, with the node's id "HRService", the VO name "HRService.Employees"
       // and the control id "HRService1", the result is "HRService1.Employees". This is a plain
       // prefix match, so "HRServiceX.Foo" would also be rewritten. Any null leaves the VO name
       // unchanged.
       if ( sReference != null && sTreeNodeId != null && sReference.startsWith(sTreeNodeId) && control != null )
       {
            sReference = control.getId() + sReference.substring(sTreeNodeId.length());
            iterator.setVOName(sReference);
       }
   }

    /**
     * Initializes an element for a given Base Element Object
     *
     * @param container - binding container to find necessary info to init element
     * @param binding - base object that gets initialized
     */
    public static void initializeElement(PageDefinition container, BaseElementObject binding)
    {
        // The element is created in the container's document with the binding's namespace and tag,
        // but it is not inserted into the document here.
        Element element =
            container.getDocument().createElementNS(binding.getNameSpaceUrl(), binding.getXMLElementTag());
        binding.initializeFromElement(container.getTransactionManager(), element);
        binding.setDesigntimeContext(container.getDesigntimeContext());

    }


   /**
    * Creates an iterator instance for the tree node passed in
    *
    * @param treeNode - data container
    * @param container - binding container
    *
    * @return IteratorBinding iterator instance for the passed in tree node
    */
   @SuppressWarnings("deprecation")
  private static IteratorBinding createIteratorInstance(DataControlAccessorNode treeNode,
                                                         PageDefinition container)
   {
       IteratorBinding iterator = null;

       try
       {

           // A node-supplied iterator class is instantiated by reflection and must have a
           // no-argument constructor. Otherwise the container's binding factory chooses the type
           // from the subtype.
           if ( treeNode.getIteratorClass() != null )
               iterator = (IteratorBinding)(treeNode.getIteratorClass().newInstance());
           else
               iterator = container.getAppControlBindingFactory().createIteratorBinding(treeNode.getIteratorSubType());

           // The element must be initialized before the id and properties are set on the binding.
           initializeElement(container, iterator);
           // clean up the id

           iterator.setId(ModelServices.cleanUpObjectId(treeNode.getIteratorName()));

           iterator.setDesigntimeContext(container.getDesigntimeContext());

           initializeIteratorBindingProperties(iterator, treeNode, container);


       }
       catch ( Exception e )
       {
           LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                        "createIteratorInstance", e);
           e.printStackTrace();
       }
       return iterator;
   }

   /**
    * Initializes the iterator binding properties
    *
    * @param iterator - iterator binding
    * @param treeNode - data container
    * @param container - iterator binding container
    */
   public static void initializeIteratorBindingProperties(IteratorBinding iterator,
                                                          DataControlAccessorNode treeNode,
                                                          PageDefinition container)
   {

       Application application = container.getDesigntimeContext().getApplication();
       DataControl control = ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());
       // Every new iterator starts with a range size of 25.
       iterator.setRangeSize(25);
       PageDefinitionNodeObject nodeObject = (PageDefinitionNodeObject)container.getNodeObjectAsObject();
       String dcName = control.getId();

        if (treeNode.getIteratorModelReference() != null)
        {
            iterator.setVOName(treeNode.getIteratorModelReference());
        }

       iterator.setDataControlName(dcName);
       treeNode.initializeIteratorBinding(iterator);
       // The project setting turns off result caching. Otherwise caching keeps whatever default
       // the binding has.
       if (ProjectManager.getDoNotCacheIterBindingResults(nodeObject.getProject()))
       {
           iterator.setCacheResults(false);
       }

       // This runs last so it sees the VO name set from the model reference and by
       // initializeIteratorBinding.
       cleanupModelReference(treeNode, iterator, control);
   }


   /**
    * Creates an iterator for the passed in tree node
    *
    * @param treeNode - data container to create iterator for
    * @param container - binding container
    *
    * @return New IteratorBinding instance
    */
   public static IteratorBinding createIterator(DataControlAccessorNode treeNode, PageDefinition container)
   {
       String sIteratorName = generateUniqueIteratorBindingName(container, treeNode);
       return createIteratorWithId(treeNode, container, sIteratorName);
   }

    /**
     * Creates an iterator for the passed in tree node
     *
     * @param treeNode - data container to create iterator for
     * @param container - binding container
     * @param sIteratorName - id of iterator to create
     *
     * @return New IteratorBinding instance
     */
    public static IteratorBinding createIteratorWithId(DataControlAccessorNode treeNode,
                                                       PageDefinition container,
                                                       String sIteratorName)
    {
        return createIteratorWithId(treeNode, container, sIteratorName, false);
    }


    /**
     * Creates an iterator for the passed in tree node
     *
     * @param treeNode - data container to create iterator for
     * @param container - binding container
     * @param sIteratorName - id of iterator to create
     * @param bAllowDuplicates whether to skip looking up an existing matching iterator
     *
     * @return New IteratorBinding instance
     */
    public static IteratorBinding createIteratorWithId(DataControlAccessorNode treeNode,
                                                       PageDefinition container,
                                                       String sIteratorName,
                                                       boolean bAllowDuplicates)
    {
        IteratorBinding iterator = null;
        IteratorBinding methodIterator = null;
        if (treeNode.isMethodReturnChildNode() && (!treeNode.isScalarMethodReturnNode()) )
        {
            if (treeNode instanceof MethodReturnNode)
            {
                methodIterator = findOrCreateMethodReturnIteratorWithId(treeNode, container, sIteratorName, bAllowDuplicates);
                 return methodIterator;
            }
            methodIterator = findOrCreateMethodReturnIterator(treeNode, container);
        }
        // if this is a method return node and not a child of another accessor (not nested method return node)
        if ( (treeNode instanceof MethodReturnNode) && treeNode.getMasterNode() == null)
        {
            return findOrCreateMethodReturnIteratorWithId(treeNode, container, sIteratorName, bAllowDuplicates);
        }

        if ( treeNode.getIteratorModelReference() == null )
            return null;


        // An iterator already registered under the requested id is reused instead of building a
        // new one. The requested id is not kept in the end: if the iterator is added below, it is
        // renamed from the tree node's iterator name.
        iterator = container.findIteratorBinding(sIteratorName);
        if (iterator == null)
        {
         iterator = createIteratorInstance(treeNode,container);
        }
        try
        {
            iterator.setId( sIteratorName);
        }
        catch ( PropertyVetoException e )
        {
            LogUtil.getLogger().info(e);
        }

        configureDependencies(treeNode);
        if ( iterator instanceof AccessorIterator )
        {
            createParentIterators(treeNode, container, (AccessorIterator)iterator);
        }


        IteratorBinding existingIterator = null;
        // With bAllowDuplicates true, no equivalent definition is looked up, so an iterator equal
        // to an existing one is added under a fresh unique name.
        if (!bAllowDuplicates)
            existingIterator = container.findIteratorDefinition(iterator);
        if ( existingIterator == null )
        {
            String sName = getUniqueIteratorBindingName(container, treeNode);
            try
            {
              iterator.setId(sName);
            }
            catch ( PropertyVetoException e )
            {
                LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                             "createIteratorWithId", e);
            }
            container.addIterator(iterator);
        }
        else
        {
            iterator = existingIterator;
        }

        return iterator;
    }


   /**
    * Creates an iterator for the passed in tree node
    * Use with care as it may allow for duplicate iterator bindings.
    * If unique iterator bindings are desired use createIteratorWithId
    *
    * @param treeNode - data container to create iterator for
    * @param container - binding container
    *
    * @return New IteratorBinding instance
    */
   public static IteratorBinding createNonUniqueIterator(DataControlAccessorNode treeNode, PageDefinition container)
   {
        IteratorBinding iterator = null;
       IteratorBinding methodIterator = null;
       String sIteratorName = treeNode.getIteratorName();
        if (treeNode.isMethodReturnChildNode() && (!treeNode.isScalarMethodReturnNode()) )
        {
            if (treeNode instanceof MethodReturnNode)
            {
                // Method-return nodes here always allow duplicates.
                methodIterator = findOrCreateMethodReturnIteratorWithId(treeNode, container, sIteratorName, true);
               return methodIterator;
           }
            methodIterator = findOrCreateMethodReturnIterator(treeNode, container);
        }
        // if this is a method return node and not a child of another accessor (not nested method return node)
        if ( (treeNode instanceof MethodReturnNode) && treeNode.getMasterNode() == null)
        {
           return findOrCreateMethodReturnIteratorWithId(treeNode, container, sIteratorName, true);
        }
        if ( treeNode.getIteratorModelReference() == null )
            return null;

        iterator = createIteratorInstance(treeNode,container);
       try
       {
           // This id is always replaced by the unique name set below. What makes the iterator
           // non-unique is that no equivalent definition is looked up, so a matching iterator is
           // added again.
           iterator.setId( sIteratorName);
       }
       catch ( PropertyVetoException e )
       {
            LogUtil.getLogger().info(e);
       }
        configureDependencies(treeNode);
        if ( iterator instanceof AccessorIterator )
        {
            createParentIterators(treeNode, container, (AccessorIterator)iterator);
        }
        String sName = getUniqueIteratorBindingName(container, treeNode);
        try
        {
            iterator.setId(sName);
        }
        catch ( PropertyVetoException e )
        {
            LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                         "createNonUniqueIterator", e);
        }
        container.addIterator(iterator);

        return iterator;
    }

  /**
    * Configures dependencies for this node
    *
    * @param treeNode - data container that is fired on
    */
   public static void configureDependencies(DataControlTreeNode treeNode)
   {
       // Uses the IDE's active project rather than one taken from the tree node or container.
       Project project = Ide.getActiveProject();
       ApplicationManager.getDTApplication(project);
       treeNode.getDataControl().configureClientProject(JdevUtils.getContext(), project);
   }

   /**
    * Returns a unique iterator binding name based on the binding definitions found at
    * the data binding container level.
    *
    * @param container - Container to create unique id
    * @param treeNode - data tree node that is dropped
    * @return String - unique name in the base binding container
    */
   public static String generateUniqueIteratorBindingName(PageDefinition container, DataControlAccessorNode treeNode)
   {
       // This uses the tree node's raw iterator name, not the cleaned-up one used by
       // getUniqueIteratorBindingName.
       int nIndex  = 1;
       String sIteratorName = treeNode.getIteratorName();
       // Find a unique name
       String sBaseControlName = sIteratorName;
       IteratorBinding binding = container.findIteratorBinding(sIteratorName);
       while (binding != null)
       {
           sIteratorName = sBaseControlName + nIndex++;
           binding = container.findIteratorBinding(sIteratorName);
       }
       return sIteratorName;
   }

   /**
    * Creates Iterator for the passed in method return node
    *
    * @param treeNode - data container
    * @param container - binding container
    *
    */
   private static IteratorBinding findOrCreateMethodReturnIteratorWithId(DataControlTreeNode treeNode,
                                                             PageDefinition container, String iteratorId,
                                                             boolean bAllowDuplicates)
    {
        MethodReturnNode methodReturnNode = treeNode.getMethodReturnNode();
        // create the method action first
        DataBindingManager mgr = new DataBindingManager();
        DefaultDataControlTreeNode methodNode = methodReturnNode.getMethodNode();
        CtrlAction methodBinding =
            (CtrlAction)mgr.createControlBinding(container, "DCMethodAction",
                                                 methodNode);

        if ( methodReturnNode.isScalar() )
            return null;

       return createMethodIteratorWithId(treeNode, container, methodBinding, iteratorId, bAllowDuplicates);
    }

   /**
    * Creates an iterator for the passed in identifer
    *
    * @param treeNode - data container that is fired on
    * @param container - binding container object
    * @param methodBinding   Method Action binding to be updated
    * @param sIteratorId - iterator id to use
    * @param bAllowDuplicates whether to add a new iterator even if a matching one already exists
    *
    * @return IteratorBinding method iterator instance
    */
   private static MethodIteratorBinding createMethodIteratorWithId(DataControlTreeNode treeNode,
                                                                   PageDefinition container,
                                                                   CtrlAction methodBinding,
                                                                   String sIteratorId,
                                                                   boolean bAllowDuplicates)
   {
        MethodIteratorBinding methodIter = null;

        methodIter = (MethodIteratorBinding)container.findIteratorBinding(sIteratorId);
        if (methodIter != null)
        {
            configureDependencies(treeNode);
            return methodIter;
        }
           // The iterator is built and added inside fetchUnderTransaction, so the container change
           // happens under its transaction manager.
           FetchingTask task = new FetchingTask(){
               public Object run() {
                  MethodIteratorBinding   methodIter = new MethodIteratorBinding();
                  Element elem =
                      container.getDocument().createElementNS(methodIter.getNameSpaceUrl(),
                                                               methodIter.getXMLElementTag());
                  methodIter.initializeFromElement(container.getTransactionManager(), elem);
                   try
                   {
                       // A failure to set the id is only logged. The iterator is still initialized
                       // and may be added without the requested id.
                       methodIter.setId(sIteratorId);
                   }
                   catch ( Exception e )
                  {
                    LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                                 "createMethodIteratorWithId", e);
                      e.printStackTrace();
                  }
                  initializeMethodIteratorProperties(treeNode, methodIter, methodBinding.getId(),
                                                     container);
                  methodIter.setBindingContainer(container);
                  IteratorBinding existingIter = container.findIteratorDefinition(methodIter);
                  // An equivalent definition is returned in place of the new iterator unless
                  // duplicates are allowed. In that case the new one is added even if it matches.
                  if ( existingIter != null && !bAllowDuplicates)
                  {
                      return existingIter;

                  }
                  container.addIterator(methodIter);
                   return methodIter;
               }
            };

           // This result is used only when no iterator was found by id above.
           methodIter =  (MethodIteratorBinding)container.getTransactionManager().fetchUnderTransaction("createMethodIteratorWithId",  task);

           configureDependencies(treeNode);
       return methodIter;
   }

   /**
    * Sets the method iterator properties
    *
    * @param treeNode - data container
    * @param methodIter - method iterator
    * @param methodBindingId - method binding id
    * @param container - binding container object
    */
   public static void initializeMethodIteratorProperties(DataControlTreeNode treeNode, MethodIteratorBinding methodIter,
                                                         String methodBindingId, PageDefinition container)
   {
        MethodReturnNode methodReturnNode = treeNode.getMethodReturnNode();
        DefaultDataControlTreeNode methodNode = methodReturnNode.getMethodNode();
       OperationDefinition operationDef = (OperationDefinition)methodNode.getDefinition();
       OperationReturnDefinition methodReturnDef = operationDef.getOperationReturnType();

       PageDefinitionNodeObject nodeObject = (PageDefinitionNodeObject)container.getNodeObjectAsObject();
       Application application = ApplicationManager.getDTApplication(nodeObject.getProject());
       DataControl datacontrol =
           ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());

       // The VO name points at the method action's result. For example, an action "findDept" gives
       // "findDept.result".
       methodIter.setVOName(methodBindingId + ".result");
       methodIter.setRangeSize(25);
       methodIter.setDataControlName(datacontrol.getId());

       if (ProjectManager.getDoNotCacheIterBindingResults(nodeObject.getProject()))
       {
           methodIter.setCacheResults(false);
       }

       // The bean class is set only when the return is an accessor with a structure. Otherwise the
       // method returns with the VO name, range size and data control already set.
       if ( !(methodReturnDef.isAccessor() && ((AccessorDefinition)methodReturnDef).getStructure() != null)   )
       return;

       StructureDefinition def = ((AccessorDefinition)methodReturnDef).getStructure();

       // default for collections is the structure
       if ( !((AccessorDefinition)methodReturnDef).isScalarCollection() )
       {
            methodIter.setBeanClassName(def.getFullName());
       }
       // for scalar collections use the java type of the first attribute
       else if ( !def.getAttributeDefinitions().isEmpty() )
       {
           AttributeDefinition attrDef = (AttributeDefinition) def.getAttributeDefinitions().iterator().next();
           methodIter.setBeanClassName(attrDef.getJavaTypeString());
       }
   }
}
