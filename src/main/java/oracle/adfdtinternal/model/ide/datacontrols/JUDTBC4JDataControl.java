/*
 * Design-time data control backed by a business-components application module. It resolves the
 * application, the application module name, the module object and the configuration lazily,
 * caching each in a field. getApplicationModule depends on getApplicationModuleName, which reads
 * the package's configuration file through getApplication and getConfiguration. getDefinition
 * defers first to the superclass and then maps a view instance name to an accessor path, built by
 * following view link usages from destination back to source, and searches the definition's
 * structure with it. It also configures client projects from a source jar URL and reads jar
 * metadata for display name, tooltip and visibility.
 */
package oracle.adfdtinternal.model.ide.datacontrols;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.library.JDevJarUtils;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.listeners.bc4j.JboContainerChangeListenerImpl;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JDataControlDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

public class JUDTBC4JDataControl extends DataControl
{
  

  public JUDTBC4JDataControl()
  {
    super();

    // build an empty data control element and initialize from it
    _doc = new XMLDocument();
    // The element uses this class's namespace and tag and holds an empty Parameters child, so
    // initialization has a minimal element to read.
    Element elem = _doc.createElementNS(getNameSpaceUrl(), getXMLElementTag());
    Element params = _doc.createElementNS(getNameSpaceUrl(), "Parameters");
    elem.appendChild(params);
    // This calls the override below; the element has no Configuration or Package attribute, so
    // both cached fields stay null after construction.
    initializeFromElement(new SimpleTransactionManager(), elem);
    
    // DataControl attribute defaults...
    setSupportsRangeSize(true);
    // These defaults are set after initialization, so nothing read from the empty element replaces
    // them.
    setSupportsFindmode(true);
    setSupportsTransactions(true);
    setFactoryClass(BC4J_FACTORY);
    setSupportsResetState(true);
    setSupportsSortCollection(true);
    setSupportsUpdates(true);
  }

  public String getXMLElementTag()
  {
    return "BC4JDataControl";
  }

  public boolean isBeanBasedDataControl()
  {
    return false;
  }

  /**
   * Two controls match only when both are this class, share the tag and package name, and have
   * equal module names; a null module name on this side never matches.
   */
  public boolean isSameDefinition(Object value)
  {
    if (!(value instanceof JUDTBC4JDataControl)) return false;
    JUDTBC4JDataControl vdc = (JUDTBC4JDataControl)value;
    if (!vdc.getXMLElementTag().equals(getXMLElementTag())) return false;
    // first compare packages, they should match
    if (!getPackageName().equals(vdc.getPackageName())) return false;

    // AppModule Name should also match, and not be null
    if (getApplicationModuleName() == null)
    {
      return false;
    }
    if (!(getApplicationModuleName().equals(vdc.getApplicationModuleName())))
    {
      return false;
    }

    return true;
  }

  public void setApplication(JboApplication application)
  {
    _application = application;
  }

  /**
   * If findJboApplication finds nothing, null is returned and the lookup is attempted again on the
   * next call.
   */
  public JboApplication getApplication()
  {
    if (_application == null)
    {
      findJboApplication();
    }

    return _application;
  }

  public String getSyncMode() 
  {
    // A missing syncMode attribute reads as "Immediate".
    if (!hasAttribute("syncMode"))
    {
      return "Immediate";
    }
    
    return (String) getAttribute("syncMode");
  }
  
  public void setSyncMode(String sMode) 
  {
    setAttribute("syncMode", sMode);
  }
  
  public DataControlDefinition getDataControlDefinition()
  {
    // Built once and cached; the definition wraps this data control.
    if (_dataControlDefinition == null)
    {
      _dataControlDefinition = new BC4JDataControlDefinition(this);
    }
    
    return _dataControlDefinition;
  }

