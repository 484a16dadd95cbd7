/*
 * Static helpers that turn data control tree nodes into bindings in an ADF page definition.
 * Iterators are found or created through IteratorBuilder, which chooses a build overload from the
 * definition's type code. Unique ids come from the name generator or from a number added to a base
 * name. The current IDE context and active project decide which page definition and data control
 * are used. The data control is registered in the application before its id is written onto an
 * iterator. Every helper that catches exceptions rethrows BindingCreationCancelledException;
 * iterator build failures are logged as severe, and a few other failures are only logged.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTActionEditor;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * Stateless apart from the shared logger, so every method can be called on its own from any
 * caller.
 */
public class ADFBindingGeneratorUtil {

  /**
   * Builds a CreateContext from the application's design-time context, the data control and the
   * page definition, then delegates with no attribute names and the unique-iterator flag set; the
   * result is null when the build fails with anything other than a cancellation.
   */
  public static IteratorBinding createUniqueIteratorBinding(Application application, PageDefinition pageDefinition,
                                                            DataControl dataControl, NamedDefinition dataControlDefinition) {
    CreateContext ctx = new CreateContext(application.getDesigntimeContext(), dataControl, pageDefinition);
    IteratorBuilder itorBuilder = IteratorBuilder.getInstance();
    return ADFBindingGeneratorUtil.findOrCreateIterator(itorBuilder, ctx, dataControlDefinition, null, true);
  }

