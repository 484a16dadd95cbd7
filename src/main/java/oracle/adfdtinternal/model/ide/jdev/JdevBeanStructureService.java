package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.BeanStructureService;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * <code>JdevBeanStructureService</code> 
 * This service provides JDeveloper specific implementations of the API
 * provided by the BeanStructureService.
 * 
 */

public class JdevBeanStructureService implements BeanStructureService {

  /**
   * This variable holds the definition and scope for the method calls in
   * this API. Unless needed with different scopes, it is sufficient to
   * have a JdevBeanStructureService for each Design Time Context.
   */
  private Context _context;

  /**
   * Constructor for a JdevBeanStructureService.
   * 
   * @param a_context holds a reference to a Context. If this is
   *   used to define the recipient of the method calls in this API,
   *   it will be just a snapshot at the time the service
   *   is created. The snapshot will not be updated in case the Context
   *   changes later. In case the Context has no project, the active
   *   project is used.
   */
  public JdevBeanStructureService(Context a_context) {
    // The Context is kept as given; the project is resolved from it on each call.
    _context = a_context;
  }
  
  /**
   * Get the project used by this Design Time Context and the 
   * BeanStructureService.
   *
   * @return the Project holding the connection and packages references
   */
  private Project getProject() {
    // The fallback to the active project is read on every call, so with a project-less Context
    // results follow whichever project is active at that moment.
    Project project = _context.getProject();
    
    if (project == null) {
      project = Ide.getActiveProject();
    }
  
    return project;
  }
  
  public BeanStructure findBeanStructure(String sPath) {
    return BeanManager.findDTBean(getProject(), sPath);
  }
  
  public BeanStructure createBeanStructure(String sPath) {
    return BeanManager.findOrCreateBean(getProject(), sPath);
  }
  
  public Class findClass(String sClass) {
    // Classes are loaded through the resolved project, so the same name can give different classes
    // for different projects.
    return BeanManager.loadClass(getProject(), sClass);
  }
  
}