  /**
   * Recurse through the structure defs
   * @param sDef
   * @param sInstanceName
   * @param visitedVOs
   * @return
   */
  private NamedDefinition findDefinitionInViewObjects(StructureDefinition sDef,
                                                      String sInstanceName,
                                                      java.util.ArrayList visitedVOs)
  {
    // Searches in two passes: each view-object or nested-module accessor of this structure is
    // tried first, then the children of every accessor gathered in that pass are searched
    // recursively. visitedVOs is shared across the whole recursion and keyed by accessor name, so
    // each name is entered at most once, which ends cycles but also skips a later accessor that
    // reuses a name.
    NamedDefinition result = null;
    
    if (sDef != null)
    {
      Iterator accessors = sDef.getAccessorDefinitions().iterator();

      /**
        * maintain a separate list which will hold the view accessors viewObjectList after 
        * traversing all accessors of the ApplicationModuleDef we are in. We need 
        * to traverse the tree depth first for any view usage nested in an appmodule
        * and can't just go one picker depth at a time.
        **/
      ArrayList viewObjectList = new ArrayList();

      // The loop stops at the first accessor that yields a definition.
      while (accessors.hasNext() && (result == null))
      {
        AccessorDefinition accessor = (AccessorDefinition)accessors.next();
        // Accessors that are neither view objects nor nested modules are skipped, as are those
        // with no structure to descend into.
        if (!JSR227Util.isViewObject(accessor) && 
            !JSR227Util.isNestedAppModule(accessor))
        {
          continue;
        }
        if (accessor.getStructure() == null)
        {
          continue;
        }
        if (!visitedVOs.contains(accessor.getName()))
        {
          visitedVOs.add(accessor.getName());
          viewObjectList.add(accessor);
          if (JSR227Util.isNestedAppModule(accessor))
          {
            String searchName = sInstanceName;
            // For a nested module, getRemainingPartOfName is applied once for a "Root." prefix and
            // once more when the name starts with the accessor's own name, before recursing into
            // that module.
            if (searchName.startsWith("Root."))
            {
              searchName = JboNameUtil.getRemainingPartOfName(sInstanceName);
            }
            if (searchName.startsWith(accessor.getName()))
            {
              searchName = JboNameUtil.getRemainingPartOfName(searchName);
            }
            result = findDefinitionInViewObjects(accessor.getStructure(), searchName, visitedVOs); 
          }
          else
          {
            result = findDefinitionInStructure(accessor.getStructure(), sInstanceName);
          }
        }  
      }

      // Second pass: descend into the structures of accessors recorded above, still stopping at
      // the first hit.
      Iterator viewObjects = viewObjectList.iterator();
      while (viewObjects.hasNext() && (result == null))
      {
       AccessorDefinition accessor = (AccessorDefinition)viewObjects.next();
       StructureDefinition accessorStruct = accessor.getStructure();
       if (accessorStruct != null)
       {
          result = findDefinitionInViewObjects(accessorStruct, sInstanceName, visitedVOs); 
       }
      }
    }
    return result;
  }

  /**
   * @param sDef
   * @param sInstanceName
   * @return
   */
  private NamedDefinition findDefinitionInViewObjects(StructureDefinition sDef, String sInstanceName)
  {
    // Resolves the instance name to a view usage in the application module, converts it to an
    // accessor path and searches sDef with that path. Names whose container part is a nested
    // module reference, or that start with "Root.", take the nested branch.
    NamedDefinition result = null;
    JboViewReference viewUsage = null;

    String searchName = sInstanceName;
    JboAppModule appModule = getApplicationModule();

    if (containsNestedAppModule(searchName, appModule))
    {
      if (searchName.startsWith("Root."))
      { 
        searchName = JboNameUtil.getRemainingPartOfName(sInstanceName);
      }

      //the name has to be contain a nested appmodule delim
      String containerPartStr =
          JboNameUtil.getContainerPartOfName(searchName);
      Object containerObj = appModule.findContainedObjectByName(containerPartStr);
      // A "Root." name whose container part is not a nested module reference ends the search with
      // null.
      if (!(containerObj instanceof JboAppModuleReference))
      {
        return null;
      }
      JboAppModuleReference appModuleRef = (JboAppModuleReference)containerObj;

      JboAppModule nestedAppmodule = appModuleRef.getAppModule();
      // The view usage is found in the outer module by the full dotted name, but the path is built
      // from the nested module's link usages and then prefixed with the container part.
      viewUsage =
          (JboViewReference)(Object)appModule.findContainedObjectByName(searchName);
      if (viewUsage != null)
      {
        result =
            findDefinitionUsingViewUsageName(nestedAppmodule, sDef, viewUsage.getName(),
                                             containerPartStr);
      }
    }
    else
    {
      viewUsage = appModule.findViewReferenceByName(searchName);

      if (viewUsage != null)
      {
        result = findDefinitionUsingViewUsageName(appModule, sDef, viewUsage.getName(), null);
      }
    }

    return result;
  }

