package oracle.adfdtinternal.model.ide.providers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.share.common.ClassUtils;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.providers.DCXConfigVisitor;
import oracle.adfdt.model.util.InstanceFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevDataControlProvider;
import oracle.adfdtinternal.model.ide.managers.ConfigurationManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.java.JavaManager;

import org.xml.sax.SAXException;

/**
 * Publishes the data controls declared in a project's own .dcx configuration node.
 */
public class DCXDataControlProvider
  implements JdevDataControlProvider
{
  public static final String NAME = "DCX";  
  
  private final Logger logger;
  
  /**
   * One registry per provider instance, reused by every addControlsFromFactory call.
   */
  private final MetadataRegistry registry = MetadataRegistry.newInstance();
  
  public DCXDataControlProvider() {
    super();
    this.logger = Logger.getLogger(getClass().getName());
  }
  
  public String getName() { return NAME; }

  /**
   * Visits every DataControlRegistry found through the loader; seenDcxs is shared with the
   * visitor.
   */
  protected void addControlsFromFactory(ArrayList controls, ClassLoader loader, InstanceFactory factory, LinkedHashSet<String> seenDcxs)
      throws IOException, SAXException, ParserConfigurationException, MalformedURLException {

    // Now that we have a modifiable list of paths that we need to read,
    // we visit all the registries we find in the classloader
    registry.visitRegistryPaths(loader, null, "DataControlRegistry",
      new DCXConfigVisitor(controls, factory, seenDcxs));
  }

  /*
   * Publishes the data controls defined in the .dcx file of the publishing project.
   */
  public void publishDataControls(Workspace workspace, Project publishingProject, ArrayList<DataControl> controls, Map<String, Object> cache) {
    ADFMSettings settings = ADFMSettings.getInstance(publishingProject);
    
    if(settings.hasDataControls() == false) {
      logger.fine("ADF Model project setting is off in "+publishingProject);
      return;
    }
    
    // The same "SEENDCXSET" key is used by DCXJarDataControlProvider, so both providers share one
    // set of seen keys per cache.
    @SuppressWarnings("unchecked")
    LinkedHashSet<String> seenDcxs = (LinkedHashSet<String>)cache.get("SEENDCXSET");
    if(seenDcxs == null) {
      seenDcxs = new LinkedHashSet<String>();
      cache.put("SEENDCXSET", seenDcxs);
    }

    findProjectDataControls(publishingProject, controls, seenDcxs);
  }

  private void findProjectDataControls(Project project, ArrayList<DataControl> controls, LinkedHashSet<String> seenDcxs) {
    DataControlConfigurationNode node = ConfigurationManager.findConfigurationNodeInProject(project);
    if(node == null) {
      // This happens with misconfigured/partial projects that have no dc that would match the adfm node...
      return;      
    }    
    URL nodeURL = node.getURL();
    if(nodeURL == null) {
      // This is probably a placeholder project like that for portal deployment:
      return;      
    }
    
    // Here we have to be more careful than a case like BC4J, because there
    // is [correctly] a single dc manifest file per ADFm node (project).
    // So we need to know if there is another ADFm project importing this dc package
    // or not:
    ContentSet cs = ADFMSettings.getInstance(project).getContentSet();
    
    // Because the same canonical URL might be reachable from the Java
    // source contentset as well as the ADF M contentset, we need
    // to form a key using the contentset it is under, since
    // that is how we find it from the other project...
    String nodeKey = cs.toRelativePath(node.getURL());
    if(nodeKey == null) {
      // Falls back to the Java content set when the node is not under the ADF Model content set.
      cs = ProjectManager.getJavaContentSet(project);
      nodeKey = cs.toRelativePath(node.getURL());
    }
    // A null key means the node is outside both content sets; it is skipped and not recorded.
    if((nodeKey == null) || seenDcxs.contains(nodeKey)) {
      return;
    }
    // Recorded before the configuration is read, so a node with no configuration or no controls is
    // still not retried within this cache.
    seenDcxs.add(nodeKey);
    Configuration config = node.getConfiguration();
    if(config == null) {
      logger.fine("Unable to get configuration for "+nodeURL);
      return;
    }
    
    // Determine ClassLoader query for class availability:
    ClassLoader oldLoader = ClassUtils.getClassLoader();
    try {
      JavaManager mgr = JavaManager.getJavaManager(project);
      ClassLoader classloader = mgr.getClassLoader(oldLoader); 
      // The project's loader is the context class loader only while the controls are read. The
      // finally block restores the old one, including on the early return for an empty file.
      Thread.currentThread().setContextClassLoader(classloader);

      ArrayList<DataControl> cfgControls = config.getDataControls();
      if(cfgControls == null || cfgControls.size() == 0) {
        logger.fine("Empty .dcx file at "+nodeURL);
        return;
      }
      
      // Check for duplicates
      
      for(DataControl control : cfgControls) {
        // Set on every control from the file, including ones then dropped as duplicates.
        control.setDefProject(project);
        control.setConfigurationParent(config);
        // TODO: Set the app module instance name for this to unique value...          
        DataControl newControl = control;
        // Compared against every control already in the list, including ones added earlier in this
        // loop.
        for(DataControl existing:controls) {
          if(control.isSameDefinition(existing)) {
            newControl = null;
            break;
          }          
        }
        if(newControl != null) {
          controls.add(newControl);          
        }
      }
      
    } finally {
      Thread.currentThread().setContextClassLoader(oldLoader);
    }      
  }
  
  // Superseded by publishDataControls(Workspace, Project, ArrayList, Map)
  public void publishDataControls(ArrayList<DataControl> controls) {
    throw new ProviderApiUnsupportedException(this);
  }

  /**
   * Returns true, unlike the jar-based providers which return false.
   */
  public boolean firstPass() { return true; }

}
