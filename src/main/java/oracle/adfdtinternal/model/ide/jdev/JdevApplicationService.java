package oracle.adfdtinternal.model.ide.jdev;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.adf.library.rc.appmodules.AppModuleURLDescriptor;
import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.common.rc.util.impl.URLUtil;
import oracle.adf.share.logging.ADFLogger;
import oracle.adf.share.services.ResourceService;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.library.loader.ProjectLibraryManager;
import oracle.adfdt.model.ApplicationService;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.library.util.LibraryUtils;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.providers.BC4JProviderUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

import org.w3c.dom.Element;

/**
 * <code>JdevApplicationService</code> implements the Application Service for the
 * client providers which hold a reference to this service.
 * This service provides JDeveloper specific implementations of the API
 * provided by the ApplicationService.
 * 
 */

public class JdevApplicationService implements ApplicationService {

  /**
   * Appended to a package path turned into a resource path, e.g. "com.x.model" gives
   * "com/x/model/common/bc4j.xcfg".
   */
  private static final String COMMON_BC4J_XCFG = "/common/bc4j.xcfg"; //NOT18N

  /**
   * This variable holds the definition and scope for the method calls in
   * this API. Unless needed with different scopes, it is sufficient to
   * have a JdevApplicationService for each Design Time Context.
   */
  private Context _context;
  private ADFLogger logger;

  /**
   * Constructor for a JdevApplicationService.
   * 
   * @param a_context holds a reference to a Context. If this is
   *   used to define the recipient of the method calls in this API,
   *   it will be just a snapshot at the time the service
   *   is created. The snapshot will not be updated in case the Context
   *   changes later. In case the Context has no project, the active
   *   project is used.
   */
  public JdevApplicationService(Context a_context) {
    
    logger = ADFLogger.createADFLogger(JdevApplicationService.class);
    
    _context = a_context;
  }
  
