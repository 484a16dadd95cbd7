package oracle.adfdtinternal.model.ide.jdev;

import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.library.JDevResourceService;
import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdtinternal.model.ide.managers.ConfigurationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * <code>JdevConfigurationService</code> implements the Configuration Service 
 * for the JUDT clients of the ADFDT model.
 * This service provides JDeveloper specific implementations of the API
 * provided by the ConfigurationService.
 * <p>
 * The configuration holds references to the datacontrols. In addition
 * to the current project, configurations from the projects it depends on
 * are considered.
 * 
 */
public class JdevConfigurationService implements ConfigurationService {

  /**
   * This variable holds the definition and scope for the method calls in
   * this API. Unless needed with different scopes, it is sufficient to
   * have a JdevConfigurationService for each Design Time Context.
   */
  private Context _context;

  /**
   * Constructor for a JdevConfigurationService.
   * 
   * @param a_context holds a reference to a Context. If this is
   *   used to define the recipient of the method calls in this API,
   *   it will be just a snapshot at the time the service
   *   is created. The snapshot will not be updated in case the Context
   *   changes later. In case the Context has no project, the active
   *   project is used.
   */
  public JdevConfigurationService(Context a_context) {
    // The Context is kept as given; the project is resolved from it on each call.
    _context = a_context;
  }
  
  /**
   * Get the project used by this Design Time Context and the 
   * ConfigurationService.
   *
   * @return the Project holding the connection and packages references
   */
  private Project getProject() {
    // The fallback to the active project is read on every call, not fixed at construction.
    Project project = _context.getProject();
    
    if (project == null) {
      project = Ide.getActiveProject();
    }
  
    return project;
  }

  /**
   * Try to find an existing Configuration given its full name. 
   * 
   * @param sFullName a fully qualified name of the resource to be found
   *   in a format to search resources, e.g. "package.name.dcx".
   * @return a Configuration in case it could be found, null otherwise.
   */
  public Configuration findConfiguration(String sFullName) {
    // The own project is searched first, then each project dependency in order; the first match
    // wins.
    Configuration config = JdevConfigurationService.findConfigurationFromProject(sFullName,
                                                                                 getProject());
    if (config != null) {
      return config;
    }

    DependencyConfiguration dependencyConfig = DependencyConfiguration.getInstance(getProject());
    
    Iterator<Dependable> dependencies = dependencyConfig.getDependencies();
    Dependable dep;
    
    while (dependencies.hasNext()) {
      dep = dependencies.next();
      
      // Dependencies that are not projects are skipped.
      if (dep.getSource() instanceof Project) {
        config = JdevConfigurationService.findConfigurationFromProject(sFullName, (Project)dep.getSource());
        if (config != null) {
          return config;
        }
      }
    }
    return null;
  }

  /**
   * Find a JDevConfiguration given a name in the client project.
   * @param sFullName Fully qualified name of the resource to find.
   * @param project Project to search in.
   * @return a Configuration in case it was found, null otherwise.
   */
  static Configuration findConfigurationFromProject(String sFullName, Project project) {
    // Does this project have DataControls
    if (project == null || !ADFMSettings.getInstance(project).hasDataControls()) {
      // A null project or one without data controls never yields a configuration.
      return null;
    }

    DataControlConfigurationNode node = ConfigurationManager.findConfigurationNodeInProject(project);
    if (node != null) {
      Configuration dcxFile = node.getConfiguration();
      // A null or empty name returns the project's local configuration, whatever its package.
      if (sFullName == null || sFullName.length() <= 0) {
        return dcxFile;
      }
      
      // Does it contain the resource we are looking for?
      if (JdevConfigurationService.isEqualsConfiguration(sFullName, dcxFile)) {
        return dcxFile;
      }
    }
    
    // Only .dcx files are searched.
    if (sFullName == null || sFullName.length() <= 0 ||
        ConfigurationManager.getLocalConfigNames(project).contains(sFullName)) {
      // We already searched the local DCX files in the above lines.
      return null;
    }

    // The project's resource class loader also reaches library archives, so a configuration found
    // there is not one of the local ones.
    JDevResourceService svc = JDevResourceService.getInstance(project);
    ClassLoader classLoader = svc.getClassLoader();

    URL dcxFileURL = classLoader.getResource(JdevConfigurationService.getResName(sFullName));
    if (dcxFileURL != null) {
      try {
        // A failure while creating the node is logged and the result is null.
        node = (DataControlConfigurationNode)NodeFactory.findOrCreate(DataControlConfigurationNode.class,
                                                                      dcxFileURL);
        if (node == null) {
          return null;
        }
        
        return node.getConfiguration();
      }
      catch (Exception e) {
        Logger.getLogger(JdevConfigurationService.class.getName()).log(Level.WARNING,
                                                                       String.valueOf(dcxFileURL),
                                                                       e);
      }
    }
    return null;  
  }
  
  /**
   * Does the package of a *.dcx file equal the package part of a full name?
   * 
   * @param sFullName full name whose part before the last dot is compared.
   * @param dcxFile *.dcx file to be compared with.
   * 
   * @return true in case the comparison was positive, false otherwise.
   */
  private static boolean isEqualsConfiguration(String sFullName, Configuration dcxFile) {
    // For "pkg.sub.DataControls" the package compared is "pkg.sub".
    int lastDot = sFullName.lastIndexOf('.');
    if (lastDot < 0) {
      return false;
    }
    String packageName = sFullName.substring(0, lastDot);
    // Does it equal the resource we are looking for?
    if (dcxFile != null && dcxFile.getPackageName() != null &&
        dcxFile.getPackageName().equals(packageName)) {
      return true;
    }
    return false;
  }

  private static String getResName(String sFullName) {
    // Appendix '.dcx' defines the type of resource at the end of the package name.
    if (sFullName.toLowerCase().endsWith(".dcx")) {
      // A ".dcx" suffix is dropped in any letter case so it is not turned into a path segment by
      // the replace below.
      sFullName = sFullName.substring(0,sFullName.length() - ".dcx".length());
    }
    
    // The name is given with dots separating the packages, but the
    // resource lookup expects slashes instead, e.g. package/subpackage/name.dcx.
    sFullName = sFullName.replace('.','/');
    // For "pkg.sub.DataControls.dcx" the result is "pkg/sub/DataControls.dcx".
    sFullName += ".dcx";
    if (sFullName.startsWith("/")) {
      // A leading dot becomes a leading slash, which the class loader lookup does not take, so it
      // is removed.
      sFullName = sFullName.substring(1);
    }
    
    return sFullName;
  }

  public Configuration createConfiguration(String sFullName) {
    return ConfigurationManager.findOrCreateConfigurationNodeInProject(getProject()).getConfiguration();
  }
}