  /**
   * True when the name contains a dot and either begins with "Root." or has a container part that
   * names a nested module reference in appModule; null or undotted names give false.
   */
  private boolean containsNestedAppModule(String searchName,
                                          JboAppModule appModule)
  {
    if ((searchName != null) && (searchName.indexOf(".") != -1) )
    {
      if (searchName.startsWith("Root."))
      { 
        return true;
      }

      //the name has to be contain a nested appmodule delim
      String containerPartStr =
          JboNameUtil.getContainerPartOfName(searchName);
      JboNamedObject nestedAppmodule =
          appModule.findContainedObjectByName(containerPartStr);

      return ((Object)nestedAppmodule instanceof JboAppModuleReference);
    }
    return false;
  }

  private NamedDefinition findDefinitionUsingViewUsageName(JboAppModule appModule,
                                                           StructureDefinition sDef,
                                                           String viewUsageName,
                                                           String containerPartStr)
  {
    NamedDefinition result = null;
    // Example: view usage "EmpView" that is the destination of a link from "DeptView" gives
    // "DeptView.EmpView", and with container "NestedAM" the path becomes
    // "NestedAM.DeptView.EmpView".
    String accPath = getCompleteViewAccessorPath(appModule, viewUsageName);
    if (accPath != null)
    {
      if (containerPartStr != null)
      {
        accPath = containerPartStr + "." + accPath;
      }
      result = findDefinitionInStructure(sDef, accPath); 
    }
    return result;
  }

  /**
   * The accessor path to a viewUsageName can be a long path terminating with a view usage whose parent
   * is an appmodule
   * @param appModule
   * @param viewUsageName
   * @return
   */
  private String getCompleteViewAccessorPath(JboAppModule appModule, String viewUsageName)
  {
    String srcViewUsage = null;
    ArrayList usageNamesList = new ArrayList();

    // The list runs from the leaf usage to its furthest source, so it always holds at least
    // viewUsageName.
    usageNamesList.add(viewUsageName);
    srcViewUsage = findSrcViewUsageName(appModule, viewUsageName);
    while (srcViewUsage != null)
    {
      usageNamesList.add(srcViewUsage);
      srcViewUsage = findSrcViewUsageName(appModule, srcViewUsage);
    }

    if (usageNamesList != null && usageNamesList.size() > 0)
    {
      return appendArrayValues(usageNamesList); 
    }
    return null;
  }

  /**
   * This viewUsageName may have a srcView which could be a view usage
   * @param appModule
   * @param usageName
   * @return
   */
  private String findSrcViewUsageName(JboAppModule appModule, String usageName)
  {
    // Returns the source of the first view link usage, in list order, whose destination has this
    // name; a usage that is the destination of several links follows only that first link.
    JboViewLinkUsage linkUsage = null;
    ArrayList viewLinkUsagesList = appModule.getViewLinkUsageList();
    for (int i = 0; 
         (viewLinkUsagesList != null) && (i < viewLinkUsagesList.size()); 
         i++)
    {
      linkUsage = (JboViewLinkUsage)viewLinkUsagesList.get(i);
      if ((linkUsage.getDstViewRef() != null) &&
          (linkUsage.getDstViewRef().getName().equals(usageName)))
      {
        return linkUsage.getSrcViewRef().getName();
      }
    }
    return null;
  }
  
  private String appendArrayValues(ArrayList usageNamesList)
  {
    String usageName = null;
    StringBuffer sb = new StringBuffer();
    // Walks the list backwards so the furthest source comes first: [EmpView, DeptView, LocView]
    // gives "LocView.DeptView.EmpView".
    for (int i = usageNamesList.size() - 1; i >= 0; i--)
    {
      usageName = (String)usageNamesList.get(i);  
      if (sb != null && sb.length() > 0)  
      {
        sb.append(".");
        sb.append(usageName);
      }
      else
      {
        sb.append(usageName);
      }
    }
    return (sb != null?sb.toString():null);
  }
  
  public NamedDefinition getDefinition(String sInstanceName)
  {
    if (sInstanceName == null)
      return null;
    
    // The view-object search runs only when the superclass finds no definition.
    NamedDefinition sDef = super.getDefinition(sInstanceName);
    if (sDef == null)
    {
      //strip the data control id prefix from the instance name
      if (sInstanceName.startsWith(getId()) && (sInstanceName.length() > getId().length() + 1))
      {
        sInstanceName =  sInstanceName.substring(getId().length()  + 1);
      }
      StructureDefinition dataControlDef = (StructureDefinition)getDataControlDefinition().getStructure();
      sDef = findDefinitionInViewObjects(dataControlDef, sInstanceName);
    }
      
    return sDef;
  }