  /**
   * Get the project used by this Design Time Context and the 
   * ApplicationService.
   *
   * @return the Project holding the connection and packages references
   */
  private Project getProject() {
    // The Context is fixed, but the fallback is read on every call, so with a project-less Context
    // the result follows whichever project is active at that moment.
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
  
  public Application findApplication(String sFullName) {
    // The result comes from the project's CPX node alone; a project without one gives null.
    CpxNode node = ApplicationManager.findCpxNode(getProject());
    if (node == null) {
      return null;
    }
    else {
      return node.getAppDef();
    }
  }

  public Application createApplication(String sFullName) {
    return ApplicationManager.findOrCreateApplication(getProject(),
                                                      sFullName);
  }

/**
 * Find all Applications of the current project.
 * 
 * @return a List of the Applications found. 
 */
  public List<Application> findAllApplications() {
    return ApplicationManager.findAllApplications(getProject());
  }



/**
 * Find the DataControl used by an Application under a certain name.
 * BC4J data controls are looked up in the Application itself; for
 * others the "path" attribute of the usage names the configuration
 * and the id of the DataControl within it.
 * 
 * @param app Application holding the data control usage.
 * @param dcName name of the DataControl to be found.
 * @return the DataControl with the name passed in, or null in
 *   case it is not found. 
 */
  public DataControl findClientDataControl(Application app,
                                           String dcName)
  {
    Element dcUsageElement = app.findDataControlElement(dcName);
    DataControl dc = null;
    
    if (dcUsageElement != null) {
      if (dcUsageElement.getNodeName().equals("BC4JDataControl")) {
        dc = app.findBC4JDataControl(dcName);
      }
      else {
        String path = dcUsageElement.getAttributeNS(null, "path");
        if (path != null && path.length() > 0) {
          // For path "pkg.sub.dc1" the configuration is "pkg.sub.DataControls" and the data
          // control id is "dc1".
          String sConfig = path.substring(0, path.lastIndexOf('.')) + ".DataControls";
          String sDcId = path.substring(path.lastIndexOf('.') + 1);
          Configuration config = app.getDesigntimeContext().getConfigurationService().findConfiguration(sConfig);
          if (config != null) {
            dc = config.findDataControl(sDcId);
            // Being OO compatible, data controls are instances, not definitions
            // so we have to pass on the defProject.
            if (dc != null && dc.getDefProject() == null) {
              // Only a configuration with no createdFrom value passes on its own node's project;
              // otherwise defProject stays unset.
              if (config.getCreatedFrom() == null) {
                Object obj = config.getNodeObjectAsObject();
                if (obj != null && obj instanceof NodeObject) {
                  dc.setDefProject(((NodeObject)obj).getProject());
                }
              }
            }
          }
        }
      }
    }
    
    return dc;
  }

  /**
   * Add some information to a BC4JDataControl to make it usable.
   *
   * @param dc DataControl created from a JDeveloper BC4J in the client project.
   */
  public DataControl configureBC4JClientDataControl(DataControl dc)
  {
    String packageName = dc.getPackageName();
    Project project = getProject();
    if (project == null || packageName == null) {
      // Without a project or a package nothing can be resolved, so the data control is returned
      // unchanged.
      logger.fine("Nop: " + (project == null ? "null" : project.getShortLabel()) + ", " + packageName);
      return dc;
    }
    // First, check if we are in the context of a JPX, determined by packageName.
    JboApplication jboApp = findJboApplication(project, packageName);
    
    if (jboApp == null) {
      // The data control registered under the same id replaces the one passed in, so the returned
      // object can be a different instance.
      dc = JDevDataControlManager.getInstance().findDataControl(dc.getId());
      if (dc instanceof JUDTBC4JDataControl) {
        jboApp = ((JUDTBC4JDataControl)dc).getApplication();
      }
    }
    
    if (jboApp != null) {
      ((JUDTBC4JDataControl)dc).setApplication(jboApp);

      Project _defProject = (Project)jboApp.getIdeProject();
      URL srcURL = jboApp.getSourcePathURL();
 
      // An application from an archive with no IDE project is tied to its source URL and loses its
      // design-time context; otherwise the defining project is recorded, even when it is null.
      if (_defProject == null && URLUtil.getArchiveExtension(srcURL.toString()) != null) {
        ((JUDTBC4JDataControl)dc).setSrcURL(srcURL);
        dc.setDesigntimeContext(null);
      } else {
        dc.setDefProject(_defProject);
      }
    } else {
      logger.fine("Unable to determine source of control: " + (dc == null ? "null" : dc.getFullName()));
    }
    
    return dc;
  }

  /**
   * Find the JboApplication containing a package, looking in the project,
   * then in the projects it depends on and finally in its ADF libraries.
   * 
   * @param project  the project to start the search from
   * @param sPackage the name of the package to be found
   * @return the JboApplication found, or null
   */
  public JboApplication findJboApplication(Project project, String sPackage) {
    // Is it in our own project or into the same package?
    JboApplication jboApp = null;
    // Search order: the project itself, then its project dependencies, then the ADF libraries on
    // its classpath; the first application holding the package wins.
    jboApp = getLocalJboApplication(project, sPackage);
    if (jboApp != null) {
      return jboApp;
    }
    
    HashSet<Project> seenProjects = new HashSet<Project>();
    // The starting project is marked as seen so a dependency back on it is not searched a second
    // time.
    seenProjects.add(project);
    
   DependencyConfiguration dependencyConfig = DependencyConfiguration.getInstance(project);
    
    Iterator<Dependable> dependencies = dependencyConfig.getDependencies();
    Dependable dep;
    
    while (dependencies.hasNext()) {
      dep = dependencies.next();
      
      if (dep.getSource() instanceof Project) {
        Project depProject = (Project)dep.getSource();
        if (seenProjects.contains(depProject)) {
          continue;
        }
        jboApp = getLocalJboApplication(depProject, sPackage);
        if (jboApp != null) {
          return jboApp;
        }
        seenProjects.add(depProject);
      }
    }
    return findJboApplicationFromADFLib(project, sPackage);
  }

  private final JboApplication getLocalJboApplication(Project project,
                                                      String sPackage) {
    JboApplication jboApp = null;
    // The project's application is looked up only when isJboProjectNoLoad holds, and it is
    // returned only if it contains the package.
    if (JdvApplication.isJboProjectNoLoad(project)) {
      jboApp = JdvApplication.findApplicationInstance(project);
      if (jboApp != null) {
        if (jboApp.findPackageByName(sPackage) != null) {
          return jboApp;
        }
      }
    }
    return null;
  }
  
  private JboApplication findJboApplicationFromADFLib(Project project, String packageName) {
    try {
      List<URL> urls = LibraryUtils.getADFJarsFromProjectLibraries(project);
      
      // With no ADF jars no class loader is built and the result is null.
      if (urls.size() > 0) {
        ClassLoader loader = LoaderUtil.getLoader(urls.toArray(new URL[0]), null);
        try {
          // The loader over all ADF jars only locates the xcfg; the jar holding it then gets its
          // own loader, so the descriptor scan and the jpx lookup see that jar alone.
          URL xcfgURL = getXcfgURL(packageName, loader);
          if (xcfgURL == null) {
            return null;
          }
          URL[] url = new URL[] { getJarURL(xcfgURL) };
          ClassLoader xcfgLoader = LoaderUtil.getLoader(url, null);
          ResourceService svc = new ResourceService();
          for (URLDescriptor descr : svc.getResourcesForType(xcfgLoader, "ADF_DataControl")) {
            if (descr != null && descr instanceof AppModuleURLDescriptor) {
              AppModuleURLDescriptor amDescr = (AppModuleURLDescriptor)descr;
              URL xcfg = amDescr.getXcfgURL();
              // Only descriptors whose xcfg URL equals the one found belong to the package's
              // application.
              if (xcfg != null && xcfg.equals(xcfgURL)) {
                String pn = amDescr.getProjectName();
                if (pn != null && pn.length() != 0) {
                  // Project name "model.Model" becomes resource "model/Model.jpx".
                  pn = pn.replace('.', '/') + ".jpx";
                  URL jpxURL = xcfgLoader.getResource(pn);
                  if (jpxURL == null) {
                    logger.info(MessageFormat.format("Couldn't resolve {0} in {1}",
                                                     pn, project.getLongLabel()));
                    // An unresolvable jpx skips this descriptor and the scan goes on with the next
                    // one.
                    continue;
                  }
                  ArrayList<URL> jarJpxs = BC4JProviderUtils.getAllProjectJarJpxs(project);
                  return JboApplication.loadApplicationFromJar(jpxURL, jarJpxs);
                } else {
                  logger.fine("Empty jpx in AM descriptor, project: "
                             + project.getLongLabel() + "\n  " + amDescr);
                }
              }
            }
          }
        }
        catch (RuntimeException rte) {
          // Failures are logged and end in null; a MalformedURLException cause is reported as an
          // invalid classpath entry instead.
          if (rte.getCause() instanceof MalformedURLException) {
            ProjectLibraryManager.logInvalidClasspath(ProjectLibraryManager.getInvalidClasspath(project, rte));
          }
          else {
            logger.log(Level.WARNING, project.getLongLabel(), rte);
          }
        }
        catch (Exception e) {
          logger.log(Level.WARNING, project.getLongLabel(), e);
        }
      }
    }
    catch (RuntimeException rte) {
      // Same handling as above for failures while collecting the jars or building the first
      // loader.
      if (rte.getCause() instanceof MalformedURLException) {
        ProjectLibraryManager.logInvalidClasspath(ProjectLibraryManager.getInvalidClasspath(project, rte));
      }
      else {
        logger.log(Level.WARNING, project.getLongLabel(), rte);
      }
    }
    catch (Exception e) {
      logger.log(Level.WARNING, project.getLongLabel(), e);
    }
    return null;
  }
  
  private URL getJarURL(URL xcfgURL) {
    String path = xcfgURL.getPath();
    // For a jar URL the path holds the archive, e.g. "file:/lib/a.jar!/pkg/common/bc4j.xcfg" keeps
    // "file:/lib/a.jar!" and becomes "file:/lib/a.jar!/". Without "!/" the kept part is empty and
    // the path becomes "/".
    path = path.substring(0, path.indexOf("!/") + 1);
    // Keep the path up to the "!" and make sure it ends with a "/".
    StringBuilder newPath = new StringBuilder(path);
    if (!path.endsWith("/")) {
      newPath.append('/');
    }
    return URLFactory.replacePathPart(xcfgURL, newPath.toString());
  }
  
  private URL getXcfgURL(String packageName, ClassLoader loader) {
    StringBuilder xcfgName = new StringBuilder();
    xcfgName.append(packageName.replace(".", "/"));
    xcfgName.append(COMMON_BC4J_XCFG);

    URL xcfgURL = loader.getResource(xcfgName.toString());
    if (xcfgURL == null) {
      // A missing xcfg is only logged; the caller treats null as not found.
      logger.fine("Couldn't find " + xcfgName + " in the ADF Libraries ");
    }
    return xcfgURL;
  }
}
