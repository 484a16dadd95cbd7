/*
 * Creates ADF model metadata files as IDE nodes under the project's metadata directory: structure
 * definitions and page definitions as .xml, binding registries as .cpx, data control
 * configurations as .dcx, and META-INF/adfm.xml. Each creator turns a dotted full name into a
 * relative path, builds a URL, uncaches that URL, calls findOrCreate, attaches the project, sets
 * the id and package on the model object and saves. Each returns null on failure. The cpx and dcx
 * creators put the project in a thread-local while they run and clear it afterwards, so that
 * NodeCache.update can find the owning project through getTLProject.
 */
package oracle.adfdtinternal.model.ide.managers;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import oracle.adf.share.common.rc.util.impl.Res;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.adfdtinternal.model.ide.navigator.nodes.ADFMXMLSourceNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;
import oracle.ide.log.LogManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.javatools.dialogs.MessageDialog;
import oracle.xml.parser.v2.XMLDOMException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class NodeCreator {
  
  /**
   * Creates the instance lazily on the first call; later calls return that same object.
   */
  public static NodeCreator getInstance() {
    if (_instance == null) {
      _instance = new NodeCreator();
    }
    return _instance;
  }

  private static NodeCreator _instance;
  
  public BeanModelXmlNode createStructureDefNode(Project project, Class nodeClass,
                                                 String sFullName) {
    BeanModelXmlNode node = null;
    // For "com.x.Foo" this gives "com/x/Foo.xml" and package "com.x". For "Foo", with no dot, the
    // package stays null and is never set on the bean.
    String sRelativeName = 
      sFullName.replace('.', '/') + ".xml";
    String sPackage = null;
    if ( sFullName.lastIndexOf('.') != -1 ) {
      sPackage = sFullName.substring(0, sFullName.lastIndexOf('.'));
    }
    URL url =
      URLFactory.newURL(ADFMSettings.getMetadataDirectory(project),
                        sRelativeName);
    try {
      // Drops any node already cached for this URL, so findOrCreate makes a new node for the file.
      NodeFactory.uncache(url);      
      // nodeClass must produce a BeanModelXmlNode; otherwise the ClassCastException reaches the
      // outer catch and null is returned.
      node = (BeanModelXmlNode)NodeFactory.findOrCreate(nodeClass, url);
     // A DOM failure while setting the id or package is logged and the file is still saved; any
     // other failure there, or from creating or saving the node, returns null.
     try {
       BeanStructure bean = node.getBean();
       node.setProject(project);
       bean.setId(sFullName);
       if ( sPackage != null ) {
         bean.setPackageName(sPackage);
       }
     } catch (XMLDOMException domEx){
       logger.severe(domEx);
     } catch (Exception e){
       logger.severe(e);
       // Rethrown to the outer catch, so the node is not saved and the method returns null.
       throw e;
     }
      node.save();
    } catch (Exception e) {
      e.printStackTrace();
      node = null;
    }
    
    return node;
  }
  
  /**
   * Holds the project for the node being created on the current thread; it is read through
   * getTLProject.
   */
  private static ThreadLocal<Project> tlProject = new ThreadLocal<Project>();

  /**
   * Returns the project whose nodes are being created on the current thread.
   * NodeCache uses it to find the owning project of node cache events.
   *
   * @return the project set for the current thread, or null
   */
  public static Project getTLProject() {
    return tlProject.get();
  }
  /**
   * A project set here stays bound to the thread until it is replaced; the creators below clear
   * their own setting in finally.
   */
  public static void setTLProject(Project project) {
    tlProject.set(project);
  }
  public CpxNode createCpxNode(Project project, String sFullName) {
    CpxNode node = null;
    String sId;
    String sRelativeName = 
      sFullName.replace('.', '/') + ".cpx";
    
    try {
      Enumeration<URL> matchingCpxFiles = null;
      // Searches the project's run library path for a .cpx with the same relative name. If one is
      // found, the user is told with a dialog and an IDE log entry, which happens only when a main
      // window exists, and creation still goes ahead.
      URL[] urls = WorkspaceProject.getRunLibraryPath(project).getEntries();
      matchingCpxFiles =
        LocatorUtils.newJRLClassLoader(urls, null).getResources(sRelativeName);
      if ((matchingCpxFiles !=null) && matchingCpxFiles.hasMoreElements()) {
        URL duplicateCpx = matchingCpxFiles.nextElement();
        if (Ide.getMainWindow() != null) {
          MessageDialog.information(Ide.getMainWindow(),
                                    AdfModelIdeRes.format(37,
                                                          duplicateCpx.toExternalForm()), AdfModelIdeRes.getString(AdfModelIdeRes.DUPLICATE_CPX_FOUND_IN_CLASSPATH_TITLE), "f1_duplicate_cpx_in_project_html");
          // Add the message also in to the Ide log
          LogManager.getIdeLogWindow().getPage().log(AdfModelIdeRes.format(37, duplicateCpx.toExternalForm()));
        }
      }
    } catch (IOException e) {
      // A failed classpath search is only logged; the node is created anyway.
      logger.info(e);
    }

    String sPackage = null;
    sId = sFullName;
    if ( sFullName.lastIndexOf('.') != -1 ) {
      // Unlike the other creators, the id is the short name: "com.x.DataBindings" gives id
      // "DataBindings", package "com.x" and file "com/x/DataBindings.cpx".
      sId = sFullName.substring(sFullName.lastIndexOf('.') + 1);
      sPackage = sFullName.substring(0, sFullName.lastIndexOf('.'));
    }
    URL url =
      URLFactory.newURL(ADFMSettings.getMetadataDirectory(project),
                        sRelativeName);
    
    try {
      // Set before uncache and findOrCreate, so node cache events fired on this thread fall back
      // to this project when the observed node yields none.
      tlProject.set(project);
      NodeFactory.uncache(url);      
      node = (CpxNode)NodeFactory.findOrCreate(CpxNode.class, url);
      node.setProject(project); 
      /* ensure Application is there */
      Application application = node.getAppDef();
      try{
        application.setId(sId);        
        if ( sPackage != null ) {
          application.setPackageName(sPackage);
        }
        }catch (Exception e){
          logger.severe(e);
          // Rethrown so that neither the save nor the adfm.xml registration runs, and the method
          // returns null.
          throw e;
        
        }

      // After saving, the file's URL is recorded under "DataBindingRegistry" in adfm.xml. A
      // failure in that step also returns null.
      node.save();
      
      // Register the cpx file in the metadata registry of adfm.xml
      ConfigurationManager.savePathUrlToMetadataRegistry(project, url, null, 
                                     "DataBindingRegistry");      

    } catch (Exception e) {
      node = null;
    } finally {
      // Cleared on every path, so later work on this thread does not attribute node events to this
      // project.
      tlProject.remove();
    }
      
    return node;
  }
  
  public DataControlConfigurationNode createConfigurationNode(Project project,
                                                 String sFullName) {
    DataControlConfigurationNode node = null;
    String sRelativeName = 
      sFullName.replace('.', '/') + ".dcx";

    String sPackage = null;
    if ( sFullName.lastIndexOf('.') != -1 ) {
      sPackage = sFullName.substring(0, sFullName.lastIndexOf('.'));
    }
    URL url =
      URLFactory.newURL(ADFMSettings.getMetadataDirectory(project),
                        sRelativeName);
    try {
      tlProject.set(project);
      NodeFactory.uncache(url);      
      node = (DataControlConfigurationNode)NodeFactory.findOrCreate(DataControlConfigurationNode.class, url);
      // The data controls setting is turned on once the node exists, before the id is written, and
      // it stays on even if a later step fails.
      node.setProject(project);  
      // change settings for new Data Controls
      ADFMSettings.getInstance(project).setHasDataControls(true);
      try{
        Configuration config = node.getConfiguration();
        config.setId(sFullName);
        if ( sPackage != null ) {
          config.setPackageName(sPackage);
        }
      } catch (XMLDOMException domEx){
        // A DOM failure while setting id or package is only logged; the file is still saved.
        logger.severe(domEx);
      } catch (Exception e){
        logger.severe(e);
        throw e;
      }
      node.save();
    } catch (Exception e) {
      node = null;
    } finally {
      tlProject.remove();
    }
      
    return node;
  }
  
  /**
   * Unlike the cpx and dcx creators, this one does not set the thread-local project. The project
   * is attached both to the node and to the page definition's node object.
   */
  public BindingContainerXmlNode createPageDefinitionNode(Project project, 
                                                  String sFullName){
    BindingContainerXmlNode node = null;
    String sRelativeName = 
      sFullName.replace('.', '/') + ".xml";

    String sPackage = null;
    if ( sFullName.lastIndexOf('.') != -1 ) {
      sPackage = sFullName.substring(0, sFullName.lastIndexOf('.'));
    }
    URL url =
      URLFactory.newURL(ADFMSettings.getMetadataDirectory(project),
                        sRelativeName);
    
    try {
      NodeFactory.uncache(url);  

      node = (BindingContainerXmlNode)NodeFactory.findOrCreate(BindingContainerXmlNode.class, url);  
      node.setProject(project); 
      try{
        PageDefinition pageDef = node.getContainer();
      pageDef.setId(sFullName);
        // The node object must be a PageDefinitionNodeObject; any other type fails the cast, is
        // rethrown, and makes the method return null.
        PageDefinitionNodeObject nodeObject = (PageDefinitionNodeObject) pageDef.getNodeObjectAsObject();
        nodeObject.setProject(project);
      if ( sPackage != null ) {
        pageDef.setPackageName(sPackage);
      }
      } catch (XMLDOMException domEx){
        logger.severe(domEx);
      } catch (Exception e){
        logger.severe(e);
        throw e;
      }
      node.save();
      
    } catch (Exception e) {
      node = null;
    } 
    return node;
  }
  
  public ADFMXMLSourceNode createAdfmXmlNode(Project project) {
    ADFMXMLSourceNode node = null;
    String sRelativeName = 
      "META-INF/adfm.xml";

    // The location is fixed at META-INF/adfm.xml under the metadata directory, independent of any
    // package name.
    URL url =
      URLFactory.newURL(ADFMSettings.getMetadataDirectory(project),
                        sRelativeName);
    
    try {
      NodeFactory.uncache(url);      
      node = (ADFMXMLSourceNode)NodeFactory.findOrCreate(ADFMXMLSourceNode.class, url);
      node.setProject(project);
      JDevXmlContext xmlcontext = node.getXmlContext(project);
      try {
        // The edit runs inside a model transaction. Any failure rolls it back and is logged, and
        // the node is still saved below.
        xmlcontext.getModel().startTransaction("create root element");
        Document document = xmlcontext.getModel().getDocument();
        // A root is added only to an empty document, so an existing adfm.xml keeps its content.
        if (document.getDocumentElement() == null) {
          Element rootElement = document.createElementNS("http://xmlns.oracle.com/adfm/metainf", "MetadataDirectory");
          rootElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", 
                                     "http://xmlns.oracle.com/adfm/metainf");
          // The version attribute and the XML version come from the DOC_VERSION and XML_VERSION
          // resource keys.
          rootElement.setAttributeNS(null, "version", Res.get("DOC_VERSION"));
          document.setXmlVersion(Res.get("XML_VERSION"));
          document.appendChild(rootElement);
      }
        xmlcontext.getModel().commitTransaction();
      } catch (Exception e) {
        xmlcontext.getModel().rollbackTransaction();
        logger.info(e);
      }
      node.save();      
    } catch (Exception e) {
      node = null;
    } 
    return node;
  }
  /**
   * Shared by every creator method for the severe and info messages.
   */
  private static ADFLogger logger = ADFLogger.createADFLogger(NodeCreator.class.getName());
}