  /**
   * Builds an accessor iterator into the given binding and configures the
   * client project for the data control.
   */
  public static void findOrSetAccessorIterator(IteratorBuilder itorBuilder, CreateContext ctx,
                                               Definition dataControlDefinition, Collection attrNames,
                                               boolean createUniqueItor, IteratorBinding def) {

    try {
      // Only type code 40 is handled; any other definition builds nothing, leaves the project as
      // it was, and returns without error.
      if (40 == dataControlDefinition.getDefinitionType()) {
        itorBuilder.build(ctx, (AccessorDefinition)dataControlDefinition, createUniqueItor, def);

        // Runs only after build returns normally, so a failed build never configures the client
        // project.
        ADFBindingGeneratorUtil.setupEnvironmentForDataControl(ctx.getDataControl());
      }
    } catch (BindingCreationCancelledException bcce) {
      // A cancellation is rethrown so the whole binding operation stops; any other exception is
      // logged as severe and swallowed.
      throw bcce;
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }

  /**
   * Finds an existing iterator, or creates a new one if no usable iterator is
   * available
   */
  public static IteratorBinding findOrCreateIterator(IteratorBuilder itorBuilder, CreateContext ctx,
                                                     Definition dataControlDefinition, Collection attrNames,
                                                     boolean createUniqueItor) {

    try {
      // The type code picks the builder overload: 40 and 50 build from the definition itself, 70
      // builds from the parameter, and 100 and 60 build from the definition's parent (cast to
      // OperationDefinition for 100). Attribute names go only to the 100, 60 and 70 overloads.
      if (40 == dataControlDefinition.getDefinitionType())
        return itorBuilder.build(ctx, (AccessorDefinition)dataControlDefinition, createUniqueItor);
      else if (100 == dataControlDefinition.getDefinitionType())
        return itorBuilder.build(ctx,
                                 (OperationDefinition)((NamedDefinition)dataControlDefinition).getDefinitionParent(),
                                 attrNames, createUniqueItor);
      else if (60 == dataControlDefinition.getDefinitionType())
        return itorBuilder.build(ctx,
                                 (Definition)((NamedDefinition)dataControlDefinition).getDefinitionParent(),
                                 attrNames, createUniqueItor);
      else if (50 == dataControlDefinition.getDefinitionType())
        return itorBuilder.build(ctx, (DataControlDefinition)dataControlDefinition, createUniqueItor);
      else if (70 == dataControlDefinition.getDefinitionType())
        return itorBuilder.build(ctx, (ParameterDefinition)dataControlDefinition, attrNames, createUniqueItor);
      else {
        // Any other type code moves one level up and retries, so the recursion stops at the first
        // ancestor with a handled code. For example, a type-30 definition whose parent has type 40
        // builds the iterator for that parent.
        NamedDefinition namedDef = (NamedDefinition)dataControlDefinition;
        Definition parent = namedDef.getDefinitionParent();
        // Reaching the root without a handled code throws here; the catch below logs the exception
        // and the method returns null.
        if (parent == null)
          throw new IllegalStateException("No accessor definition is heirarchy");
        return findOrCreateIterator(itorBuilder, ctx, parent, attrNames, createUniqueItor);
      }
    } catch (BindingCreationCancelledException bcce) {
      throw bcce;
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    // Null means a logged build failure, so callers have to allow for it.
    return null;
  }

  /**
   * @return current active editor context
   */
  public static final Context getContext() {
    // The current editor's context is preferred; with no editor open, the main window's last
    // active view supplies it. The result therefore depends on which IDE view had focus last.
    Context ctx = null;
    if (EditorManager.getEditorManager().getCurrentEditor() != null) {
      ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
    } else {
      ctx = Ide.getMainWindow().getLastActiveView().getContext();
    }
    return ctx;
  }

  /**
   * Finds the active project's application and wraps its design-time context, the binding's data
   * control and the container in a CreateContext. That context's name generator then derives the
   * id from sBaseName.
   */
  public static String getUniqueBindingName(PageDefinition container, ControlBinding binding, String sBaseName) {
    Project proj = Ide.getActiveProject();
    CreateContext ctx =
      new CreateContext(ApplicationManager.findApplication(proj).getDesigntimeContext(), binding.getDataControl(),
                        container, null);
    String bindingId = ctx.getNameGenerator().generateBindingId(container, binding, sBaseName);
    return bindingId;
  }

  /**
   * Probes the container with the tree node's iterator name, then with the base name plus 1, 2 and
   * so on, until no iterator binding has that id. For example, if "DeptIterator" and
   * "DeptIterator1" exist, the result is "DeptIterator2".
   */
  public static String generateUniqueIteratorBindingName(PageDefinition container, DataControlAccessorNode treeNode) {
    int nIndex = 1;
    String sIteratorName = treeNode.getIteratorName();
    String sBaseControlName = sIteratorName;

    IteratorBinding binding = container.findIteratorBinding(sIteratorName);
    while (binding != null) {
      sIteratorName = sBaseControlName + nIndex++;
      binding = container.findIteratorBinding(sIteratorName);
    }

    return sIteratorName;
  }

  public static String getInitialControlName(DataControlTreeNode treeNode) {
    String sControlName = treeNode.getDefaultBindingName();
    // The name is trimmed, dots become underscores and every remaining space is removed. For
    // example, "dept.emp list" becomes "dept_emplist".
    sControlName = sControlName.trim();
    if (sControlName.indexOf('.') != -1) {
      sControlName = sControlName.replace('.', '_');
    }

    int nSpaceIndex = sControlName.indexOf(' ');
    // Each pass cuts one space and searches again from the start, so the loop ends once no space
    // is left.
    while (nSpaceIndex != -1) {
      sControlName = sControlName.substring(0, nSpaceIndex) + sControlName.substring(nSpaceIndex + 1);
      nSpaceIndex = sControlName.indexOf(' ');
    }

    NamedDefinition def = treeNode.getDefinition();

    // Prefix the parent's name when the accessor's structure does not sit directly under the data control
    try {
      // For type code 30 the test is made on the great-grandparent; for type code 40 it is made on
      // the grandparent. The cleaned-up name of the direct parent is prefixed only when that
      // ancestor exists and its type is not 50. An exception while walking the chain, such as a
      // missing or non-named parent, leaves the name without a prefix.
      if (def.getDefinitionType() == 30) {
        NamedDefinition parentDef = (NamedDefinition)def.getDefinitionParent();
        NamedDefinition accessortParent = (NamedDefinition)parentDef.getDefinitionParent();
        NamedDefinition structureDefParent = (NamedDefinition)accessortParent.getDefinitionParent();
        // For example, a parent named "Emps" turns "Dept" into "EmpsDept" when the tested ancestor
        // is not type 50; under a type-50 ancestor the name stays "Dept".
        if (structureDefParent != null && structureDefParent.getDefinitionType() != 50) {
          sControlName =
              ModelServices.cleanUpObjectId(parentDef.getName()) +
              sControlName; //For the particular data control do not go against the norm but for other structural definitions do
        }
      } else if (def.getDefinitionType() == 40) {
        NamedDefinition parentDef = (NamedDefinition)def.getDefinitionParent();
        NamedDefinition structureDefParent = (NamedDefinition)parentDef.getDefinitionParent();
        if (structureDefParent != null &&
            structureDefParent.getDefinitionType() != 50) {
          sControlName =
              ModelServices.cleanUpObjectId(parentDef.getName()) +
              sControlName; //For the particular data control do not go against the norm but for other structural definitions do
        }
      }
    } catch (Exception e) {
    }

    return sControlName;
  }

  /**
   * Configures the client project of the current context for the data control.
   *
   * @param control
   */
  public static void setupEnvironmentForDataControl(DataControl control) {
    // A null control is skipped; otherwise the control configures the project found in the current
    // IDE context.
    if (control != null) {
      Context ctx = getContext();
      control.configureClientProject(ctx, ctx.getProject());
    }
  }

  public static PageDefinition findOrCreateBindingContainer(DataControlTreeNode treeNode) {
    Node document = ADFBindingGeneratorUtil.getContext().getNode();
    // When the open document is itself a binding container node, its page definition is returned
    // as is. Otherwise the page definition is looked up or created from the document's URL.
    if (document instanceof BindingContainerXmlNode) {
      BindingContainerXmlNode node = (BindingContainerXmlNode)document;
      return node.getContainer();
    } else {
      URL documentUrl = document.getURL();
      Project project = ADFBindingGeneratorUtil.getContext().getProject();
      // A context with no project falls back to the IDE's active project.
      if (project == null) {
        project = Ide.getActiveProject();
      }
      return findOrCreateBindingContainer(project, documentUrl, treeNode);
    }
  }

  public static PageDefinition findOrCreateBindingContainer(Project project, URL documentUrl,
                                                            DataControlTreeNode treeNode) {
    Application application = ApplicationManager.getDTApplication(project);
    // The data control is found or created before the page definition. findOrCreateDataControl
    // takes its project from the current context rather than from the project argument, and its
    // result is discarded here.
    ADFBindingGeneratorUtil.findOrCreateDataControl(treeNode);
    return PageDefinitionManager.findOrCreatePageDefinition(application, project, documentUrl);
  }

  public static DataControl findOrCreateDataControl(DataControlTreeNode treeNode) {
    Project project = ADFBindingGeneratorUtil.getContext().getProject();
    if (project == null) {
      project = Ide.getActiveProject();
    }
    Application application = ApplicationManager.getDTApplication(project);
    DataControl dc = ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());
    // The lookup may return null; the project configurer then does not run and null is returned.
    if (dc != null)
      JdevUtils.runDataControlProjectConfigurer(dc, project);
    return dc;
  }

  public static void initializeElement(PageDefinition container, BaseElementObject binding) {
    // Creates an empty DOM element with the binding's namespace and tag in the container's
    // document. The binding is initialised from that element through the container's transaction
    // manager and then given the container's design-time context. The binding is not added to the
    // container here.
    Element element =
      container.getDocument().createElementNS(binding.getNameSpaceUrl(), binding.getXMLElementTag());
    binding.initializeFromElement(container.getTransactionManager(), element);
    binding.setDesigntimeContext(container.getDesigntimeContext());
  }

  /**
   * Same numbering as the tree-node overload, but starting from the name passed in. For example,
   * if "EmpIter" is taken, the result is "EmpIter1".
   */
  public static String generateUniqueIteratorBindingName(PageDefinition container, String sIteratorName) {
    int nIndex = 1;
    String sBaseControlName = sIteratorName;
    IteratorBinding binding = container.findIteratorBinding(sIteratorName);
    while (binding != null) {
      sIteratorName = sBaseControlName + nIndex++;
      binding = container.findIteratorBinding(sIteratorName);
    }
    return sIteratorName;
  }

  public static void configureDependencies(DataControlTreeNode treeNode) {
    Project project = Ide.getActiveProject();
    ApplicationManager.getDTApplication(project);
    // Configures the tree node's data control for the active project, using the context that
    // JdevUtils supplies.
    treeNode.getDataControl().configureClientProject(JdevUtils.getContext(), project);
  }

  public static void initializeMethodIteratorProperties(DataControlTreeNode treeNode,
                                                        MethodIteratorBinding methodIter, String methodBindingId,
                                                        PageDefinition container) {
    // The method return node leads to its method node, whose OperationDefinition gives the return
    // type used below to choose the bean class.
    MethodReturnNode methodReturnNode = (MethodReturnNode)treeNode.getMethodReturnNode();
    DefaultDataControlTreeNode methodNode = (DefaultDataControlTreeNode)methodReturnNode.getMethodNode();
    OperationDefinition operationDef = (OperationDefinition)methodNode.getDefinition();
    OperationReturnDefinition methodReturnDef = operationDef.getOperationReturnType();
    PageDefinitionNodeObject nodeObject = (PageDefinitionNodeObject)container.getNodeObjectAsObject();
    Application application = ApplicationManager.getDTApplication(nodeObject.getProject());
    DataControl datacontrol =
      ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());

    // The iterator reads the method binding's result through "<methodBindingId>.result", e.g.
    // "getEmps.result" for the binding id "getEmps".
    methodIter.setVOName(methodBindingId + "." + "result");
    methodIter.setRangeSize(25);
    methodIter.setDataControlName(datacontrol.getId());
    // Caching is switched off only when the project setting asks for it; otherwise the iterator's
    // setting is left unchanged.
    if (ProjectManager.getDoNotCacheIterBindingResults(nodeObject.getProject()))
      methodIter.setCacheResults(false);
    // A non-scalar accessor return uses the structure's full name as bean class. A scalar
    // collection uses the Java type of the structure's first attribute, and gets none if the
    // structure has no attributes. A non-accessor return, or one without a structure, sets no bean
    // class.
    if (methodReturnDef.isAccessor() && ((AccessorDefinition)methodReturnDef).getStructure() != null) {
      StructureDefinition def = ((AccessorDefinition)methodReturnDef).getStructure();
      if (!((AccessorDefinition)methodReturnDef).isScalarCollection())
        methodIter.setBeanClassName(def.getFullName());
      else {
        if (!def.getAttributeDefinitions().isEmpty()) {
          AttributeDefinition attrDef = (AttributeDefinition)def.getAttributeDefinitions().iterator().next();
          methodIter.setBeanClassName(attrDef.getJavaTypeString());
        }
      }
    }
  }

