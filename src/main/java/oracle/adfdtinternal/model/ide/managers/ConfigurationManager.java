/*
 * Keeps track of a project's data control configuration (.dcx) node through a path entry in the
 * project's adfm.xml metadata registry. Lookups read that entry with getPathFromMetadataRegistry,
 * fall back to a default name built from the project's default package, and cache the result per
 * project. Writes go through savePathUrlToMetadataRegistry, which turns a URL into a path relative
 * to the adfm or Java content set and stores it in the registry document under a transaction
 * before saving the node. A node found but not yet registered is registered during lookup, and a
 * newly created node is registered right away.
 */
package oracle.adfdtinternal.model.ide.managers;

import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.StandardTransactionTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *
 * This is a manager class to perform operations to the UPM configuration (.dcx) file  
 *
 */
public final class ConfigurationManager {
  
   /**
    * Element name of the registry entry that holds the configuration file's path; it is also the
    * registryName used when saving.
    */
   private static final String DCXREGISTRY = "DataControlRegistry";
   private static final String PATH_ATTR = "path";
   private static final String XMLNS_METAINF = "http://xmlns.oracle.com/adfm/metainf";
   /**
    * One registry instance shared by every call; it is used only inside the save transaction, on
    * the model's document.
    */
   private static final MetadataRegistry registry = MetadataRegistry.newInstance();

  public static DataControlConfigurationNode
                                  findConfigurationNodeInProject(Project project) {
  return findOrCreateConfigurationNodeInProject( project, false );
  }

  /**
   * Returns a named configuration if it exists, else creates one
   *
  * @param project
   */
  public static DataControlConfigurationNode
                                  findOrCreateConfigurationNodeInProject(Project project) {
  return findOrCreateConfigurationNodeInProject( project, true );
  }


  public static void saveConfigurationUrlToMetadatRegistry(Project project,
                    URL configUrl) {
                      savePathUrlToMetadataRegistry(project, configUrl, null, DCXREGISTRY);
                    }
    
