/*
 * Builds permission adapters for the page definitions of a project's applications, and resolves a
 * page definition usage for a view URI. getWebPagePermissionAdapters walks each project's
 * applications, attaches a per-project design-time context to every page definition usage, and
 * wraps each resolved page definition in a freshly initialised CtrlPermissionAdapter.
 * findPageDefinition looks in the default application for pages outside an archive. For pages
 * inside a jar it finds the owning application by the URL prefix ending at "jar!".
 * populateApplicationMap fills that prefix-to-application map from application node URLs with the
 * same prefix rule, so the two lookups stay consistent.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.data.HashStructure;

/**
 * This is the common code used for
 * WebPageResourceInstanceHelper classes
 */
public final class WebPageResourceInstanceHelperImpl
{
  /**
   * Wraps the single project in a list and delegates with showLibraries false, so library
   * applications are left out.
   */
  public static ArrayList<PermissionAdapter> getWebPagePermissionAdapters(Project project)
  {
    ArrayList projects = new ArrayList();
    projects.add(project);
    return getWebPagePermissionAdapters(projects, false);
  }

  /**
   * Each usage is handled in its own try block, so a failure on one usage is printed and the loop
   * moves on to the next instead of losing the adapters already collected.
   */
  public static ArrayList<PermissionAdapter> getWebPagePermissionAdapters(Collection<Project> projects, boolean showLibraries)
  {
    ArrayList<PermissionAdapter> adapters = new ArrayList<PermissionAdapter>();
    for (Project project : projects)
    {
      List<Application> apps =
        WebPageResourceInstanceFinder.getApplications(project,
                                                      showLibraries);
      // One context is created per project and shared by every usage of every application found
      // for that project.
      ModelDesignTimeContext modelDtContext =
        ContextFactory.create(project);
      for (Application app : apps)
      {
        if (app != null)
        {
          HashMap usagesmap = app.getPageDefinitionUsages();
          Iterator iter = usagesmap.values().iterator();
          while (iter.hasNext())
          {
            try
            {
              PageDefinitionUsage usage =
                (PageDefinitionUsage)iter.next();
              // The context is set before getPageDefinition because the page definition is
              // resolved through it.
              usage.setDesigntimeContext(modelDtContext);
              PageDefinition pdef =
                usage.getPageDefinition();
              // Usages whose page definition resolves to null produce no adapter.
              if (pdef != null)
              {
                CtrlPermissionAdapter adapter =
                  new CtrlPermissionAdapter(HashStructure.newInstance());
                adapter.init(pdef);
                adapters.add(adapter);
              }
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
          }
        }
      }
    }
    return adapters;
  }
  
  /**
   * @param prevApp - default application
   * @param prj
   * @param applications - applications used for lookup
   * @param applicationMap - cache map of application
   * @param viewUri
   * @param pageUrl
   * @return PageDefinitionUsage or null if not found
   */
  public static PageDefinitionUsage findPageDefinition(Application prevApp, 
                                                       Project prj,
                                                       List<Application> applications, 
                                                       HashMap <String, Application> applicationMap,
                                                       String viewUri, URL pageUrl)
  {
    // When the caller passes "/null", the view URI is rebuilt from the text after the marker; for
    // a file part of "file:/lib/a.jar!/pages/x.jspx" this gives "/pages/x.jspx".
    if ("/null".equals(viewUri) && pageUrl.getFile().indexOf(JAR_VIEW_URI) > 0)
    {
      int index = pageUrl.getFile().indexOf(JAR_VIEW_URI);
      viewUri = "/" + pageUrl.getFile().substring(index + JAR_VIEW_URI.length());
    }

    // A negative index means the page is not inside an archive; then only prevApp is consulted,
    // and null is returned if prevApp is null.
    int ii = pageUrl.toString().indexOf(JAR_VIEW_URI);
    
    if ( ii < 0 )
    {
      if (prevApp != null)
      {
        return getPageDefUsageFromViewUri(prevApp, viewUri);
      }
    }
    else if ( ii >= 0 )
    {
      // The map is built lazily: it is created here from all project applications, or filled when
      // the caller passes an empty one.
      if ( applicationMap == null && applications == null )
      {
        applications = ApplicationManager.findAllApplications(prj);
        applicationMap = new HashMap<String, Application>();
        populateApplicationMap(applicationMap, prevApp, applications);
      }
      else if ( applicationMap.isEmpty() )
      {
        populateApplicationMap(applicationMap, prevApp, applications);
      }
      // The key keeps "jar!" but drops the trailing slash; for "jar:file:/lib/a.jar!/pages/x.jspx"
      // it is "jar:file:/lib/a.jar!".
      String jarUrl = pageUrl.toString().substring(0, ii + JAR_VIEW_URI.length() - 1);
      Application application = applicationMap.get(jarUrl);
      if (application != null) 
      {
        return getPageDefUsageFromViewUri(application, viewUri);
      }
    }
    return null;
  }
  
  private static void populateApplicationMap(HashMap <String, Application> applicationMap, 
                                             Application prevApp,
                                             List<Application> applications)

  {
    for (Application application : applications)
    {
      // The default application is compared by reference and left out of the map, since
      // non-archive pages are looked up in it directly.
      if (prevApp != application)
      {
        Object nodeObj = application.getNodeObjectAsObject();
        if (nodeObj != null && nodeObj instanceof NodeObject)
        {
          TextNode node = ((NodeObject)nodeObj).getNode();
          URL nodeURL = node != null ? node.getURL() : null;
          if (nodeURL != null)
          {
            int ii = nodeURL.toString().indexOf(JAR_VIEW_URI);
            String jarUrl = nodeURL.toString().substring(0, ii + JAR_VIEW_URI.length() - 1);
            applicationMap.put(jarUrl,application);
          }
        }
      }
    }
  }
  
  /**
   * Any exception from the lookup becomes null, so callers see it the same as "not found".
   */
  private static PageDefinitionUsage getPageDefUsageFromViewUri(Application app, String viewUri)
    {
    try
    {
      return app.getPageDefinitionUsageForURI(viewUri);
    }
    catch (Exception e)
    {
      return null;
    }
  }
  
  private static String JAR_VIEW_URI = "jar!/";
}
