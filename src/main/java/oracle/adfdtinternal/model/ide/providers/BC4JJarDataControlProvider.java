package oracle.adfdtinternal.model.ide.providers;

import java.beans.PropertyVetoException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.library.rc.appmodules.AppModuleURLDescriptor;
import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.common.rc.util.impl.URLUtil;
import oracle.adf.share.services.ResourceService;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.library.loader.ProjectLibraryManager;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.library.util.LibraryUtils;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.jdev.JdevDataControlProvider;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

/**
 * JdevDataControlProvider that can compute data control objects
 * from the BC4J JAR project files in the list of published providers.
 * The spi interface is used to retrieve the providers at load time.
 */
@SuppressWarnings("rawtypes")
public class BC4JJarDataControlProvider
  implements JdevDataControlProvider
{
  /**
   * Provider name returned by getName.
   */
  public static final String NAME = "BC4JJAR";

  public String getName() { return NAME; }

  /**
   * Linear scan comparing ids with equals. Returns the first control whose id matches, or null
   * when none does.
   */
  private DataControl findDataControlInList(ArrayList controls,String sName) {
    for (int i=0;i<controls.size();i++) {
      DataControl control = (DataControl)controls.get(i);
      if (control.getId().equals(sName)) {
        return control;
      }
    }
    return null;
  }


  /**
   * Appends 1, 2, ... to the base name until no control in the list has that id. For example, if
   * "DeptAMDataControl" and "DeptAMDataControl1" are taken, this returns "DeptAMDataControl2". A
   * free base name is returned unchanged.
   */
  private String getUniqueControlName(ArrayList controls,String sBaseName) {
    DataControl control  = findDataControlInList(controls,sBaseName);
    String sName     = sBaseName;
    int nIndex       = 1;
    while (control != null) {
      sName     = sBaseName + (nIndex++);
      control = findDataControlInList(controls,sName);
    }
    return sName;
  }

  /**
   * Adds one control per application module to controls and returns that same list. amNames and
   * dcNames are read by the same index, so dcNames must be at least as long as amNames. The
   * application's data control name list is changed in place when a name has to be made unique.
   */
  private ArrayList createDataControls(JboApplication application,ArrayList controls) {
    ArrayList amNames  = application.getAppModuleNames();
    ArrayList dcNames  = application.getDataControlNames();
    // Snapshot of the incoming controls keyed by instance name, built before the loop. Controls
    // added by this call are never in it, and when two controls share an instance name the later
    // one wins.
    HashMap<String, DataControl> existingControls;
    {
      @SuppressWarnings("unchecked")
      ArrayList<DataControl> ctls = (ArrayList<DataControl>) controls;
      Iterator<DataControl> it = ctls.iterator();
      existingControls = new HashMap<String, DataControl>();
      while (it.hasNext()) {
        DataControl dc = it.next();
        existingControls.put(dc.getInstanceName(), dc);
      }
    }  
    URL srcURL         = application.getSourcePathURL();
    Project defProject = (Project)application.getIdeProject();

    for (int i=0;i<amNames.size();i++) {
      try {
        JUDTBC4JDataControl control = new JUDTBC4JDataControl();
        // The source URL is set only when there is no IDE project and the source path has an
        // archive extension.
        if (defProject == null && URLUtil.getArchiveExtension(srcURL.toString())!=null) {
          // bare jar. dc's will dangle
          control.setSrcURL(srcURL);
        }
        String name = (String)amNames.get(i);
        String dcname = (String)dcNames.get(i);
        // Default name is the module name plus "DataControl", e.g. "DeptAM" becomes
        // "DeptAMDataControl".
        if (dcname == null) dcname = name + "DataControl";
        String sNewName = getUniqueControlName(controls,dcname);
        // Keeps the application's name list in step with the id actually given to the control.
        if (!sNewName.equals(dcname)) {
          // update the dataControlNames in the application
          dcNames.set(i,sNewName );
        }
        control.setId(sNewName);

        // so deploy works for package definitions from jar files
        control.setDefProject(defProject);
        control.setApplicationModuleName(name);
        // The package is everything before the last dot, e.g. "model.am.DeptAM" gives "model.am".
        // Names without a dot leave the package unset.
        if (name.indexOf('.') != -1) {
          control.setPackageName(name.substring(0,name.lastIndexOf('.')));
        }
        control.setApplication(application);
        // Looked up by the name before any renaming, against the instance names collected above.
        DataControl existing = existingControls.get(dcname);
        // TODO: if an existing control is found, give this one a unique instance name
        // (e.g. defaultname_filename.jar) to avoid JBO-26016
        if (!control.isSameDefinition(existing)) {
          // Only added when it does not have the same definition as the control found under that
          // instance name.
          controls.add(control);
        }        
      }
      catch (PropertyVetoException e) {
        // A veto skips only this module; the remaining modules are still processed.
        LogUtil.getLogger().throwing(getClass().getName(),
                                     "createDataControls", e);
        e.printStackTrace();
      }
    }
    return controls;
  }

  // Superseded by publishDataControls(Workspace, Project, ArrayList, Map)
  public void publishDataControls(ArrayList<DataControl> controls) {
    // Always throws; only the four-argument overload is supported.
    throw new ProviderApiUnsupportedException(this);
  }

  /**
   * Returns false, unlike DCXDataControlProvider which returns true.
   */
  public boolean firstPass() { return false; }
    
  /*
   * Creates data controls for the BC4J application modules found in the ADF jars
   * of the publishing project's libraries.
   */
  public void publishDataControls(Workspace     workspace,
                                  Project       publishingProject,
                                  ArrayList<DataControl>     controls,
                                  Map<String, Object> cache) {
    // if there is an existing app module name for this defult project
    // then we will ignore this request
    JboApplication application =
            JdvApplication.findApplicationInstance(publishingProject);
    // A project that already has its own BC4J application is skipped entirely.
    if(application != null) {
      return;
    }
    // The cache outlives a single call. Every JboApplication recorded here gets controls created
    // at most once per cache, even when several projects' libraries contain the same jar.
    @SuppressWarnings("unchecked")
    LinkedHashSet<JboApplication> seenSet =
        (LinkedHashSet<JboApplication>)cache.get("SEENAPPLICATIONS");

    if(seenSet == null) {
      seenSet = new LinkedHashSet<JboApplication>();
      cache.put("SEENAPPLICATIONS", seenSet);
    }
    
    // Create a datacontrol for each A.M. found in jar files in the projects libraries:
    ArrayList<JboApplication> jboApps = new ArrayList<JboApplication>();
    // Created per call, so jpx URLs are only de-duplicated within this project.
    final HashSet<String> allJpxs = new HashSet<String>();
    loadJboAppsFromJarFiles(publishingProject, allJpxs, jboApps);
    // we could partially optimize this if datacontrols compare by jpx pkg name, but
    // the datas controls still have to be generated to check this.
    for (JboApplication jboApp : jboApps) {
      if(seenSet.contains(jboApp) == false) {
        createDataControls(jboApp, controls);
        seenSet.add(jboApp);
      }
    }
  }
  
  /**
   * Fills jboApps with the applications whose .jpx files are reachable from the project's ADF
   * library jars. Returns without change when the data control setting is off or there are no ADF
   * jars.
   */
  private void loadJboAppsFromJarFiles(Project project, final HashSet<String> allJpxs, ArrayList<JboApplication> jboApps) {
    ADFMSettings settings = ADFMSettings.getInstance(project);    
    if(settings.hasDataControls() == false) {
      return;
    }
    
    final Logger logger = Logger.getLogger(BC4JJarDataControlProvider.class.getName());
    
    // See if any of this Project's Libs contains a .jar with any BC4J data controls...
    final LinkedHashMap<Project, ClassLoader> jarLoaders = new LinkedHashMap();
    List<JboApplication> result = new ArrayList<JboApplication>();
    String transientKey = getClass().getName();

    try {
      // TODO: stop doing this for each project, or for each loader, when
      // caching of data control providers in whole or part happens:
      List<URL> urls = LibraryUtils.getADFJarsFromProjectLibraries(project);
      if(urls.size()==0) {
        return;        
      }
      jarLoaders.put(project, LoaderUtil.getLoader(urls.toArray(new URL[0]), null));      
    } catch(RuntimeException rte) {
      // A MalformedURLException cause is reported as an invalid classpath; anything else is logged
      // as a warning.
      if(rte.getCause() instanceof MalformedURLException) {
        ProjectLibraryManager.logInvalidClasspath(ProjectLibraryManager.getInvalidClasspath(project, rte));        
      } else {
        logger.log(Level.WARNING, project.getLongLabel(), rte);
      }        
    } catch(Exception e) {
      logger.log(Level.WARNING, project.getLongLabel(), e);
    }
        
    for(Map.Entry<Project, ClassLoader> entryPair : jarLoaders.entrySet()) {
      Project jarproject = entryPair.getKey();
      ClassLoader loader = entryPair.getValue();

      // This will be filled in with the filter JAR files (from all the Project's ADF libs)
      // if we need it (if there is a jpx)
      ArrayList<URL> allJpxProjectJars = null;
      
      try {
        // Now also look at the JAR file registry found in the classloader we just created:
        LinkedHashSet<URL> jpxList = new LinkedHashSet<URL>();
        // Each project name is resolved once, even when several module descriptors name it.
        HashSet<String> seenProjects = new HashSet<String>();
        
        ResourceService svc = new ResourceService();
        for(URLDescriptor descr:svc.getResourcesForType(loader, "ADF_DataControl")) {
          if(descr instanceof AppModuleURLDescriptor) {
            AppModuleURLDescriptor amDescr = (AppModuleURLDescriptor)descr;
            String pn = amDescr.getProjectName();
            if(pn != null && pn.length() != 0) {
              if(seenProjects.contains(pn)) {
                continue;
              }
              seenProjects.add(pn);
              // A project name such as "model.Model" becomes the resource "model/Model.jpx",
              // looked up through the jar loader.
              pn = pn.replace('.', '/') + ".jpx";
              URL jpxURL = loader.getResource(pn);
              if(jpxURL == null) {
                logger.info(MessageFormat.format("Couldn''t resolve {0} in {1}", pn,
                    jarproject.getLongLabel()));
                continue;
              }
              jpxList.add(jpxURL);
            } else {
              logger.fine("Empty jpx in AM descriptor, project: " + jarproject.getLongLabel() + "\n  " + amDescr);
            }
          }          
        }
        
        if(jpxList.size()>0) {
          // Stores a reference to jboApps itself, so applications added further down are visible
          // through the transient property too.
          Map transients = project.getTransientProperties();
          transients.put(transientKey, jboApps);
        }
        
        for(URL jpx: jpxList) {
          if(allJpxs.contains(jpx.toString())) {
            continue;
          }
          allJpxs.add(jpx.toString());
          if(allJpxProjectJars == null) {
            // Computed lazily, at most once per loader, and only when there is a jpx not seen
            // before.
            allJpxProjectJars = BC4JProviderUtils.getAllProjectJarJpxs(jarproject);
          }
          // TODO: not sure we need to specify the entry inside the EAR/classpath entry
          JboApplication app = JboApplication.loadApplicationFromJar(jpx,allJpxProjectJars);
          // result keeps an application equal to one already loaded from being added twice.
          if(app != null && !result.contains(app)) {
            logger.fine("BC uninitialized: "+project+", adding app: "+jpx + " package: " + app.getPackageName());
            result.add(app);
            jboApps.add(app);
          }
        }
      } catch(RuntimeException rte) {
        // A failure stops the rest of this loader's jpx list; applications added before it stay in
        // jboApps.
        if(rte.getCause() instanceof MalformedURLException) {
          ProjectLibraryManager.logInvalidClasspath(ProjectLibraryManager.getInvalidClasspath(project, rte));
        } else {
          logger.log(Level.WARNING, project.getLongLabel(), rte);
        }
      } catch(Exception e) {
        logger.log(Level.WARNING, project.getLongLabel(), e);        
      } 
    }
  } 

}
