package oracle.adfdtinternal.model.ide.adapter;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.utils.SimpleStringBuffer;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdtinternal.model.ide.adapter.bean.CreatableTypesHelper;
import oracle.adfdtinternal.model.ide.objects.builders.JSR227BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.StructureDefinitionBuilder;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.PropertyStorage;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JProjectLibraryList;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Helpers that attach an adapter's library to a client project and register creatable types on an
 * adapter data control.
 */
public class AdapterDCHelper
{
  public static void configureClientProject(Object context, Object project, AbstractDefinition def)
  {
    // The context is only checked for null here and is otherwise unused.
    if (context == null || project == null || def == null)
      return;


    String adapterName = def.getAdapterType();
    if (adapterName == null)
      return;

    ADFLogger logger = DTContext.getInstance().getLogger();

    // The library is named after the adapter type, e.g. type "WS" gives "WS Library". This name is
    // the lookup key, so later calls reuse the same library.
    SimpleStringBuffer libName = (new SimpleStringBuffer(50)).append(adapterName).append(" Library");
    ProjectState state = new ProjectState((Project)project);
    JProjectLibraries projLibs = JProjectLibraries.getInstance((PropertyStorage) project);
    JLibrary lib = projLibs.resolveLibrary(libName.toString());
    if (lib == null)
    {
      //get URLPath for this adapter
      URLPath libPath = getLibraryPath(adapterName);
      // An adapter with no definition or no listed libraries yields an empty path. Then no library
      // is created or added.
      if ((null == libPath) || (libPath.size() < 1))
      {
        // Invalid library path specified
        logger.finer("Library path is null for library:" + libName);
        return;
      }

      // Get the existing library list from project to add
      // new library
      JProjectLibraryList libList = projLibs.getProjectLibraryList();

      lib = libList.addLibrary(libName.toString());
      // Only a newly created library gets its class path and deploy flag set. An existing one is
      // left as is.
      lib.setClassPath(libPath);

      // By default, make deployed by default.
      lib.setDeployedByDefault(Boolean.TRUE);
    }
    // add the library to the project each time.
    projLibs.addLibrary(lib.getID());
  }
  
  /*
   * getLibraryPath - Prepares a URLPath out of the libraries listed in a specific Adapter's 
   * definition.  The ${oracle.home} and ${workspace.home} prefixes are replaced by actual values.
   * 
   * ${oracle.home} is replaced by the Oracle home directory.
   * ${workspace.home} is replaced by the parent directory of the active workspace.
   *  
   */
  private static URLPath getLibraryPath(String adapterName)
  {
    URLPath urlPath = new URLPath();
    AdapterDefinition def = AdapterDefinition.getDefinition(adapterName);
    
    // With no active workspace, workspaceRoot stays empty. A "${workspace.home}/lib/a.jar" entry
    // then becomes just "lib/a.jar".
    String workspaceRoot = "", oracleHomeDir = null;
    URL workspaceDirURL = null;
    Workspaces workspaces = null;
    
    if (null != def)
    {
        SimpleStringBuffer classPath = new SimpleStringBuffer();
        Iterator libs = def.getLibraries();
        
        //get oracle.home
        oracleHomeDir = Ide.getOracleHomeDirectory();
        
        //get workspacedir
        workspaces = Ide.getWorkspaces();
        workspaceDirURL = (workspaces != null? workspaces.getActiveWorkspaceURL() : null);
        
        //use the parent of the active workspace as workspace.home
        if (workspaceDirURL != null) {
            workspaceRoot = URLFileSystem.getParent(workspaceDirURL).getPath();
        }
        // Each entry from getLibraries is cast to String.
        while(libs.hasNext())
        {
          String strTmp = (String)libs.next();
          String strPath = strTmp;
          
          //Resolve oracle.home, skipping the variable and the character after it
          if (strTmp.startsWith("${oracle.home}"))
          {
              // "${oracle.home}" is 14 characters, so 15 are dropped. For example,
              // "${oracle.home}/jlib/x.jar" becomes oracleHomeDir + "jlib/x.jar".
              strPath = oracleHomeDir + strTmp.substring("${oracle.home}".length() + 1);
          }
          //Resolve workspaceHome, skipping the variable and the character after it
          else if (strTmp.startsWith("${workspace.home}"))
          {
              // "${workspace.home}" is 17 characters, so 18 are dropped before appending to the
              // workspace parent path.
              strPath = workspaceRoot + strTmp.substring("${workspace.home}".length() + 1);
          } //other libraries on the user machine.
          
          final char fsep = '/';
          char csep = File.separatorChar;
          // Entries use '/' and are converted to the platform separator, e.g. '\' on Windows.
          final String libPath = strPath.replace(fsep, csep);
          
          urlPath.add(URLPath.newURLPathFromString(libPath));
        }
    }

    return urlPath;
  }
  
  /**
   * Add creatable types found from the StructureDefinitions to the Data Control.
   */
  public static void addCreatableTypes(Object project, StructureDefinition def, 
                                       JUDTAdapterDataControl dc)
  {
    AbstractDefinition dcDef = (AbstractDefinition)dc.getNativeDataControlDefinition(); 
    // The native definition is cast to AbstractDefinition. The "_SupportsAnnotation" capability
    // selects bean-based discovery; otherwise the JSR227 XML builder is used.
    if (dcDef.isSupported("_SupportsAnnotation"))
     addBeanCreatableTypes(project, def, dc);
    else
      addJSR227BeanXmlBuilder(project, def, dc);
  }

  /**
   * Adds the creatable types to the DataControl
   */
  private static void addJSR227BeanXmlBuilder(Object project, 
                                              StructureDefinition def, 
                                              JUDTAdapterDataControl dc)
  {
    // A null builder leaves the data control unchanged.
    StructureDefinitionBuilder builder = JSR227BeanXmlBuilder.build(project, def);
    if (builder != null)
    { 
      List creatableClasses = builder.getCreatableClasses();
      addCreatableType(dc, creatableClasses);
    }
  }

  /** Adds the creatable types to the DataControl
   */
  private static void addBeanCreatableTypes(Object project, 
                                            StructureDefinition def, 
                                            JUDTAdapterDataControl dc)
  {
    //add creatable types that are found from this structure definition 
    List creatableClasses = CreatableTypesHelper.findCreatableClasses(def);
    if (creatableClasses != null)
    {
      addCreatableType(dc, creatableClasses);
    }
  }
  
  /** Adds each creatable class to the DataControl via the addCreatableType(String clsName)
   * @param dc
   * @param creatableClasses
   */
  private static void addCreatableType(JUDTAdapterDataControl dc, List creatableClasses)
  {
    // A null list does nothing. Every entry is cast to String.
    if (creatableClasses != null) 
    {
      for (Iterator iter = creatableClasses.iterator(); iter.hasNext();) 
      {
        dc.addCreatableType((String)iter.next());
      }
    }
  }
}