  public void setConfiguration(String sValue)
  {
    setAttribute("Configuration", sValue);
  }

  public String getConfiguration()
  {
    // The name cached from the element takes precedence; setConfiguration writes only the
    // attribute, so it does not replace a cached name.
    if(_configurationName != null)
    {
      return _configurationName;
    }

    // find config attribute
    String sConfig = (String) getAttribute("Configuration");

    // The fallback reads the module field directly, so it applies only once the module has already
    // been resolved or set.
    if (sConfig == null && _applicationModule != null) 
    {
      // fall back to the first configuration of the application module
      JboConfigFile config = new JboConfigFile();
      config.loadFromBaseObject(_applicationModule);

      String[] configNames = config.getConfigurationNameList(_applicationModule.getFullName());

      if (configNames.length > 0)
      {
        sConfig = configNames[0];
      }
    }

    return sConfig;
  } 

  public void setApplicationModuleName(String sName)
  {
    _applicationModuleName = sName;
  }

  /**
   * Setting a module also records its full name, so getApplicationModuleName no longer reads
   * configuration files; null leaves the earlier name in place.
   */
  public void setApplicationModule(JboAppModule app)
  {
    _applicationModule = app;
    if (_applicationModule != null)
    {
      setApplicationModuleName(_applicationModule.getFullName());
    }
  }


  /**
   * Resolution chain: application, package, the package's configuration file URL, then that file's
   * settings for the current configuration. A null at any step returns null without caching.
   */
  public String getApplicationModuleName()
  {
    if (_applicationModuleName != null)
    {
      return _applicationModuleName;
    }

    // otherwise look it up in the package's configuration file
    if (getApplication() == null) return null;

    String pkgName = getPackageName();

    if (pkgName == null) return null;

    JboPackage pkg = getApplication().findPackageByName(pkgName);

    if (pkg == null) return null;

    URL configUrl = JboConfigFile.getConfigFileURL(pkg);

    if (configUrl == null) return null;

    JboConfigFile config = new JboConfigFile();
    config.loadFromFile(pkg, configUrl);
    // read the application module name from the configuration
    Hashtable settings = config.getConfiguration(getConfiguration());
    if (settings != null)
    {
      String applicationModuleName = (String) settings.get("ApplicationName");
      // The ApplicationName value is cached even when it is null.
      setApplicationModuleName(applicationModuleName);
    }

    return _applicationModuleName;
  }

  public JboAppModule getApplicationModule()
  {
    // Bean sessions never resolve a module.
    if (isBeanSession()) return null;

    if (_applicationModule != null)
    {
      return _applicationModule;
    }

    String appModuleName = getApplicationModuleName();

    if (_applicationModule == null && appModuleName != null)
    {
      try
      {
        // tell the listeners not to handle this event
        JboContainerChangeListenerImpl.setNotifyDataControlTree(false);

        JboNamedObject namedObject =
          getApplication().findObjectByNameWithSubstitutions(appModuleName);
        // Any object found that is not a JboAppModule leaves the field null.
        if (namedObject instanceof JboAppModule)
        {
          this._applicationModule = (JboAppModule)namedObject;
        }
        
        // if the config attribute is missing, it refers to the first configuration in the list,
        // so add the attribute
        if (_applicationModule != null)
        {        
          JboConfigFile configFile = new JboConfigFile(false);
          configFile.loadFromBaseObject(_applicationModule);

          String[] configNames =
              configFile.getConfigurationNameList(_applicationModule.getFullName());
          // The Configuration attribute is filled only when absent, so the implicit first
          // configuration becomes explicit.
          if (configNames != null && configNames.length > 0 &&
              getAttribute("Configuration") == null)
          {
            setConfiguration(configNames[0]);
          }
        }
      }
      finally
      {
        // turn it back on
        JboContainerChangeListenerImpl.setNotifyDataControlTree(true);
      }
    }

    return _applicationModule;
  }

  /**
   * Copying the module first also copies its full name into the module name field before the
   * configuration, application and source URL are taken over.
   */
  public void initializeFromDTObject(DataControl origControl)
  {
    super.initializeFromDTObject(origControl);

    if (origControl instanceof JUDTBC4JDataControl)
    {
      JUDTBC4JDataControl bc4jdc = (JUDTBC4JDataControl)origControl;
      setApplicationModule(bc4jdc.getApplicationModule());
      setConfiguration(bc4jdc.getConfiguration());
      setApplication(bc4jdc.getApplication());
      setSrcURL(bc4jdc.getSrcURL());
    }
  }

