/*
 * Publishes the data controls registered inside the ADF jars of a project's libraries.
 * publishDataControls returns early when the project's ADF Model setting is off. Otherwise it
 * fetches or creates the shared seen-dcx set under the cache key, then calls findJarDataControls.
 * That method builds a project class loader over the library jars and visits every
 * DataControlRegistry it finds, and DCXConfigVisitor adds the controls to the caller's list.
 * Failures are logged rather than thrown, so one broken library does not stop the rest of
 * publishing.
 */
package oracle.adfdtinternal.model.ide.providers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.library.loader.ProjectLibraryManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.providers.DCXConfigVisitor;
import oracle.adfdt.model.util.InstanceFactory;
import oracle.adfdtinternal.library.util.LibraryUtils;
import oracle.adfdtinternal.model.ide.jdev.JdevDataControlProvider;
import oracle.adfdtinternal.model.ide.library.JDevLibraryUtils;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.xml.sax.SAXException;

public class DCXJarDataControlProvider
  implements JdevDataControlProvider
{
  public static final String NAME = "DCXJAR";  
  
  private final Logger logger;
  
  /**
   * Created once per provider instance and reused on every publish call.
   */
  private final MetadataRegistry registry = MetadataRegistry.newInstance();
  
  public DCXJarDataControlProvider() {
    super();
    this.logger = Logger.getLogger(getClass().getName());
  }
  
  public String getName() { return NAME; }

  protected void addControlsFromFactory(ArrayList controls, ClassLoader loader, InstanceFactory factory, LinkedHashSet<String> seenDcxs)
      throws IOException, SAXException, ParserConfigurationException, MalformedURLException {

    // Now that we have a modifiable list of paths that we need to read,
    // we visit all the registries we find in the classloader
    registry.visitRegistryPaths(loader, null, "DataControlRegistry",
      new DCXConfigVisitor(controls, factory, seenDcxs));
  }

  /*
   * Publishes the data controls registered in the ADF jars of the publishing project's libraries.
   */
  public void publishDataControls(Workspace workspace, Project publishingProject, ArrayList<DataControl> controls, Map<String, Object> cache) {
    ADFMSettings settings = ADFMSettings.getInstance(publishingProject);
    
    if(settings.hasDataControls() == false) {
      logger.fine("ADF Model project setting is off in "+publishingProject);
      return;
    }
    
    @SuppressWarnings("unchecked")
    LinkedHashSet<String> seenDcxs = (LinkedHashSet<String>)cache.get("SEENDCXSET");
    if(seenDcxs == null) {
      seenDcxs = new LinkedHashSet<String>();
      cache.put("SEENDCXSET", seenDcxs);
    }

    findJarDataControls(controls, publishingProject, seenDcxs);
  }

  private void findJarDataControls(ArrayList<DataControl> controls, Project jarproject, LinkedHashSet<String> seenDcxs) {
    try {
      List<URL> urls = LibraryUtils.getADFJarsFromProjectLibraries(jarproject);
      // With no ADF jars there is nothing to visit, so no loader is built.
      if(urls.size()==0) {
        return;        
      }
      // TODO: use the classpath API
      ClassLoader loader = new JDevLibraryUtils.ProjectClassLoader(urls.toArray(new URL[0]), null, jarproject);
      // The same loader is both searched for registries and used as the factory for new controls;
      // a failed cast surfaces as a RuntimeException and is logged below.
      addControlsFromFactory(controls, loader, (InstanceFactory)loader, seenDcxs);      
    } catch(RuntimeException rte) {
      // A MalformedURLException cause is reported as an invalid project classpath; anything else
      // becomes a warning tagged with the project label.
      if(rte.getCause() instanceof MalformedURLException) {
        ProjectLibraryManager.logInvalidClasspath(ProjectLibraryManager.getInvalidClasspath(jarproject, rte));                  
      } else {
        logger.log(Level.WARNING, jarproject.getLongLabel(), rte);
      }
    } catch(Exception e) {
      logger.log(Level.WARNING, jarproject.getLongLabel(), e);
    }      
  }
  
  // Superseded by publishDataControls(Workspace, Project, ArrayList, Map)
  public void publishDataControls(ArrayList<DataControl> controls) {
    // Only the four-argument overload is supported.
    throw new ProviderApiUnsupportedException(this);
  }

  /**
   * Returns false, while DCXDataControlProvider returns true.
   */
  public boolean firstPass() { return false; }

}