  public static void savePathUrlToMetadataRegistry(Project project, 
                      URL configUrl, String registryNS, String registryName) {
    try {    
      // A null project or URL is a silent no-op, and exceptions below are logged and swallowed, so
      // callers get no failure signal.
      if ( project == null || configUrl == null ) return;
      
      XMLSourceNode node = NodeManager.getInstance().findAdfmXmlNode(project);
      // adfm.xml is created when missing, so the first save can add it to the project.
      if (node == null) {
        node = NodeCreator.getInstance().createAdfmXmlNode(project);
      }
      
      //check adfm dir first, then java dir
      ContentSet adfmContentSet = 
        ADFMSettings.getInstance(project).getContentSet();
      ContentSet javaContentSet = 
        PathsConfiguration.getInstance(project).getJavaContentSet();
      // The adfm content set wins; the Java content set is tried only when the adfm one cannot map
      // the URL.
      String sRelativePath = adfmContentSet.toRelativePath(configUrl);
      if (sRelativePath == null) {
        sRelativePath = javaContentSet.toRelativePath(configUrl);
      }

      // A URL outside both content sets is not registered; only a warning is logged.
      if (sRelativePath == null || sRelativePath.length() < 1) {
        LogUtil.getLogger().warning("Neither adfm or java ContentSet can map: " +  
                                   configUrl );
        return;
      }
      
      XmlModel model = node.getModel(project);
      // Gives the document an XML declaration before the transaction writes to it.
      setXmlDeclarativeInfo(model);
      
      // Final copy so the anonymous task can capture the path.
      final String relativePath = sRelativePath;
      StandardTransactionTask task = new StandardTransactionTask() {

        @Override
        protected String getTransactionNameWithoutModelAccess() {
          return "savePathUrlToMetadatRegistry";
        }

        @Override
        protected void performTask(AbstractModel model) {
              registry.updateRegistryElement(relativePath,
                    registryNS,
                    registryName, model.getDocument());
        }
      };

      // The registry is updated inside a model transaction, and the node is saved afterwards so
      // the edit is persisted.
      task.run(model);
      
      node.save();

    } catch (Exception e) {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.ConfigurationManager", 
                                   "savePathUrlToMetadatRegistry", e);
    }
  }
  
  /**
   * Sets the default XML declaration when the DOM has none. The check takes a read lock only if no
   * lock is held yet (status 0) and releases only a lock it took itself, so a caller's lock is
   * left alone; the declaration is set after that release.
   */
  private static void setXmlDeclarativeInfo(XmlModel model) {
       
        DomModel domModel = model.getDomModel();
       
        if (domModel == null) {
          return; // No dom
        }
       
        boolean needToSetDecl = false;
        boolean iOwnReadLock  = false;
       
        try {
       
          // Acquire a read lock only if none is held yet
       
          if (domModel.getLockStatus() == 0) {
            domModel.acquireReadLock();
            iOwnReadLock = true;
          }
       
          if (domModel.getXmlDeclarationInfo() == null) {
            needToSetDecl = true;
          }
        }
       
       
        finally {
          if (iOwnReadLock) {
            domModel.releaseReadLock();
          }
        }
       
       
        if (needToSetDecl) {
          domModel.setXmlDeclarationInfo(XmlDeclarationInfo.SUITABLE_DEFAULT);
        }
      }     
  
  /**
   * Reads the adfm.xml text with a DOM parser rather than through the model, and returns the path
   * attribute of the first element named elemName in namespace NS, the metainf namespace when NS
   * is null. Returns null when there is no adfm.xml, no matching element, or any exception.
   */
  public static String getPathFromMetadataRegistry(Project project, String NS, String elemName) {
    try {
      XMLSourceNode node = NodeManager.getInstance().findAdfmXmlNode(project);
      if ( node == null ) return null;
      
      Reader reader = null;
      try {
        node.acquireTextBuffer();
        reader = node.getReader();
        DOMParser parser = new DOMParser();
        parser.parse( reader );
        if (NS==null) {
            NS = XMLNS_METAINF; //Default is XMLNS_METAINF
        }
        NodeList list = parser.getDocument().getElementsByTagNameNS(NS, elemName);
        if (list == null || list.getLength() == 0) return null;
        return  ((Element)list.item(0)).getAttributeNS(null,PATH_ATTR);
      } finally {
        if ( reader != null ) reader.close();
        node.releaseTextBuffer();
      }
    } catch (Exception e) {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.ConfigurationManager", 
                                   "getPathFromMetadatRegistry", e);
      return null;
    }
  }

  private static NodeCache<DataControlConfigurationNode> nodeCache = 
      new NodeCache<DataControlConfigurationNode>( DataControlConfigurationNode.class );
  
  private static DataControlConfigurationNode 
                                    findExistingConfigurationNodeInProject(Project project ) {
    DataControlConfigurationNode node = null;
    // The out flag, not the returned node, marks a cache hit, so a null node stored by put below
    // is returned without searching again.
    boolean[] cached = { false };
    
    node = nodeCache.get( project, cached );
    if ( cached[0] ) return node;
    
    boolean isInAdfmXml = false;
    
    // Use the path registered in adfm.xml, else the default name
    String sConfigName = 
         getPathFromMetadataRegistry( project, null, DCXREGISTRY );
    if ( sConfigName == null ) {
      sConfigName = getDefaultConfigName( project );
    } else {
      isInAdfmXml = true;
    }
    node = NodeManager.getInstance().findConfigurationNode(project, 
                                                           sConfigName);

    // if found but not registered in adfm.xml, add a path entry in adfm.xml
    if ( !isInAdfmXml && node != null ) {
      try {
        ConfigurationManager.savePathUrlToMetadataRegistry( project, node.getURL(),
                                                          null, 
                                                          DCXREGISTRY );
      } catch (Exception e) {
        LogUtil.getLogger().severe( node.toString(), e );
        e.printStackTrace();
      }
    }

    // Caches the result even when it is null.
    nodeCache.put( project, node );
    return node;
  }
  
  private static DataControlConfigurationNode
               findOrCreateConfigurationNodeInProject(Project project, boolean bCreate ) {
    
    DataControlConfigurationNode node = 
           findExistingConfigurationNodeInProject( project);
           
    // Creates the node under the default name and registers its URL at once, so a later lookup
    // finds it through adfm.xml.
    if ( node == null && bCreate ) {
      String sDefaultConfigName = getDefaultConfigName(project);
      node = 
        NodeCreator.getInstance().createConfigurationNode(project, sDefaultConfigName);
      ConfigurationManager.saveConfigurationUrlToMetadatRegistry(project, 
                                                                 node.getURL());
     }
    
      return node;
    }

  /**
   * Returns a list of local configuration names from the metadata registry.
   * 
   * @param project
   * @return a list of configuration names. The list might only contain
   * the default config name if none exist. 
   */
  public static ArrayList<String> getLocalConfigNames( Project project ) {
    // Example: registered path com/acme/DataControls.dcx becomes com.acme.DataControls. The
    // default name is appended in every case, so the list has one or two entries, and the two can
    // be equal.
    ArrayList<String> ret = new ArrayList<String>(2);
    String sConfigName = 
         getPathFromMetadataRegistry( project, null, DCXREGISTRY); 
    // Strip the .dcx extension and turn the registered path into a dotted name
    if ( sConfigName != null ) {
      if ( sConfigName.endsWith( ".dcx" ) ) {
        sConfigName = 
            sConfigName.substring( 0, sConfigName.lastIndexOf('.'));
      }
      sConfigName = sConfigName.replace('/','.');
      ret.add( sConfigName );
    }
    
    ret.add( getDefaultConfigName(project) );    
    return ret;
  }
  
  /**
   * Package com.acme gives com.acme.DataControls; a null or empty package gives plain
   * DataControls.
   */
  private static String getDefaultConfigName(Project project) {

    String sPackage = ProjectManager.getProjectDefaultPackage( project );
    String sFile = null;
    
    if ( sPackage == null || sPackage.equals("")) {
       sFile = "DataControls";
    } else {
        sFile = sPackage + ".DataControls";
    }
    
    return sFile;
  }
  

  /**
   * Finds the package of the data control configuration, derived from its path
   * relative to the adfm or java content set.
   * @return empty string default package or the suffix string, never null. 
   */
  public static String derivePackageName(Project project, DataControlConfigurationNode node ) {

    //Find the relative path to adfm or java, relative dir as package name
    String sPackage = "";
    try {
      ContentSet adfmContentSet = 
        ADFMSettings.getInstance(project).getContentSet();
      ContentSet javaContentSet = 
        PathsConfiguration.getInstance(project).getJavaContentSet();
      // Example: relative path com/acme/DataControls.dcx gives com/acme, slash-separated rather
      // than dotted; a path with no slash gives the empty default package. When neither content
      // set maps the URL, the null path throws below and the catch returns the empty string.
      String sRelativePath = adfmContentSet.toRelativePath(node.getURL() );
      if (sRelativePath == null) {
        sRelativePath = javaContentSet.toRelativePath(node.getURL() );
      }
      int nIndex = sRelativePath.lastIndexOf('/');
      if ( nIndex != -1 ) {
        sPackage = sRelativePath.substring( 0, nIndex );
      }
    } catch (Exception e) {
      sPackage = "";
    }
    
    return sPackage;
  }  
 

}
