/*
 * Chooses a handler for changes to jar libraries in a project. getBCContext returns a ContextImpl
 * when the project has a business components application, otherwise a no-op whose methods all
 * return false. ContextImpl only imports or refreshes a jar whose META-INF/adfm.xml lists a
 * business component project registry, and it removes the application's packages that came from a
 * jar. A per-thread marker blocks nested imports on the same thread.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;

public class BCJarIntegration {
  
  
  public static BCContext getBCContext(ResourceChangeEvent rce) {
    Project project = rce.getProject();
    // The event's project decides which context is returned; no application found means the no-op
    // context.
    JboApplication mainApp = JdvApplication.findApplicationInstance(project);
    if(mainApp != null)
      return new ContextImpl(mainApp,project,false);
    else
      return new NopContextImpl();
  }
  
  public static interface BCContext {
    
    /**
     * ContextImpl also returns true for jars it skips; false comes from the no-op context or from
     * a failed operation.
     */
    public boolean importJar(URL url);
    public boolean removeJar(URL url);
    public boolean refreshJar(URL url);

  }

  
  // No-op context used when the project has no BC application
  public static class NopContextImpl implements BCContext {
    
    public NopContextImpl() {
      super();
    }

    public boolean importJar(URL url) {
      return false;
    }

    public boolean removeJar(URL url) {
      return false;
    }

    public boolean refreshJar(URL url) {
      return false;
    }

  }
  
  
  public static class ContextImpl implements BCContext {
    
    private JboApplication mainApp;
    /**
     * Holds, per thread, the URL of the jar being imported. While it is set, further importJar
     * calls on that thread return true without importing. Being static, the marker is shared by
     * all ContextImpl instances.
     */
    private static ThreadLocal<String> importing = new ThreadLocal<String>();
    /**
     * Reader that hasJpx uses to look up registry paths inside a jar.
     */
    private MetadataRegistry reg = MetadataRegistry.newInstance();
    
    public ContextImpl(JboApplication app,Project project, boolean createMainApp) {
      super();
      mainApp = app;
    }

    public boolean refreshJar(URL url) {
      // A jar without a registry counts as refreshed.
      if (!hasJpx(url))
        return true;
      if (mainApp != null) {
        mainApp.getChildrenSize();
      }
      return true;
    }

    // If this jarfile has a jpx, return true otherwise false
    private final boolean hasJpx(URL url) {
      try {
        Iterator<String> registries;
        // Looks for "BusinessComponentProjectRegistry" entries in the jar's META-INF/adfm.xml; any
        // exception during the lookup counts as no registry.
        registries = reg.getRegistryPaths(URLFactory.newJarURL(url, "META-INF/adfm.xml"), null,
                                          "BusinessComponentProjectRegistry");
        return registries.hasNext();
      } catch (Exception e) {
        return false;
      }
    }


    public boolean importJar(URL url) {
      if (!hasJpx(url))
        return true;

      if (importing.get() != null)
        return true;
      // The marker is cleared in the finally block, so an early return or an exception cannot
      // block later imports on this thread.
      importing.set(url.toString());

      try {
        // If the jar is already imported as a child of this application, nothing more is done and
        // true is returned.
        JboApplication childApp = mainApp.getImportedApp(url);
        if (childApp != null) {
          JboApplication parentApp = childApp.getParentApp();
          if (parentApp.equals(mainApp))
            return true; //parent imports child
        }
        boolean ret = JdxMenuManager.importJarFileObjects(mainApp, url, true);
        return ret;
      } catch (Exception e) {
        e.printStackTrace(System.err);
        return false;
      } finally {
        importing.remove();
      }
    }

    public boolean removeJar(URL url) {
      try {
        String jarStr = url.toString();
        // clone to avoid concurrent modification while removing imported apps
        int count = 0;
        // A package matches when its source path URL string equals the jar's URL string, and each
        // match removes its container's imported application.
        for (Object obj : (Collection) mainApp.getObjectsList().clone()) {
          JboPackage pkg = null;
          if (obj instanceof JboPackage) {
            pkg = (JboPackage)obj;
            if (pkg.getSourcePathURL() != null) {
              if (jarStr.equals(pkg.getSourcePathURL().toString())) {
                ++count;
                // remove imported app
                mainApp.removeImportedApp(pkg.getContainer());
              }
            }

          }
        }
        // The application is saved only when at least one package matched.
        if (count != 0) {
          DtuUtil.saveObject(null, mainApp, false, false, false, false);
        }
        return true;
      } catch (Exception e) {
        e.printStackTrace(System.err);
        return false;
      }
    }
  }
}