  public URL getSrcURL() {
    return _srcURL;
  }

  public void setSrcURL(URL srcURL) {
    _srcURL = srcURL;
  }
  
  /**
   * With a source jar URL, the project command and the superclass run against a copy of the
   * context pointed at the client project. Without one, the original context is passed on. A
   * missing project, context or workspace returns early; in the jar branch this also skips the
   * MBean listener registration below.
   */
  public void configureClientProject(Object context, Object project)
  {
    if (_srcURL != null)
    {
      Context oldCtx = (Context)context;
      if(project == null || oldCtx == null || oldCtx.getWorkspace() == null) return;
      Project clientProject = (Project)project;
      Context newCtx = new Context(oldCtx);
      newCtx.setProject(clientProject);
      JDevJarUtils.projectCommand(newCtx, _srcURL, true, null, true, true);
      super.configureClientProject(newCtx, clientProject);
    }
    else
    {
      super.configureClientProject(context, project);
    }
    Context ctx = (Context)context;
    Project clientProject = (Project)project;
    if(clientProject == null || ctx == null || ctx.getWorkspace() == null) return;
    try
    {
      ProjectManager.addBC4JMBeanListenerToWebApp(ctx.getWorkspace(), clientProject);
    }
    catch(Exception e)
    {
      // Registration failures are logged at SEVERE and not rethrown.
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
  }
  
  public void initializeClientTypeSettings(String sType)
  {
    super.initializeClientTypeSettings(sType);
    // Generic and JClient both force Immediate sync; other client types keep the existing
    // syncMode.
    if (sType.equals("Generic"))
    {
      setSyncMode("Immediate");
    }
    else if (sType.equals("JClient"))
    {
      setSyncMode("Immediate");
    }
  }

  public String getDefaultFactoryClassName() {
    return BC4J_FACTORY;
  }
  
  @SuppressWarnings("rawtypes")
  public void initializeFromElement(TransactionManager txnManager, Element dataControlElement) 
  {
    super.initializeFromElement(txnManager, dataControlElement);
    // DOM getAttribute returns an empty string for a missing attribute, so empty values leave the
    // cached fields as they were.
    String config = dataControlElement.getAttribute("Configuration");
    
    if (config != null && config.length() > 0) {
      _configurationName = config;
    }
    String pkg = dataControlElement.getAttribute("Package");
    
    if(pkg != null && pkg.length() > 0) {
      _packageName = pkg;
    }
  }
  
  public String getPackageName() {
    // A Package attribute read from the element takes precedence over the superclass's package
    // name.
    if(_packageName != null) {
      return _packageName;
    }
    return super.getPackageName();
  }
  
  private void findJboApplication() {
    // The application is taken from the control returned by the design-time application service;
    // without a design-time context the lookup only logs at FINE level.
    final ModelDesignTimeContext mdtc = getDesigntimeContext();
    
    if(mdtc != null) {
      final DataControl dc = 
        mdtc.getApplicationService().configureBC4JClientDataControl(this);
      
      if(dc instanceof JUDTBC4JDataControl) {
        setApplication(((JUDTBC4JDataControl) dc)._application);
      }
    } else if (logger.isFine()) {
      logger.fine("No model design context for: " + getFullName() 
                  + " info: " + _packageName + " " + _configurationName);
    }
  }

  public String getDisplayNameOverride()
  {
    // Metadata is keyed by the module name field, not the resolving getter, so the key stays null
    // until that name has been set or looked up.
    return getJarMetadataValue(_srcURL, _applicationModuleName, "name");
  }
  
  public String getTooltipOverride()
  {
    return getJarMetadataValue(_srcURL, _applicationModuleName, "tooltip"); 
  }

  public boolean getDesignVisibility()
  {
    return getJarMetadataVisibility(_srcURL, _applicationModuleName);
  }

  /**
   * The same factory class is set in the constructor and returned as the default factory name.
   */
  private static String BC4J_FACTORY = "oracle.adf.model.bc4j.DataControlFactoryImpl";
  protected JboAppModule _applicationModule;
  private String _applicationModuleName;
  protected JboApplication _application;
  private XMLDocument _doc;
  private BC4JDataControlDefinition _dataControlDefinition;
  private URL _srcURL = null;
  /**
   * The logger is a per-instance field with package access.
   */
  ADFLogger logger = ADFLogger.createADFLogger(JUDTBC4JDataControl.class);
  private String _configurationName = null;
  private String _packageName = null;
}
