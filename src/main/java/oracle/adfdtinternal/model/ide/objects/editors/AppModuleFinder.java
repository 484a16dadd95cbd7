package oracle.adfdtinternal.model.ide.objects.editors;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jbo.client.Configuration;
import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Resolves a JboAppModule from a package and configuration name by reading that package's
 * common/bc4j.xcfg inside the ADF BC projects of the active workspace.
 */
class AppModuleFinder {
  JboAppModule _selectedApplicationModule = null;

  /**
   * Finds the application module named in the given configuration of a package
   * 
   * @return may return null
   */
  JboAppModule findFromConfigInfo(String sPackage,
                                  String sConfigName) throws Exception {
    // Get all the ADF BC project in the active workspace
    ArrayList jboApps = new ArrayList();
    Workspace ws = Ide.getActiveWorkspace();
    Iterator it = ws.getChildren();
    while (it.hasNext()) {
      Object o = it.next();
      // Only projects that JdvApplication recognises as Jbo projects are searched.
      if (o instanceof Project && JdvApplication.isJboProject((Project)o)) {
        jboApps.add(JdvApplication.findApplicationInstance((Project)o));
      }
    }

    // Now loop through each of the JboApplication and their packages 
    // and look for the specified package. Get the xcfg file for this package
    // and get the application module location
    String sConfigFileName =
      sPackage.replace('.', File.separatorChar) + File.separatorChar + 
      "common" + File.separatorChar +     // do not localize
      "bc4j.xcfg"; // do not localize
    // For package a.b the relative name is a/b/common/bc4j.xcfg on a '/' separator system. The
    // search stops at the first application that owns the package and yields a config node.
    for (int i = 0; i < jboApps.size(); i++) {
        JboApplication application = (JboApplication)jboApps.get(i);
        JboPackage jboPackage = application.findPackageByName(sPackage);
        if (jboPackage != null) {
            // We found the project we are interested in finding the info
            Project jproject = (Project)application.getIdeProject();
            TextNode xcfgNode = findConfigNode(jproject, sConfigFileName);
            if (xcfgNode != null) {
                return findFromConfigReader(xcfgNode.getReader(), sConfigName);
            }
        }
    }
    return null;
  }

    /**
     * Finds the application module named in the specified configuration
     * 
     * @param reader contains the contents of the xcfg file.
     * @param sConfigName config section that we need to read from the file
     * @return may return null
     */

    JboAppModule findFromConfigReader(Reader reader,
                                      String sConfigName) {
        Configuration config = new Configuration();
        config.loadFromReader(reader);
        Hashtable ht = config.getConfiguration(sConfigName);
        // The ApplicationName entry holds the fully qualified name that is later compared with
        // getFullName.
        String sAppModule = (String)ht.get("ApplicationName");
        // Look for the App module now
        return findFromApplicationName(sAppModule);
    }


    /**
     * Find the instance of the app module that matches fulll qualified 
     * application name. 
     * 
     * @return may return null
     */
    JboAppModule findFromApplicationName(String sAppName) {
        ArrayList apps = WorkspaceManager.getAllApplicationModules();
        Iterator it = apps.iterator();
        while (it.hasNext()) {
            JboAppModule appMod = (JboAppModule) it.next();
            String sFullName = appMod.getFullName();
            // The match is exact and case-sensitive. A null sAppName matches nothing, so the
            // method returns null.
            if (sFullName.equals(sAppName)) {
                return appMod;
            }
        }
        return null;
    }    
    
    protected TextNode findConfigNode(Project jproject, String sConfigFileName) throws Exception {
        URL sourcePath;
        {
            PathsConfiguration pc =
                            PathsConfiguration.getInstance(jproject);
            // Only the first source path entry is used, so the config file must sit under it. A
            // project with no entries throws ArrayIndexOutOfBoundsException.
            sourcePath = pc.getProjectSourcePath().getEntries()[0];
        }

        // The strings are joined directly, so the source path must end with a separator for the
        // result to point inside it.
        String sFullName = sourcePath.getPath() + sConfigFileName;
        URL sConfigUrl = URLFactory.newFileURL(sFullName);
        TextNode xcfgNode =
            (TextNode)NodeFactory.findOrCreate(sConfigUrl);
        return xcfgNode;
        
    }

}
