package oracle.adfdtinternal.model.ide.providers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.common.rc.util.DefaultPathVisitor;
import oracle.adf.share.common.rc.util.LibraryUtils;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;

/**
 *
 * This class will hold common static methods and classes used by the various implementations of the
 * oracle.adfdtinternal.model.ide.jdev.JdevDataControlProvider SPI interface.
 */
public class BC4JProviderUtils 
{
  /**
   * Create a dc-like DataControl instance from a BC4J application module instance with no wiring 
   * to the DataControl system (no message subscriptions, etc.)
   * @param aMod The app module to create the datacontrol from
   * @param forConfig if given the config for the controls return will be this configuration instance
   * @param sDCName Then name to give the control that is created
   * @return  A completely initialized DataControl from the appmodule instance that is 
   * not wired to the DataControl system
   */
  public static DataControl createDataControl(JboAppModule aMod,
                                      String forConfig,
                                      String sDCName) {
    try {
      JUDTBC4JDataControl control = new JUDTBC4JDataControl();
      control.setApplicationModule(aMod);

      JboConfigFile config = new JboConfigFile();
      config.loadFromBaseObject(aMod);
      // With no requested configuration, the first name listed for the module's full name is used.
      // If there are none, the configuration stays unset.
      if (forConfig==null) {
        String[] configNames = config.getConfigurationNameList(aMod.getFullName());
        if (configNames.length>0) {
          control.setConfiguration(configNames[0]);
        }
      }
      else { 
        control.setConfiguration( forConfig ) ;
      }
      control.setId(sDCName);
      control.setPackageName(aMod.getPackageName());
      control.setDefProject(aMod.getApplication().getIdeProject());
      return control;
    } catch (Exception ex) { 
      ex.printStackTrace();
      return null; 
    }
    
  }
  
  /**
   * 
   * @param project  Project from which to compute the entire list of application modules
   * available (in jar files) in it's runtime classpath.
   * @return the list of JPX files (filter jars) found in the project (relevant only for ADF Model jars files)
   */
  public static ArrayList<URL> getAllProjectJarJpxs(Project project)
  {
    // TODO: need API to remove all BC4J jars and non-ADF jars
    List<URL> wrkList =
        LibraryUtils.filterNonADFItems(PathsConfiguration.getInstance(project).getRunClassPath().asList(), true);
    // A null or empty filtered classpath returns an empty list without building a class loader.
    if(wrkList == null || wrkList.size() <= 0) {
      return new ArrayList<URL>(0);
    }

    JpxVisitor visitor = new JpxVisitor(); 
    
    try {
      
      // this can take a while for projects with many jars:
      ClassLoader loader = LocatorUtils.newJRLClassLoader(wrkList.toArray(new URL[0]), null);
      // TODO: we should reuse Metadata registry for all LocatorUtil calls in a run, but
      // that requires passing it in as a method arg or such.
      MetadataRegistry.newInstance().visitRegistryPaths(loader, null, 
          "BusinessComponentProjectRegistry", visitor); 
    } catch(Exception x) {
      // Failures are only logged at INFO; whatever the visitor collected before the failure is
      // still returned.
      Logger.getLogger(BC4JProviderUtils.class.getName()).log(Level.INFO, project.getLongLabel(), x);
    }
      
    // Copy keeps discovery order and holds no duplicate roots.
    return new ArrayList<URL>(visitor.returnSet);
  }
  
  /**
   * Utility class to extract the $.jpx file paths out of the bcregistry.xml (classpath) metadata registry
   * built into JARs.
   */
  private static class JpxVisitor extends DefaultPathVisitor
  {
    /**
     * Insertion ordered, so the first jar seen comes first and repeated roots are dropped.
     */
    LinkedHashSet<URL> returnSet = new LinkedHashSet<URL>();
    
    public JpxVisitor() {
    }
    
    
    @Override
    public boolean visit(MetadataRegistry   reg, 
                         Document           registrydocument,
                         URL                registryUrl,
                         String             pathOnly,
                         ClassLoader        loader) {
      // Strips the registry path to get the root it was found under. For example,
      // "jar:file:/lib/m.jar!/META-INF/bcregistry.xml" with pathOnly "META-INF/bcregistry.xml"
      // gives "jar:file:/lib/m.jar!/". This relies on the URL ending with pathOnly.
      String urlStr = registryUrl.toString();
      try {
        this.returnSet.add(new URL(urlStr.substring(0, urlStr.length() - pathOnly.length())));
      } catch(MalformedURLException mux) {
        // ignored; the registry URL's prefix is expected to be a valid URL
      }
      return true;
    }
    
  }

}
