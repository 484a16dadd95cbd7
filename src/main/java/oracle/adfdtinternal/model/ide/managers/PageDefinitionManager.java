package oracle.adfdtinternal.model.ide.managers;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.ApplicationService;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.managers.finders.PageDefinitionFinder;
import oracle.adfdtinternal.model.ide.managers.finders.PageDefinitionFinderFactory;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.struts.Utils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class PageDefinitionManager
{
  
  public static final String BINDING_CONTAINER_SUFFIX = "PageDef"; // NOI18N
  public static final String BINDING_CONTAINER_PREFIX = "Pg"; // NOI18N
  public static final char   BACKWARD_SLASH           = '\\';
  public static final char   FORWARD_SLASH            = '/';
  public static final char   DOT_CHAR                 = '.';

  private static final String JAVA_EXTENSION          = ".java"; // NOI18N

  /**
   * @param project project which stores the model
   * @param sFullName full name of the binding container
   * @return binding container
   */
  public static PageDefinition findOrCreatePageDefinition(Project project,
                                                          String sFullName)
  {
    // Any failure while finding or creating the node yields null instead of an exception.
    try
    {
      if (project == null || sFullName == null)
      {
        return null;
      }

      BindingContainerXmlNode node =
        NodeManager.getInstance().findPageDefinitionNode(project, sFullName);
      if (node == null)
      {
        // Create the node.
        node =
            NodeCreator.getInstance().createPageDefinitionNode(project, sFullName);
      }

      // Return metadata object.
      return node.getContainer();

    } catch (Exception e)
    {
      return null;
    }
  }
  
  public static PageDefinition findOrCreatePageDefinition (Context context)
  {
    // A page definition node is its own definition. Otherwise the context must have a node, since
    // its URL is read below.
    if (context.getNode() != null && context.getNode() instanceof BindingContainerXmlNode ) 
    {
      return ((BindingContainerXmlNode)context.getNode()).getContainer();
    }

    Project project = context.getProject();

    Application application = ApplicationManager.findOrCreateApplication(project);

    String sViewUri = NodeManager.getInstance().getRelativePath(project, context.getNode().getURL()) ;    

    //See if a page map entry already exists for the page.
    PageDefinitionUsage pdUsage = application.getPageDefinitionUsageForURI(sViewUri);

    if (pdUsage  == null)
    {
      //Build a default PageDef name for the page and find or create
      //the PageDef usage for it.
      String sPath = createDefaultName(project, application, sViewUri, context.getNode().getURL());
      pdUsage = findOrCreatePageDefinitionUsageFromPath(project, sViewUri, sPath, application);

    }
  
    
    return pdUsage.findOrCreatePageDefinition();
  }
  
  private static boolean isStartNum(String val)
  {
    // The value must be non-empty, since charAt(0) throws on an empty string. 48 to 57 are the
    // ASCII codes of '0' to '9'.
    int ch = val.charAt(0);
    if (ch >= 48 && ch <= 57)
    {
      return true;
    }
    return false;
  }

  //--------------------------------------------------------------------------------
  /**
   * Retrieve the name of PageDefinitionUsage for the current object.
   * @param context
   * @param location
   * @return the name of the PageDefinitionUsageObject. can be null
   */
  public static String findPageDefinitionUsageId(Context context, Object location)
  {
    String pageDefUsageId = null;
    List<PageDefinitionFinder> finders =
      PageDefinitionFinderFactory.getInstance().getPageDefinitionFinders();
    // The first finder returning a non-null id wins. If none does, the result is null.
    for (PageDefinitionFinder finder : finders)
    {
      pageDefUsageId = finder.findPageDefinitionUsageId(context, location);
      if (pageDefUsageId != null)
      {
        return pageDefUsageId;
      }
    }
    
    return pageDefUsageId;
  }
  //--------------------------------------------------------------------------------
  /**
   * Retrieve the PageDefinition for the current object.
   * @param context
   * @param location
   * @return a PageDefinition object or null
   */
  public static PageDefinition findPageDefinition(Context context, Object location)
  {
    // The node-based lookup wins. Finders are consulted only when it finds nothing, in the
    // factory's list order, and the first non-null result is returned.
    PageDefinition container = findPageDefinition(context);
    if (container == null)
    {
      List<PageDefinitionFinder> finders =
        PageDefinitionFinderFactory.getInstance().getPageDefinitionFinders();
      for (PageDefinitionFinder finder : finders)
      {
        PageDefinition pDef = finder.findPageDefinition(context, location);
        if (pDef != null)
        {
          return pDef;
        }
      }
    }

    return container;
  }
  
  /**
   * Find the PageDefinition that corresponds to the supplied context's node
   * @param context with a node
   * @return the PageDefinition or null
   */
  public static PageDefinition findPageDefinition (Context context)
  {
    Project project = context.getProject();

    if (project == null || context.getNode() == null)
    {
      return null;
    }

    if (context.getNode() instanceof BindingContainerXmlNode )
    {
      BindingContainerXmlNode bcNode = (BindingContainerXmlNode)context.getNode();
      return bcNode.getContainer();
    }

    Application application = ApplicationManager.findApplication(project);
    if (application == null)
    {
      return null;
    }

    PageDefinitionUsage pdUsage = null;
    String sViewUri = NodeManager.getInstance().getRelativePath(project, context.getNode().getURL()) ;    
    if (sViewUri == null)
    {
      return null;
    }
    
    //See if a page map entry already exists for the page.
    pdUsage = application.getPageDefinitionUsageForURI(sViewUri);
    
    // A relative URI is retried as a qualified Java name. For example, "view/Main.java" is looked
    // up as "view.Main".
    if (pdUsage == null && !sViewUri.startsWith("/")) // NOI18N
    {
      // if the returned sViewUri is not rooted, ex it starts with something
      // other than forward slash, then try again passing it a qualified java
      // class name of the object being requested.
      sViewUri = getJavaQualifiedName(sViewUri);
      pdUsage = application.getPageDefinitionUsageForURI(sViewUri);
    }
    
    // The Struts data action lookup is the last fallback, used only when no URI mapping matched.
    if (pdUsage == null)
    {
      String pageUsageName = findStrutsPageMapEntry(project, context.getNode().getURL(), null, application);
      
      if (pageUsageName != null)
      {
        // try looking for one by the name
        pdUsage = application.findPageDefinitionUsage(pageUsageName);
      }
    }

    if (pdUsage != null)
    {
      return pdUsage.getPageDefinition();
    }

    return null;
  }

  public static PageDefinitionUsage findOrCreatePageDefinitionUsageFromPath (Project project, String sViewUri, String sPath)
  {
    return findOrCreatePageDefinitionUsageFromPath(project, sViewUri, sPath, null);
  }
  
  public static PageDefinitionUsage findOrCreatePageDefinitionUsageFromPath 
    (Project project, 
     String sViewUri, 
     String sPath,
     Application currentApplication)
  {
    
    Application application = currentApplication;
    if (application == null)
    {
      application = ApplicationManager.findOrCreateApplication(project);
    }
    final Application app = application;
    
    //See if a page map entry already exists for the page.
    PageDefinitionUsage pdUsage = application.getPageDefinitionUsageForURI(sViewUri);
    if (pdUsage != null)
    {
      return pdUsage;
    }
    try
    {
      final PageDefinition pageDef = findOrCreatePageDefinitionFromPath (project, sPath);
      
      PageDefinitionNodeObject nodeObject = (PageDefinitionNodeObject) pageDef.getNodeObjectAsObject(); 
      
      if (pageDef != null)
      {
        nodeObject.saveToXML();          
        nodeObject.setProject(project);
      }
      
      if (pageDef != null)
      {
        //See if the usage already exists for the PageDef.
        pdUsage = application.getPageDefinitionUsageWithPath(pageDef.getFullName());
    
        if (pdUsage == null)
        {
          final PageDefinitionUsage newUsage = application.createPageDefinitionUsage();
          pdUsage = newUsage;
          
          //Initialize the usage ID to the PageDef ID.
          newUsage.setId(pageDef.getId());
          
          //Set the path to the PageDef id
          newUsage.setPath(pageDef.getFullName());
          newUsage.setBindingContainer(pageDef);
          
          //Build the usage name from the application packageName and the PageDef id.
          String sUsageName = application.getPackageName() + "_" + newUsage.getId();
          // Example: package "com.x" and id "mainPageDef" give "com.x_mainPageDef" and then
          // "com_x_mainPageDef".
          sUsageName = sUsageName.replace( DOT_CHAR, '_');
  
          //If its not unique, change it
          String sGenName = generateUniquePagedefinitionUsage(application.getDesigntimeContext().getApplicationService(), sUsageName);
          // The unique id must be set before the task runs, because the page map entry added in
          // the task is keyed by newUsage.getId().
          newUsage.setId(sGenName);
          
          //--------------------
          //We need to add a usage but first we have to have a transaction
          //--------------------
          
          Task task =  new Task() 
          {
            @Override
            public void run() 
            {
                   app.addPageDefinitionUsage(newUsage);
                   app.addPageMapEntry(sViewUri, newUsage.getId());
            }
          };
          
          // Both the usage and its page map entry are added inside one transaction, so the usage
          // is registered before the map entry that points to it.
          application.getTransactionManager().runTaskUnderTransaction("addpageusage", task);

        }
        
        return pdUsage;

      }
    }
    catch (Exception e)
    {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.PageDefinitionManager", "findOrCreatePageDefinitionUsageFromPath", e);
      e.printStackTrace();
    }

    return null;
  }

  private static String generateUniquePagedefinitionUsage(ApplicationService appservice, String sUsageName)
  {

    String sGenName = sUsageName;
    int nIndex = 1;

    // A name starting with a digit gets the Pg prefix before any clash check.
    if (isStartNum(sGenName))
    {
      // if the page def usage name starts with a digit prepend with string "Pg"
      sGenName = BINDING_CONTAINER_PREFIX + sGenName;
    }
    
    final List<Application> apps = appservice.findAllApplications();

    // Each application is checked in turn, and nIndex keeps counting across applications, so
    // candidates run sUsageName1, sUsageName2, and so on.
    for (int i = 0; i < apps.size(); i++)
    {
      Application application = apps.get(i);

      // TODO:  This would be much more efficient if we had a method on the
      // application service for finding page definitions across all applications.

      while (application.findPageDefinitionUsage(sGenName) != null)
      {
        // Generate a new name
        sGenName = sUsageName + nIndex;
        nIndex++;
      }
    }
    return sGenName;
  }

  /**
   * Return the binding container object from the file path
   * @param sPath - file path of the binding container
   * @return binding container object
   */
  public static PageDefinition findOrCreatePageDefinitionFromPath(Project project,
                                                                  final String sPath)
  {
    // The path must be package-qualified. The id and package below are split at the last dot.
    if (sPath.lastIndexOf(DOT_CHAR) == -1)
    {
      throw new RuntimeException (AdfModelIdeRes.getString (112));
    }
    
    BindingContainerXmlNode node =
      NodeManager.getInstance().findPageDefinitionNode(project, sPath);
    if (node == null)
    {
      // Create the node.
      node =
          NodeCreator.getInstance().createPageDefinitionNode(project, sPath);
    }

   // Return metadata object.
    final PageDefinition container = node.getContainer();
   
    FetchingTask task =  new FetchingTask() 
    {  
      public Object run() 
      {
         try
         {
           
           // Only missing attributes are filled in, so an existing page definition keeps its id
           // and package.
           if (!container.hasAttribute("id"))
           {
             // Ids that would start with a digit get the Pg prefix on their last segment only. For
             // example, "view.pageDefs.1main" becomes "view.pageDefs.Pg1main", while the package
             // stays "view.pageDefs".
             String name = sPath.substring(sPath.lastIndexOf(DOT_CHAR)+1);
             
             if (isStartNum(name))
             {
               String path = sPath.substring(0,sPath.lastIndexOf(DOT_CHAR));
               path = path + DOT_CHAR + BINDING_CONTAINER_PREFIX + name;
               container.setId(path);
               
             }
             else 
             {
               container.setId(sPath);
             }      
           }
           
           if (!container.hasAttribute("Package"))
           {
             container.setPackageName(sPath.substring(0,sPath.lastIndexOf(DOT_CHAR)));
           }
         }
         catch (Exception e)
         {
           LogUtil.getLogger().throwing(
           "oracle.adfdtinternal.model.ide.managers.PageDefinitionManager",
           "findOrCreatePageDefinitionFromPath", e);
           e.printStackTrace();
         }
       
         return container;
      }
    };
     
    // The setters modify the model, so they run under the container's transaction manager. The
    // container is returned even when a setter fails, because the failure is only logged.
    return (PageDefinition)container.getTransactionManager().fetchUnderTransaction("findOrCreatePageDefinitionFromPath", task);
  
  }

  /**
   * Finds or creates a PageDefinition associated with the given application and project.
   * @param application the application to which the PageDef belongs
   * @param project the current project
   * @param documentUrl URL of the current document
   * @return a PageDefinition
   */
  public static PageDefinition findOrCreatePageDefinition(Application application, Project project, URL documentUrl)
  {
    PageDefinitionUsage usage = findOrCreatePageDefinitionUsage(application, project, documentUrl);
    return usage.findOrCreatePageDefinition();
  }

  /**
   * Finds or creates a PageDefinitionUsage associated with the given application and project.
   * @param application the application to which the PageDefUsage belongs
   * @param project the current project
   * @param documentUrl URL of the current document
   * @return a PageDefUsage
   */
  public static PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application, Project project, URL documentUrl)
  {
    checkParameterNotNull(0, application);
    checkParameterNotNull(1, project);
    checkParameterNotNull(1, documentUrl);

    String sViewUrl = NodeManager.getInstance().getRelativePath(project, documentUrl);
    // A page outside the project cannot be mapped, so this throws instead of returning null.
    if (sViewUrl == null)
    {
      String msg = AdfModelIdeRes.format (153, documentUrl);
      _logger.info(msg);
      throw new RuntimeException (msg);
    }
    
    // See if a page map entry already exists for the page.
    PageDefinitionUsage pdUsage = application.getPageDefinitionUsageForURI(sViewUrl);
    String sPath = ""; // NOI18N
    if (pdUsage == null)
    {
      sPath = generateDefaultPageDefinitionName(application, project, documentUrl);
      pdUsage = findOrCreatePageDefinitionUsageFromPath(project, sViewUrl, sPath, application);
    }

    // Fail when we can't create the PD usage, so that the modeling events
    // are not modeled.
    if (pdUsage == null)
    {
      String msg = AdfModelIdeRes.format (154, documentUrl, sPath, project.getURL().toExternalForm());
      _logger.info(msg);
      throw new RuntimeException (msg);
    }
   
    return pdUsage;
  }

  /**
   * Clean up the page definition name by replacing all 
   * invalid characters with underscores.
   * @param sContainerName
   * @return the cleaned name
   */
  public static String cleanPageDefinitionName(String sContainerName)
  {
    StringBuffer name = new StringBuffer();
    for (int i = 0; i < sContainerName.length(); i++)
    {
      char c = sContainerName.charAt(i);
      // Dots are replaced as well, so "my-page.v2" becomes "my_page_v2". Package-qualified names
      // lose their separators.
      if (!Character.isJavaIdentifierPart(c))
      {
        name.append('_');
      }
      else
      {
        name.append(c);
      }
    }

    return name.toString();
  }

  public static String createDefaultName(Project project, Application application, String path, URL documentUrl)
  {
    String sContainerName = null;
    String sBaseContainerName = null;
    boolean requiresBasePackage = true;
    /*========================================================================*
     * Construct the default binding container name from the documentUrl
     *======================================================================*/
    // First try to base the package on the web root directory
    URL htmlRoot =  J2eeSettings.getInstance(project).getHtmlRootDirectory();
    if (documentUrl.getPath().startsWith(htmlRoot.getPath()))
    {
      sContainerName = documentUrl.getPath().substring(htmlRoot.getPath().length());
      
      // if the relative url starts with WEB-INF
      // then skip it since it is not needed to create the package name
      if (sContainerName.toUpperCase().startsWith("WEB-INF"))
      {
        // The 8 drops the seven letters of WEB-INF and the separator after them, so
        // "WEB-INF/pages/main.jspx" becomes "pages/main.jspx". The check ignores case, but the cut
        // always assumes exactly that length.
        sContainerName = sContainerName.substring(8);
      }
      sContainerName = sContainerName.replace(FORWARD_SLASH, DOT_CHAR);
      // If the path left after the web root still has a folder, the folder becomes the package and
      // no project package is prepended. For example, "pages.main.jspx" gives "pages.main", which
      // holds a dot, so requiresBasePackage turns false. "main.jspx" gives "main", which keeps it
      // true.
      String FileName = sContainerName.substring(0, sContainerName.lastIndexOf(DOT_CHAR));
      if (FileName.indexOf(DOT_CHAR)!=-1)
          requiresBasePackage = false;
    }
    else
    {
      // the file is not under the web root.
      // Just use the filename as the object name.
      sContainerName = URLFileSystem.getFileName(documentUrl);
    }

    // remove the ext to get the base name
    sBaseContainerName = sContainerName.substring(0, sContainerName.lastIndexOf(DOT_CHAR));
    // convert all invalid characters to valid java identifiers;
    sBaseContainerName = ModelServices.cleanUpObjectId(sBaseContainerName);

    String sNewName = sBaseContainerName;

    // Get the project properties - this will contain the default package name for the project
    String projectDefaultPackage = ProjectManager.getADFPackageName(project);
    // If there is no default package name, use the name of the project lowercase.
    if (projectDefaultPackage == null || projectDefaultPackage.equals(""))
    {
      // Example: the project file "Model.jpr" gives the package "model". A name without a dot is
      // used unchanged and not lowercased.
      projectDefaultPackage = URLFileSystem.getFileName(project.getURL());
      if (projectDefaultPackage.lastIndexOf(DOT_CHAR) != -1)
      {
        projectDefaultPackage = projectDefaultPackage.substring(0, projectDefaultPackage.lastIndexOf(DOT_CHAR)).toLowerCase();
      }
    }
    
    // Create package name with the project properties as a starting point
    String packageInitial = ""; // NOI18N
    if (projectDefaultPackage != null && !projectDefaultPackage.equals(""))
    {
      packageInitial = projectDefaultPackage + DOT_CHAR + ProjectManager.getPageDefinitionSubPackage(project);
    }
    // An empty package also means no prefix, so the name falls back to the bare file prefix.
    if (!requiresBasePackage || packageInitial.equals(""))
    {
      // no base package to prepend
      packageInitial = null;
    }

    // XML documents keep their own name with no PageDef suffix, so "flow.xml" gives "flow" or
    // "<package>.flow".
    if (documentUrl.getPath().endsWith(".xml"))
    {
      // use the current XML file name if this is an XML file.
      if (packageInitial != null)
      {
        sBaseContainerName = packageInitial + DOT_CHAR + sNewName;
      }
      else
      {
        sBaseContainerName = sNewName;
      }
    }
    else if (packageInitial != null)
    {
      // we are building a default name based off the ie object name
      // append PageDef to make it clear that this binding container is 
      // special
      sBaseContainerName = packageInitial + DOT_CHAR + sNewName + BINDING_CONTAINER_SUFFIX;
    }
    else
    {
      // the file prefix
      sBaseContainerName = sNewName + BINDING_CONTAINER_SUFFIX;
    }
    
    sContainerName = sBaseContainerName;
    // see if this path is already taken by another page definition usage
    if (application != null)
    {
      int nValue = 1;
      String sPageDefPath = sContainerName;
      PageDefinitionUsage usage = application.getPageDefinitionUsageWithPath(sContainerName);
      while (usage != null && usage.getPath() != path && (path == null || !path.equals(usage.getPath())))
      {
        // we found a path that was already taken -
        // generate a unique object name by appending a value to the name.
        // (if the view id is the same, then the view was not taken, and so the binding container
        // has not been updated)
        sContainerName = sBaseContainerName + nValue++;
        sPageDefPath = sContainerName;

        // test again
        usage = application.getPageDefinitionUsageWithPath(sPageDefPath);
      }
      
      sContainerName = sPageDefPath;
    }
    // We found the id use it
    return sContainerName;

  }
  
  /**
   * Attempt to get the usage from the JSP file.
   */
  private static String getPageDefinitionUsageFromDocumentSource (Project project, URL documentUrl)
  {
    String sContainerName = null;

    try
    {
      // Only .jsp and .jspx pages are parsed. Everything else returns null without touching the
      // file.
      if (!(documentUrl.getPath().endsWith(".jsp") || documentUrl.getPath().endsWith(".jspx"))) // NOI18N
      {
        return null;
      }

      // try to parse the URL as a JSP source node.
      Node node = NodeFactory.findOrCreate(documentUrl);

      if (!(node instanceof XMLSourceNode))
      {
        return null;
      }

      XMLSourceNode xmlNode = (XMLSourceNode) node;

      // Read in the page body from the JSP source into an XML tree - this is needed
      // to search for the uimodelreference tag.
      XmlModel model = xmlNode.getModel(project);

      // We need to be able to find the uimodelreference tag
      QualifiedName uiModelTagQName = QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/ui/jsp/adftags", "uimodelreference");

      Element uiModelTag = null;

      // The read lock is held only while searching and is released in finally, even if the search
      // throws.
      model.acquireReadLock();
      try
      {
        uiModelTag = XmlEditingUtils.findFirstElement(model, uiModelTagQName);
      }
      finally
      {
        model.releaseReadLock();
      }

      if (uiModelTag == null)
      {
        return null;
      }
      
      return uiModelTag.getAttribute("model");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return sContainerName;
  }
  
  /**
   * Generate a default page definition name based on the document URL and a base package name.  
   * This will also examine the application's page map to see if the page has already been added 
   * as an entry in the map. In this case it will return the page map's id, instead of generating
   * the default name.
   * @param application
   * @param project
   * @param documentUrl
   * @return the page definition name
   */
  public static String generateDefaultPageDefinitionName (Application application, Project project, URL documentUrl)
  {
    //Check for a model reference in the page source
    String pageUsageName = getPageDefinitionUsageFromDocumentSource(project, documentUrl);
    if (pageUsageName != null) 
    {
      return pageUsageName;    
    }
    
    //Check for entry in page map.
    String path = null;
    
    if (application != null)
    {
      // see if we already have a page map entry for this page
      // in that case reuse the binding container name for the existed entry
      
      path = NodeManager.getInstance().getRelativePath(project, documentUrl);
      
      //Get the name of the page definition usage
      pageUsageName= application.findPageMapEntry(path);
      
      if (pageUsageName != null)
      {
         return pageUsageName;
      }
    
      //Struts support. Look up the entry from the data action, if it exists
      pageUsageName = findStrutsPageMapEntry (project, documentUrl, pageUsageName, application);
      if (pageUsageName != null)
      {
        return pageUsageName;
      }
    }
  
    //Based on the application and the page usage name, find the existing usage. 
    PageDefinitionUsage usage = null;
    if (application != null)
    {
      usage = application.findPageDefinitionUsage(pageUsageName);
    }
  
    if (usage != null)
    {
      return usage.findOrCreatePageDefinition().getFullName();
    }
  
    return createDefaultName(project, application, path, documentUrl);
  }

  /**
   * Tries to get the page map entry from the struts action.
   */
  private static String findStrutsPageMapEntry (Project project, URL documentUrl, String pageUsageName, Application application)
  {
    try
    {
      // The Struts lookup runs only when no name was passed in. Runtime errors leave the passed
      // name unchanged.
      if (pageUsageName == null && Utils.getStrutsConfigUtils().isStrutsProject(project)) {

        String dataActionpath = null;
        dataActionpath = Utils.getStrutsConfigUtils().getRelatedDataActionPath(project, documentUrl);

         if (dataActionpath != null)
         {
           dataActionpath = Utils.getStrutsConfigUtils().deriveActionUri(project, dataActionpath);
           pageUsageName = application.findPageMapEntry(dataActionpath);
         }
      }
    }
    catch (RuntimeException e)
    {
      // Intentionally blank.
    }
  
    return pageUsageName;
  }
   
  public static PageDefinition findPageDefinition(Project project, String sFullName)
  {
    BindingContainerXmlNode node = NodeManager.getInstance().findPageDefinitionNode(project, sFullName);
    return (node != null ? node.getContainer() : null);
  }

  public static PageDefinition findPageDefinition(Project project, URL nodeURL)
  {
    BindingContainerXmlNode node = NodeManager.getInstance().findPageDefinitionNode(project, nodeURL);
    return (node != null ? node.getContainer() : null);
  }
  
  public static PageDefinition findPageDefinition(MDSSession mdsSession, DCBindingContainer rtPage)
    throws Exception
  {    
    PageDefinition pageDef = null;
    
    // Example: "view.pageDefs.main" maps to the MDS path "/view/pageDefs/main.xml".
    String sDefPath = rtPage.getDef().getFullName();
    sDefPath = sDefPath.replace(DOT_CHAR, FORWARD_SLASH) + ".xml";
    sDefPath = FORWARD_SLASH + sDefPath; 
    
    MOReference moRef = mdsSession.getMOReference(sDefPath);
    MetadataObject mo = mdsSession.getMutableMO(moRef);
    Document document = mo.getDocument();
      
    // The result gets its own transaction manager and is not tied to any project node.
    SimpleTransactionManager txnManager = new SimpleTransactionManager();
    pageDef = new PageDefinition();
    pageDef.setAppControlBindingFactory(DefaultBindingFactoryImpl.getInstance());
    pageDef.initializeFromElement(txnManager, document.getDocumentElement());
          
    return pageDef;
  }
  
  private static ArrayList<URL> schemaUrlsList = new ArrayList<URL>();
  private static Hashtable       metadataMap    = null;
  
  private static WeakReference<SchemaGrammarProvider> _grammarProviderReference  = null;

  /**
   * Returns the URLs of the additionally registered schemas.
   * @return the registered schema URLs
   */
  public static ArrayList getRegisteredSchemas()
  {
    // This returns the live list, so changes made through it affect later provider builds.
    return schemaUrlsList;
  }
  
  /**
   * Returns a grammar provider with the schema used to validate binding containers. 
   * @return a grammar provider
   */
  public static SchemaGrammarProvider getGrammarProvider()
  {
    SchemaGrammarProvider grammarProvider = null;

    // The provider is held only weakly, so it may be collected between calls. It is then rebuilt
    // from the built-in schemas plus schemaUrlsList.
    if (_grammarProviderReference != null)
    {
      // reuse the grammar provider to save on memory and performance
      grammarProvider = _grammarProviderReference.get();
    }
    
    if (grammarProvider == null)
    {
      // we haven't got a provider, or it has been garbage collected, 
      // so we need to create a new one
      grammarProvider = new SchemaGrammarProvider();
      
      // A failure in any built-in schema skips the schemas after it, including every registered
      // one. The partly built provider is still cached and returned.
      try
      {
        // uimodel
        URL schemaUrl = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/uimodel");
        grammarProvider.addSchema(schemaUrl);

        // jcuimodel
        schemaUrl = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/jcuimodel");
        grammarProvider.addSchema(schemaUrl);

        // validation
        schemaUrl = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/validation");
        grammarProvider.addSchema(schemaUrl);

        // if we have any additional schemas which need to be added
        int j = schemaUrlsList.size();
        for (int i = 0; i < j; i++)
        {
          // get next schema
          schemaUrl = schemaUrlsList.get(i);
          try
          {
            // try to add it to the grammar provider
            grammarProvider.addSchema(schemaUrl);
          }
          catch (GrammarException e)
          {
            // the user could decide to register a schema
            // which cannot be read by the adf schema factory -
            // ignore this exception
          }
        }
      }
      catch (GrammarException e)
      {
        // if the scheme is not found, 
        // we still return back a provider since a failure to 
        // read a schema should not result in NPEs
      }
      
      // put a weak reference onto the grammar
      _grammarProviderReference = new WeakReference<SchemaGrammarProvider>(grammarProvider);
    }
    
    return grammarProvider;
  }
  
  /**
   * Allows you to register your own XSD for a page definition usage.
   * @param schemaUrl the schema URL
   */
  public static void registerSchema(URL schemaUrl)
  {
    // The URL is kept in the list so a provider rebuilt after collection includes it too. A live
    // provider gets it at once below, and a GrammarException there is dropped.
    schemaUrlsList.add(schemaUrl);
    
    // if the grammar has already been added, make sure it knows about this schema
    if (_grammarProviderReference != null)
    {
      SchemaGrammarProvider grammarProvider = null;

      grammarProvider = _grammarProviderReference.get();
      
      if (grammarProvider != null)
      {
        try
        {
          grammarProvider.addSchema(schemaUrl);
        }
        catch (GrammarException e)
        {
        }
      }
    }
  }
  
  /**
   * Allows you to register your own Metadata XML for a given namespace.
   * 
   * @param namespace the namespace of custom UI model binding container
   * @param metadataFileUrl the url pointing to metadata file
   */
  public static void registerMetadataFile (String namespace, URL metadataFileUrl)
  {
    if (metadataMap == null)
    {
      metadataMap = new Hashtable();
    }
    // A second file for the same namespace replaces the first. The whole chain is then registered
    // again.
    metadataMap.put(namespace, metadataFileUrl);

    initializeMetadataProvider();
  }
  
  /**
   * Initialize the metadata providers
   */
  public static void initializeMetadataProvider()
  {
    String    currentNS     = null;
    String    newNS         = null;
    
    URL contextualEventsUrl = SchemaFactory.class
    .getResource("/oracle/adfdt/model/schema/metadata/contextualEventmeta.xml");

    // The providers form a chain. contextualEvent sits on the base provider, each registered
    // namespace sits on the one before it, and uimodel sits on the last.
    registerMetaDataProvider(null, "http://xmlns.oracle.com/adfm/contextualEvent", contextualEventsUrl);
        
    currentNS     = "http://xmlns.oracle.com/adfm/contextualEvent";
    
    if (metadataMap != null)
    {
      // Hashtable enumeration order is not fixed, so the order of custom namespaces in the chain
      // may vary between runs.
      Enumeration en = metadataMap.keys();
      
      while (en.hasMoreElements())
      {
        newNS     = (String)en.nextElement();
        URL fileUrl = (URL)metadataMap.get(newNS);
        
        registerMetaDataProvider(currentNS, newNS, fileUrl);

        currentNS     =  newNS;
      }
    }
    
    URL pageDefUrl = SchemaFactory.class
    .getResource("/oracle/adfdt/model/schema/metadata/uimodelmeta.xml");
    
    registerMetaDataProvider (currentNS, "http://xmlns.oracle.com/adfm/uimodel", pageDefUrl);
  }
  
  /**
   * Registers a standalone metadata provider for a namespace, chained onto the
   * provider of the previously registered namespace (or the base provider).
   * @param registeredNS
   * @param newNS
   * @param metadataFileUrl
   */
  private static void registerMetaDataProvider(String registeredNS, 
                                               String newNS, 
                                               URL    metadataFileUrl)
  {
    try
    {
      MetadataProvider mdProvider = null;

      if (registeredNS == null)
      {
        mdProvider =  MetadataRegistry.getInstance().getBaseMetadataProvider();
      }
      else
      {
        mdProvider =  MetadataRegistry.getInstance().getMetadataProvider(registeredNS);
      }
      // Any failure is printed and the namespace is left unregistered. The caller is not told.
      StandaloneMetadataFile file = OracleStandaloneMetadataFactory.createStandaloneMetadataFile(metadataFileUrl);
      StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
      registry.addStandaloneMetadataFile(file);
      StandaloneMetadataProvider provider = new StandaloneMetadataProvider(mdProvider, registry);
      MetadataRegistry.getInstance().registerMetadataProvider(newNS, provider);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    
  }
  
  /**
   * Returns the fully qualified java name of the object with the provided 
   * view url.
   * @param sViewUrl
   * @return the qualified name
   */
  public static String getJavaQualifiedName (String sViewUrl)
  {
    // Null is passed through. The .java extension is matched regardless of case, so "a/B.JAVA"
    // becomes "a.B".
    if (sViewUrl == null)
    {
      return sViewUrl;
    }

    // convert backward slashes to dots
    sViewUrl = sViewUrl.replace (BACKWARD_SLASH, DOT_CHAR);

    // convert forward slashes to dots
    sViewUrl = sViewUrl.replace (FORWARD_SLASH, DOT_CHAR);

    // strip the .java ext from the name if it exists
    if (sViewUrl.toLowerCase().endsWith (JAVA_EXTENSION))
    {
      sViewUrl = sViewUrl.substring (0, sViewUrl.length() - JAVA_EXTENSION.length());
    }

    return sViewUrl;
  }
  
  private static void checkParameterNotNull(int messageId, 
                                            Object object)
  {
    // Arguments are checked in order, so the first null one determines the message.
    if (object == null)
      throw new RuntimeException(PageDefinitionManagerRes.getString(messageId));
  }

  private static final ADFLogger _logger =
                                   ADFLogger.createADFLogger(PageDefinitionManager.class);
}
