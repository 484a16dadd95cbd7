package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.ApplicationService;
import oracle.adfdt.model.BeanStructureService;
import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.PageDefinitionService;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.DefaultNameGenerator;
import oracle.adfdt.model.binding.NameGenerator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTActionEditor;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.kava.ADFMKavaUtils;

/**
 * <code>JdevDesignTimeContext</code> implements the DesignTimeContext for
 * the JUDT clients of the ADFDT model.
 * This implementation supports JDeveloper's project, including workspace
 * dependencies.
 * 
 */

public class JdevDesignTimeContext implements ModelDesignTimeContext {

  /**
   * This variable holds the definition and scope for the method calls in
   * this API. Unless needed with different scopes, it is sufficient to
   * have a JdevDesignTimeContext for each Application.
   */
  private Context _idecontext;
  private Application _application;
  private NameGenerator _nameGenerator;
  private JDevPageDefinitionService _pageDefinitionService;
  private JdevBeanStructureService _beanStructureService;
  private JdevApplicationService _applicationService;
  private JdevConfigurationService _configurationService;
  /**
   * Static, so disabling editors affects every design-time context until enableBindingEditors is
   * called.
   */
  private static boolean _disableBindingEditors = false;
  /**
   * Constructor for a JdevDesignTimeContext. It will capture a snapshot
   * of the Context at this time. It will not update the Context in case
   * it is being changed later. 
   * 
   * @param idecontext holds a reference to the IDE Context at the time 
   *   at which it was created.
   */
  public JdevDesignTimeContext(Context idecontext) {
    // Every context gets its own name generator; the services below are created on first use.
    _nameGenerator = new DefaultNameGenerator();
    _idecontext = idecontext;
  }
  
  
  /**
   * Stops binding editors from being shown.
   */
  public static void disableBindingEditors() {
    _disableBindingEditors = true;
  }
  
  /**
   * Enable editors - which is the default
   */
  public static void enableBindingEditors() {
    _disableBindingEditors = false;
  }
  
  /**
   * Get the project used by this Design Time Context.
   *
   * @return the Project holding the connection and packages references
   */
  public Project getProject() {
    // The fallback to the active project is read on every call, so a project-less Context follows
    // whichever project is active at the time.
    Project project = _idecontext.getProject();
    
    if (project == null) {
      project = Ide.getActiveProject();
    }
  
    return project;
  }

  public Context getIdeContext() {
    return _idecontext;
  }

  
  public Application getApplication() {
    
    
    // A found Application is cached; a null result is looked up again on the next call. Under Kava
    // it comes from JdevUtils instead of the project.
    if (_application == null && !ADFMKavaUtils.isRunningKava()) {
      _application = ApplicationManager.findApplication(getProject());
    }
    if (_application == null && ADFMKavaUtils.isRunningKava()) {
      _application = JdevUtils.getKavaApplication();
    }
    return _application;
  }

/**
 * This method is used to override the hidden Application given by
 * default.
 *
 * @param application Application to be used.
 */
  public void setApplication(Application application) {
    // Replaces the cached Application; setting null makes the next getApplication look it up
    // again.
    _application = application;
  }
  
  public NameGenerator getNameGenerator() {
    return _nameGenerator;
  }
	
  public PageDefinitionService getPageDefintionService() {
    // Each service is created once per context and shares this context's IDE Context.
    if (_pageDefinitionService == null) {
      _pageDefinitionService = new JDevPageDefinitionService(_idecontext);
    }
    return _pageDefinitionService;
  }
  
  public BeanStructureService getBeanStructureService() {
    if (_beanStructureService == null) {
      _beanStructureService = new JdevBeanStructureService(_idecontext);
    }
    return _beanStructureService;
  }
  
  public ApplicationService getApplicationService() {
    if (_applicationService == null) {
      _applicationService = new JdevApplicationService(_idecontext);
    }
    return _applicationService;
  }
  
  public ConfigurationService getConfigurationService() {
    if (_configurationService == null) {
      _configurationService = new JdevConfigurationService(_idecontext);
    }
    return _configurationService;
  }
  
  /**
   * Shows the action editor for an action binding whose operation
   * has parameters, so that they can be filled in.
   * 
   * Doesn't do anything if the disableBindingEditors has been called
   * 
   * @param def - NamedDefinition of the operation
   * @param binding - BaseElementObject, the binding being created
   * 
   */
  public void showObjectEditorIfNecessary(NamedDefinition def, BaseElementObject binding) 
  throws BindingCreationCancelledException{
    // While editors are disabled no dialog is shown and no cancellation is thrown.
    if(_disableBindingEditors)
      return;
    
    Application ctrlApp = getApplication();
    // The editor needs a main window and an Application; without either, nothing is shown.
    if(isActionBinding(binding) && Ide.getMainWindow() != null && ctrlApp != null) {
      // For action bindings the definition is assumed to be an OperationDefinition.
      OperationDefinition operationdef = (OperationDefinition)def;
      CtrlAction action = (CtrlAction)binding;
   
      // Operations without parameters need no editor.
      if (!operationdef.getOperationParameters().isEmpty() && !JSR227Util.isViewLinkOperation(operationdef)) { // making sure to not pop up the editor when theres an artifical newrow op available, eg newRowInCollectionOp
        JUDTActionEditor editor = new JUDTActionEditor(action, false);
        boolean ret = editor.showEditorInDialog(Ide.getMainWindow(), action.getCustomDialogTitle());
        // Cancelling the dialog ends binding creation by throwing
        // BindingCreationCancelledException.
        if(!ret) 
          throw new BindingCreationCancelledException(AdfDtRes
                                                      .getString(105));
      }
      
    }
  }
  
  private boolean isActionBinding(BaseElementObject binding) {
    return binding instanceof CtrlAction || binding instanceof CtrlMethodAction;
  }
  
  public boolean areBindingEditorsDisabled() {
    return _disableBindingEditors;
  }
}
