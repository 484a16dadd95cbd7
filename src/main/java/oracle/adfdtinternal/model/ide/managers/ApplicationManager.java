/*
 * Locates, creates and loads the design-time Application parsed from a project's .cpx binding
 * document. Most lookups go through findCpxNode, which tries the ordered candidate names built by
 * getCpxSearchNames, records a hit in the metadata registry when it was not already there, and
 * keeps the result per project in nodeCache. Other entry points load an Application straight from
 * resource-service URLs, a jar or an MDS session, each parsing the document under its own
 * SimpleTransactionManager. Changes to an existing Application are made inside Task objects run by
 * its transaction manager. Once createKavaApplication has set the static _application,
 * getDTApplication returns it for every project.
 */
package oracle.adfdtinternal.model.ide.managers;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adf.model.BindingContext;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.ResourceService;
import oracle.adf.share.services.ResourceServiceStrategy;
import oracle.adf.share.services.ServicePlugin;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.library.JDevResourceService;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.DataControlReference;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.jbo.common.JboNameUtil;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class ApplicationManager
{
  // the default cpx name (without extension)
  private static final String      APP_NAME = "DataBindings";

  /**
   * Set only in createKavaApplication; once non-null, getDTApplication returns it no matter which
   * project is passed.
   */
  private static Application _application = null;


  /**
   * Returns the cached _application when set, otherwise the application of the project's cpx node;
   * a null project, a missing node or any exception all give null, and the first and last are
   * logged.
   */
  public static Application getDTApplication (Object project)
  {
    if (_application != null)
    {
      return _application;
    }
    try
    {
      if (project == null)
      {
        LogUtil.getLogger().warning(ApplicationManager.class.getName(),"getDTApplication","nullProjectInApp");
        return null;
      }

      CpxNode node = ApplicationManager.findCpxNode(project);
      if (node == null)
      {
        return null;
      }

      return node.getAppDef();
    }
    catch (Exception e)
        {
      LogUtil.getLogger().throwing(ApplicationManager.class.getName(),"getDTApplication",e);
      e.printStackTrace();
      return null;
        }
  }

  /**
   * this command will return an ordered collection of names to search for in the library,
   * the rules we will follow will be:
   * 0th - the given default name
   * 1st - adfm.xml
   * 2nd - web.xml
   * 3rd - ADFpackage
   * 4th - day 0 scenario
   */
  private static Collection<String> getCpxSearchNames (Object project, String sDefaultName, boolean[] isInAdfmXml)
  {
    // first step is to look in the registry for the defined cpx
    Collection<String> names = new ArrayList<String>();
    // The caller's default name, when given, gets top priority; a null name is simply left out of
    // the list.
    if (sDefaultName != null)
    {
      names.add(sDefaultName);
    }
    // The registry path is slash-separated with a .cpx suffix, so for example
    // pkg/view/DataBindings.cpx becomes pkg.view.DataBindings, the same dotted form as the other
    // candidates.
    String sCpxPath = ConfigurationManager.getPathFromMetadataRegistry((Project)project, null, "DataBindingRegistry");
    if (sCpxPath != null)
    {
      // One-element out parameter telling findCpxNode that the location is already registered, so
      // it need not be written back.
      isInAdfmXml[0] = true;
      sCpxPath = sCpxPath.replace('/','.');
      if (sCpxPath.endsWith(".cpx"))
      {
        // start removing the last four characters only
        sCpxPath = sCpxPath.substring(0, sCpxPath.length()- 4);
      }
      // Each step skips names already present, so every name is searched once and keeps the
      // priority of its first appearance.
      if (!names.contains(sCpxPath))
      {
        names.add(sCpxPath);
      }
    }
    // second step is to look in the web.xml for a contextParam with the key.
        
    if (ProjectManager.hasWebXml((Project)project))
    {
      String fileName = ProjectManager.getCpxFileNameFromWebXml((Project)project);
      if (fileName != null)
      {
        if (!names.contains(fileName))
        {
          names.add(fileName);
        }
      }
    }


    // third step is to look in the package name and make the search there
    String sPackage = ProjectManager.getADFPackageName((Project)project);
    // With package view the candidate is view.DataBindings; with an empty package it is plain
    // DataBindings, which the duplicate check then keeps from being added again at the end.
    String cpxName = null;
    if (!sPackage.equals(""))
    {
      cpxName = sPackage + "." + APP_NAME;
    }
    else
    {
      cpxName = APP_NAME;

    }
    if (!names.contains(cpxName))
    {
        names.add(cpxName);
    }
    // name derived from the project's short label
    String oldCpxName = ApplicationManager.getOldCpxNodeName((Project)project);
    if (!names.contains(oldCpxName))
    {
      names.add(oldCpxName);
    }

    // last the cpx in place
    String onlyCpxName = APP_NAME;
    // Plain DataBindings always ends the list, so it is the last fallback tried.
    if (!names.contains(onlyCpxName))
    {
      names.add(onlyCpxName);
    }
    return names;
  }

  /**
   * Deletes META-INF/adfm.xml under the project's metadata directory when it is writable, then
   * finds or creates the cpx node for sName and initialises its application inside a transaction.
   * Failures in either stage are only logged; the finally block still stores the node's
   * application in _application and announces the node to the project when it is not yet a child.
   */
  public static Application createKavaApplication (Project project, String sName)
  {
    if (project == null)
    {
     return null;
    }
    try
    {
        URL url = URLFactory.newURL(ADFMSettings.getMetadataDirectory(project), "META-INF/adfm.xml");
        // Turning the URL into a File needs a file URL; any failure here is logged and creation
        // goes on.
        File file = new File(url.toURI());
        if (file.canWrite())
          file.delete();
    } catch (Exception e)
    {
      LogUtil.getLogger().throwing(ApplicationManager.class.getName(),"createKavaApplication",e);
      e.printStackTrace();
    }

    // Reuses a cpx node matching sName when one is found, otherwise creates one named sName or,
    // when sName is null, the package-based default.
    CpxNode node = ApplicationManager.findOrCreateCpxNode(project, sName);
    Application app = null;
        try
    {
      node.setProject(project);
      node.setCpxStyle(1012);
      final CpxNode taskNode = node;
      final Application appDef = node.getAppDef();
      app = appDef;
      final String sApplicationName = sName;
      // Linking the node, setting the id and setting the project are done in a task so they happen
      // under the application's transaction; a rejected id is ignored and the other two steps
      // still run.
      Task task = new Task()
      {
        public void run()
        {
          JdevUtils.getApplicationNodeObject(appDef).setNode(taskNode);
          try
          {
            appDef.setId(sApplicationName);
          }
          catch (Exception e) {
            // ignored
          }
          JdevUtils.getApplicationNodeObject(appDef).setProject(project);
        }
      };
      app.getTransactionManager().runTaskUnderTransaction("initapp", task);
    }
    catch (Exception ex)
      {
      LogUtil.getLogger().throwing(ApplicationManager.class.getName(),"createKavaApplication",ex);
      ex.printStackTrace();
    }
    finally
    {
      // Runs even after a failure above, so _application is taken from the node whenever a node
      // exists.
      if (node != null)
      {
        _application = node.getAppDef();
        node.setProject(project);
        // Firing childAdded only for a node the project does not yet hold keeps it from being
        // listed twice.
        if (!project.containsChild(node))
        {
          oracle.ide.model.UpdateMessage.fireChildAdded(project, node);
        }
      }
    }

    return _application;
  }

  /**
   * Takes the cpx node's short label, or DataBindings when there is no node, and cuts it at the
   * first dot, so DataBindings.cpx gives DataBindings; a leading dot is kept because index 0 is
   * not cut.
   */
  public static String getCpxNodeName (Project project)
  {
    String cpxName = null;
    CpxNode node = ApplicationManager.findCpxNode(project);
    if (node == null)
    {
      cpxName = APP_NAME;
    }
    else
    {
      cpxName = node.getShortLabel();
    }
    int index = cpxName.indexOf(".");
    if (index > 0)
    {
      return cpxName.substring(0,index);
    }
    return cpxName;
  }

  /**
   * Without a node the full name is predicted as package plus short name, for example
   * view.DataBindings; with a node the application's own full name is read under the transaction
   * manager's read lock.
   */
  public static String getCpxNodeFullName (Project project)
  {
    String cpxName = null;
    CpxNode node = ApplicationManager.findCpxNode(project);
    if (node == null)
    {
      String sPackage = ProjectManager.getADFPackageName(project);
      if (!sPackage.equals(""))
      {
        cpxName = sPackage + "." + getCpxNodeName(project);
      }
      else
      {
        cpxName = getCpxNodeName(project);
      }
    }
    else
    {
      final Application app = node.getAppDef();
      FetchingTask task =  new FetchingTask()
      {
        public Object run()
        {
          return app.getFullName();
        }
      };
      cpxName = (String)app.getTransactionManager().fetchUnderReadLock(task);
    }
    return cpxName;
  }


  /**
   * Never creates a node, unlike findOrCreateApplication; returns null when no candidate cpx
   * matches.
   */
  public static Application findApplication (Project project)
  {
    CpxNode node = findCpxNode(project);
    if (node == null)
    {
      return null;
    }
    return node.getAppDef();

  }


    /**
     * Searches only the given jars, through a class loader built over them, for ADF_BindingApp
     * resources and returns the first descriptor's URL, or null when none exist.
     */
    private static java.net.URL getFirstCpxURL(java.net.URL[] jarURLs)
    {
      ResourceService svc = new ResourceService();
      Collection <URLDescriptor> descrs = svc.getResourcesForType(
                                  LocatorUtils.newJRLClassLoader(jarURLs, null),
                                  "ADF_BindingApp");
      if (descrs.size() > 0)
      {
         return descrs.iterator().next().getUrl();
      }
      return null;
    }

    /**
     * Searches the project's resources instead of a jar loader; the visitor ends the scan at the
     * first strategy that yields a cpx.
     */
    private static java.net.URL getFirstCpxURL(Project project)
    {
      ResourceService svc = JDevResourceService.getInstance(project);

      // use a strategy visitor so the search stops once one result is found.
      svc.setStrategyVisitor(new FirstCpxStrategyVisitor());

      Collection <URLDescriptor> descrs = svc.getResourcesForType("ADF_BindingApp");
      if (descrs.size() > 0)
      {
         return descrs.iterator().next().getUrl();
      }
      return null;
    }

    /**
     * A {@link ResourceService.StrategyVisitor} to stop at the first match
     */
    public static class FirstCpxStrategyVisitor implements ResourceService.StrategyVisitor
    {
      /**
       * Adds at most one descriptor per call; returning false stops the visit once a strategy
       * reports any cpx, and returning true moves on to the next strategy.
       */
      public boolean visitStrategy(ResourceServiceStrategy strategy,
                                   DescriptorContext context,
                                   List<URLDescriptor> descriptors,
                                   ServicePlugin plugin,
                                   ClassLoader loader,
                                   ResourceService service)
      {
        Collection <URLDescriptor> cpxDescrs = strategy.getResources(context);
        if (cpxDescrs != null && cpxDescrs.size() > 0)
        {
          descriptors.add(cpxDescrs.iterator().next());
          return false; // we have one, no need to search further
        }
        return true; //keep on searching.
      }
    }

    
    /**
     * Looks in the jar first and falls back to the project's resources, then parses the first cpx
     * found into a standalone Application with its own SimpleTransactionManager and a design-time
     * context for the project. Returns null when no cpx is found; exceptions while parsing are
     * logged against the jar URL and not rethrown.
     */
    public static Application findApplication(URL jarURL, Project project)
    {
        java.net.URL cpxURL = null;

        if (jarURL != null)
        {
          cpxURL = getFirstCpxURL(new java.net.URL[] {jarURL});
        }

        if (cpxURL == null)
        {
          cpxURL = getFirstCpxURL(project);
        }

        if (cpxURL == null)
        {
          return null;
        }

        Application appDef = null;
        try
        {
          MetadataRegistry reg = MetadataRegistry.newInstance();
          Document document = reg.getDomDocument(cpxURL);
          SimpleTransactionManager txnManager = new SimpleTransactionManager();
          appDef = new Application();
          appDef.initializeFromElement(
              txnManager,
              document.getDocumentElement());
          appDef.setDesigntimeContext(
              ContextFactory.create(project));
        }
        catch (Exception x)
        {
            LogUtil.getLogger().severe(String.valueOf(jarURL), x);
            x.printStackTrace();
        }
        return appDef;
    }

    /**
     * Collects the URL of every ADF_BindingApp descriptor that the project's resource service
     * returns, in the order returned.
     */
    private static List<URL> getAllCpxURLs(Project project)
    {
      List<URL> urlList = new ArrayList<URL>();
      ResourceService svc = JDevResourceService.getInstance(project);

      //get all cpx URLs in project
      Collection <URLDescriptor> descrs = svc.getResourcesForType("ADF_BindingApp");
      for(URLDescriptor urlDesc: descrs){
        urlList.add(urlDesc.getUrl());
      }

      return urlList;
    }

    /**
     * Puts the project's main application first, then adds one application per cpx URL, leaving
     * out the main one so it is not listed twice. A node that yields no application is logged as a
     * warning and skipped; an exception ends the loop, but the applications gathered so far are
     * still returned.
     */
    public static List<Application> findAllApplications(Project project)
    {
      List<URL> urlList = new ArrayList<URL>();
      List<Application> appList = new ArrayList<Application>();

      Application mainApp = findApplication(project);
      if(mainApp!=null)
      {
        appList.add(mainApp);
      }
      urlList = getAllCpxURLs(project);

      try
      {
        for(int i=0; urlList!=null && i< urlList.size(); i++)
        {
          CpxNode appNode = (CpxNode)NodeFactory.findOrCreate(CpxNode.class, urlList.get(i));
          if(appNode!=null)
          {
            Application appDef = appNode.getAppDef();
            if(appDef!=null)
            {
                // Reference comparison: the main application is left out only when the node for
                // its URL hands back the very same object.
                if(appDef != mainApp)
                {
                  appList.add(appDef);
                }
            }
            else
            {
                LogUtil.getLogger().warning("Could not create Application object from: "+ urlList.get(i) + " possible syntax problems with document.");

            }
          }
        }
      }
      catch (Exception x)
      {
          LogUtil.getLogger().severe(urlList.toString(), x);
      }
      return appList;
    }

    public static Application findOrCreateApplication(Project project)
    {
    return findOrCreateApplication(project, null);
    }

    /**
     * A null sName lets findOrCreateCpxNode fall back to the package-based default name when it
     * must create a node.
     */
    public static Application findOrCreateApplication(Project project, String sName)
    {
    CpxNode node = findOrCreateCpxNode (project, sName);
    if (node == null)
    {
        return null;
    }
    return node.getAppDef();
    }


  /**
   * Drops the text after the last dot of the project's short label and strips the rest to a valid
   * name, so a label Model.jpr gives Model.
   */
  private static String getOldCpxNodeName (Project project)
  {
    String name = project.getShortLabel();
    name = name.substring(0, name.lastIndexOf("."));
    return JboNameUtil.stripToValidName(name);
  }

  /**
   * this method returns the default cpx namespace name for a given project
   */
  private static String getDefaultCpxName (Project project)
  {
    // Same rule as the package step of getCpxSearchNames: package.DataBindings, or plain
    // DataBindings when the package is empty.
    String sPackage = ProjectManager.getADFPackageName(project);
    String cpxName = null;
    if (!sPackage.equals(""))
    {
      cpxName = sPackage + "." + APP_NAME;
    }
    else
    {
      cpxName = APP_NAME;
    }
    return cpxName;
  }

  /**
   * Searches with sName as the top candidate; only when nothing matches is a new node made through
   * NodeCreator, named sName or the default name when sName is null.
   */
  private static CpxNode findOrCreateCpxNode (Project project, String sName)
  {
    if (project == null)
    {
      return null;
    }
    CpxNode node = findCpxNode(project, sName);
        if (node == null)
        {
          if (sName == null)
          {
            sName = getDefaultCpxName(project);
          }
      node = NodeCreator.getInstance().createCpxNode(project, sName);
    }
    return node;
  }

  public static CpxNode findCpxNode (Object project)
  {
    return findCpxNode(project, null);
    }

  /**
   * Per-project lookup cache; findCpxNode hands its result to put even when that result is null,
   * and get reports through a one-element array whether an entry was found.
   */
  private static NodeCache<CpxNode> nodeCache = new NodeCache<CpxNode>(CpxNode.class);

  /**
   * Returns the cached result when there is one; otherwise tries each candidate name in priority
   * order and stops at the first that NodeManager resolves. A match with no adfm.xml registry
   * entry is written to the registry, and if the search throws, the error is shown to the user and
   * the next call searches again.
   */
  public static CpxNode findCpxNode (Object proj, String sDefaultName)
  {
    if (proj == null)
    {
      return null;
    }
    Project project = (Project) proj;

    CpxNode node = null;
    boolean []isInAdfmXml = new boolean [1];
    try
    {
      boolean[] cached = new boolean[]{false};
      node = nodeCache.get(project, cached);
      if (cached[0])
      {
        return node;
      }


          Iterator<String> nameIterator = getCpxSearchNames(project, sDefaultName, isInAdfmXml).iterator();

      // go through the whole list to find a match.
          while (nameIterator.hasNext())
          {
        String nodeName = nameIterator.next();
        node = NodeManager.getInstance().findApplicationNode(project, nodeName);
        if (node != null)
        {
          if (!isInAdfmXml[0])
          {
            // A failed registry write is only logged; the found node is still returned and cached.
            try
            {
              ConfigurationManager.savePathUrlToMetadataRegistry(project, node.getURL(), null, "DataBindingRegistry");
            }
            catch (Exception e)
            {
              LogUtil.getLogger().severe(nodeName, e);
              e.printStackTrace();
            }
          }
          break;
        }
      }
    }

    catch (Exception ex)
    {
      project = null;
      JdevUtils.reportExceptionToUser(ex);
    }
    // projects whose lookup failed are not cached
    if (project != null)
    {
      nodeCache.put(project, node);
    }
    return node;
  }

  /**
   * Finds the given data control in the application, or adds a copy of it
   * (or a reference to it) when it does not exist yet.
   * @param application
   * @param control
   * @return the data control in the application, or null on error
   */
  public static DataControl findOrCreateDataControlInApplication(final Application application, final DataControl control)
  {
    try
    {
      // An existing matching control is returned without opening a transaction.
      DataControl dcontrol = application.findDataControl(control);
      if (dcontrol != null)
      {
        return dcontrol;
      }
      // Now, the control does not exist, without a task, it is not possible to do this
      class MyTask extends Task
      {
    /**
     * Starts as the passed control and is replaced only by the new copy, so when a reference is
     * added the caller gets back the original control.
     */
    protected DataControl dcontrol = control;
    public void runHandlingExceptions() throws Exception
    {
      // now the control does not exist, we will add it.
      String sDataControlId = application.createNewDataControlId(control.getId() );

      // Controls without reference notation are copied into the cpx: a new instance of the same
      // class is bound to a fresh element in the application's document and filled from the
      // original.
      if (!control.supportsReferenceNotation())
      {
      // now, we will compact the node in a cpx.
          dcontrol = (DataControl)control.getClass().newInstance();

        Element element = application.getDocument().createElementNS(dcontrol.getNameSpaceUrl(),
                   dcontrol.getXMLElementTag());
        dcontrol.initializeFromElement(application.getTransactionManager(), element);
          dcontrol.initializeFromDTObject(control);
          dcontrol.setDefProject(control.getDefProject());
          // Uses the id derived by createNewDataControlId from the original id, not the original
          // id itself.
          dcontrol.setId(sDataControlId);
          dcontrol.initializeClientTypeSettings(application.getClientType());
          // we should default the exception mode to Immediate to keep the exception experience for
          // JClient.
          if ("JClient".equalsIgnoreCase(application.getClientType()) &&
              !dcontrol.getElement().hasAttributeNS(null,"ExceptionMode"))
          {
            dcontrol.getElement().setAttributeNS(null, "ExceptionMode", "Immediate");
          }
          application.addDataControl(dcontrol);
      }
      else
      {
        //need to create a reference instead
        String referencePath = control.getReferencePath();
          // The reference keeps the control's own id and path, and is added only when no equal
          // reference exists, so repeated calls add no duplicate.
          DataControlReference reference = application.createDataControlReference();
          // the reference uses the base id of the control.
          reference.setId(control.getId());
          reference.setPath(referencePath);
          if (application.findDataControlReference(reference) == null)
          {
            application.addDataControlReference(reference);
          }
      }
      // we need to check now if we have a project configurer that needs to be used.
      String sConfigurer = control.getProjectConfigurer();
      // Both branches above reach this step; a non-empty configurer name is run against the
      // application's project, and only when that project is known.
      if ((sConfigurer != null) && (!sConfigurer.equals("")))
      {
        if (application instanceof Application)
        {
          Application baseapp = application;
          if (JdevUtils.getApplicationProject(baseapp) != null)
          {
            ProjectManager.runProjectConfigurer(sConfigurer, JdevUtils.getApplicationProject(baseapp));
          }
        }
      }
    }
      }
      MyTask task = new MyTask();
      // Any exception that reaches this method, from the task or from the lookup, is logged and
      // turned into a null result.
      application.getTransactionManager().runTaskUnderTransaction("findOrCreateDataControlInApplication", task);
    // After the task, dcontrol holds the new copy, or the original control when a reference was
    // used.
    return task.dcontrol;
    }
    catch (Exception e)
    {
       LogUtil.getLogger().throwing(ApplicationManager.class.getName(),"findOrCreateDataControlInApplication",e);
       e.printStackTrace();
       return null;
    }
    }


    /**
     * Finds application definition from a MDS session context.
     */
    public static Application findApplication(MDSSession mdsSession, BindingContext ctx)
            throws Exception
    {
        Application application = null;
        // Turns the binding context's dotted full name into an MDS path; a trailing .cpx is
        // dropped first so it does not become a path segment, giving for example
        // /pkg/DataBindings.cpx from pkg.DataBindings.
        String sDefPath = ctx.getDef().getFullName();
        if (sDefPath.endsWith(".cpx"))
        {
          sDefPath = sDefPath.substring(0, sDefPath.lastIndexOf('.'));
        }
        sDefPath ="/"+ sDefPath.replace('.', '/') + ".cpx";

            MOReference moRef = mdsSession.getMOReference(sDefPath);
            // The mutable object's document is parsed into a new Application with its own
            // SimpleTransactionManager; unlike the other lookups, failures propagate to the
            // caller.
            MetadataObject mo = mdsSession.getMutableMO(moRef);
            Document document = mo.getDocument();
            SimpleTransactionManager txnMgr = new SimpleTransactionManager();
            application = new Application();
            application.initializeFromElement(txnMgr, document.getDocumentElement());

        return application;
    }
}