  /**
   * Create an operation iterator and add it to the list of iterators.
   * @param treeNode
   * @param container
   */
  public static IteratorBinding findOrCreateConstructorIterator(DataControlAccessorNode treeNode,
                                                                PageDefinition container) {
    // Passes setVoName as true, so a method action binding is also created or reused and tied to
    // the iterator.
    return findOrCreateConstructorIterator(treeNode, container, true);
  }

  /**
   * Create an operation iterator and add it to the list of iterators.
   * @param treeNode
   * @param container
   * @param setVoName
   */
  public static IteratorBinding findOrCreateConstructorIterator(DataControlAccessorNode treeNode,
                                                                PageDefinition container, boolean setVoName) {
    MethodIteratorBinding methodIterator = null;
    boolean showEditor = false;
    Application application = container.getDesigntimeContext().getApplication();
    DataControl control =
      ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());
    CtrlAction methodBinding = null;
    // The action binding is created and initialised from the tree node first. An equal binding
    // already in the container is reused; otherwise the new one gets a unique id and is added.
    if (setVoName) {
      methodBinding = (CtrlAction)container.createControlBinding("DCMethodAction", null);

      treeNode.initializeActionBinding(methodBinding);

      CtrlAction searchMethodBinding = (CtrlAction)container.findBindingDefinition(methodBinding);
      if (searchMethodBinding != null) {
        methodBinding = searchMethodBinding;
      } else {
        String uniqueName =
          ADFBindingGeneratorUtil.getUniqueBindingName(container, methodBinding, "DCMethodAction");

        try {
          methodBinding.setId(uniqueName);
          OperationDefinition def = (OperationDefinition)treeNode.getDefinition();
          // only show this editor if there are parameters.
          Application ctrlApp = container.getDesigntimeContext().getApplication();
          // showEditor is set only when the operation has parameters, a main window exists and the
          // container's application is known. The editor itself opens only after the iterator is
          // in place.
          if (!def.getOperationParameters().isEmpty() && Ide.getMainWindow() != null && ctrlApp != null) {
            showEditor = true;
            container.addControlBinding(methodBinding);
          } else {
            container.addControlBinding(methodBinding);
          }
        } catch (BindingCreationCancelledException ex) {
          throw ex;
        } catch (PropertyVetoException e) {
          // If setId is vetoed, the binding is not added to the container and the failure is only
          // logged.
          LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                       "createIteratorWithId", e);
        }
      }
    }

    //force construct the object but not the id
    methodIterator =
    (MethodIteratorBinding)container.createControlBinding("DCMethodIterator", null);

    // The tree node's settings, VO name, data control and container must all be on the iterator
    // before findIteratorDefinition compares it with existing iterators. That is why these calls
    // come first.
    treeNode.initializeIteratorBinding(methodIterator);


    if (setVoName && methodBinding != null) {
      // For example, the action id "findDept" gives "findDept.result".
      methodIterator.setVOName(methodBinding.getId() + "." + "result");
    }
    methodIterator.setDataControlName(control.getId());
    methodIterator.setBindingContainer(container);

    //now check for an existing definition
    MethodIteratorBinding existingIterator =
      (MethodIteratorBinding)container.findIteratorDefinition(methodIterator);
    // Without a match, the iterator is new: it gets a unique name from the tree node's iterator
    // name and is added. With a match, the existing iterator is returned and the one just built is
    // dropped.
    if (existingIterator == null) {
      //then this is really a new Iterator Binding
      String sName = ADFBindingGeneratorUtil.generateUniqueIteratorBindingName(container, treeNode);
      try {
        methodIterator.setId(sName);
      } catch (PropertyVetoException e) {
        LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.IteratorManager",
                                     "createIteratorWithId", e);
      }
      container.addIterator(methodIterator);
    } else {
      methodIterator = existingIterator;
    }

    // Closing the editor without confirming throws BindingCreationCancelledException. By then the
    // action and iterator have already been added to the container.
    if (showEditor && methodBinding != null) {
      try {
        JUDTActionEditor editor = new JUDTActionEditor(methodBinding, false);
        boolean ret = editor.showEditorInDialog(Ide.getMainWindow(), methodBinding.getCustomDialogTitle());
        if (!ret) {
          throw new BindingCreationCancelledException(AdfDtRes.getString(106));
        }
      } catch (BindingCreationCancelledException ex) {
        throw ex;
      }
    }
    return methodIterator;
  }

  /**
   * Initializes an iterator with details from the treeNode and container
   * parameters.
   * @param iterator the binding assigned with the creation of the iterator
   * @param treeNode
   * @param container
   */
  public static void initializeIteratorBindingProperties(IteratorBinding iterator,
                                                         DataControlAccessorNode treeNode,
                                                         PageDefinition container) {
    Application application = container.getDesigntimeContext().getApplication();
    DataControl control =
      ApplicationManager.findOrCreateDataControlInApplication(application, treeNode.getDataControl());
    // Every iterator set up here gets a range size of 25.
    iterator.setRangeSize(25);
    PageDefinitionNodeObject nodeObject = (PageDefinitionNodeObject)container.getNodeObjectAsObject();

    String dcName = control.getId(); // the data control id, not its name

    // The VO name is set from the tree node's model reference only when one exists.
    if (treeNode.getIteratorModelReference() != null)
      iterator.setVOName(treeNode.getIteratorModelReference());
    iterator.setDataControlName(dcName);
    treeNode.initializeIteratorBinding(iterator);
    if (ProjectManager.getDoNotCacheIterBindingResults(nodeObject.getProject()))
      iterator.setCacheResults(false);

    // Runs last, so it rewrites whatever VO name the tree node left on the iterator.
    ADFBindingGeneratorUtil.cleanupModelReference(treeNode, iterator, control);
  }

  /**
   * If the iterator's model reference starts with the tree node's data control
   * id, replaces that prefix with the id of the given data control.
   *
   * @param treeNode
   * @param iterator
   * @param control
   */
  public static void cleanupModelReference(DataControlAccessorNode treeNode, IteratorBinding iterator,
                                           DataControl control) {
    String sTreeNodeId = treeNode.getDataControl().getId();
    String sReference = iterator.getVOName();
    // For example, with tree node data control id "HRData", reference "HRData.Depts" and control
    // id "HRData1", the reference becomes "HRData1.Depts". Nothing changes when either id or the
    // control is null, or when the reference does not start with the tree node's id.
    if (sReference != null && sTreeNodeId != null && sReference.startsWith(sTreeNodeId) && control != null) {
      sReference = control.getId() + sReference.substring(sTreeNodeId.length());
      iterator.setVOName(sReference);
    }
  }

  /**
   * Receives the severe entries logged when an iterator build fails.
   */
  private static final Logger _LOGGER = Logger.getLogger(ADFBindingGeneratorUtil.class.getName());
}
