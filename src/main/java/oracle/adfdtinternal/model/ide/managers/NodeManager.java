package oracle.adfdtinternal.model.ide.managers;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.finders.ADFMSourceFinder;
import oracle.adfdtinternal.model.ide.managers.finders.LibraryFinder;
import oracle.adfdtinternal.model.ide.managers.finders.SourcePathFinder;
import oracle.adfdtinternal.model.ide.navigator.nodes.ADFMXMLSourceNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelUtil;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.model.ContentSet;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.Pair;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.JdvXmlSourceNode;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jdeveloper.library.ProjectLibrary;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdevimpl.webapp.xdf.PathUtils;

import org.w3c.dom.Element;

/**
 *  Singleton that provides a number of methods for finding and easily accessing
 *  commonly used nodes that are accessible to the ADF Model design time.
 */
public final class NodeManager {
    public static NodeManager getInstance() {
        return _instance;
    }
    /**
     * Finds the path of the given URL relative to the project's content roots.
     * @param project Project whose content sets are used.
     * @param nodeURL Node URL for the element to find.
     * @return The relative path.
     */
    public String getRelativePath(Project project, URL nodeURL) {
        // Content sets are tried in a fixed order: ADFM, then Java source, then HTML, then the
        // mobile set. The first one that can relativize the URL wins.
        ADFMSettings settings = ADFMSettings.getInstance(project);
        ContentSet cs = settings.getContentSet();
        String sPath = cs.toRelativePath(nodeURL);
        if (sPath == null){
            cs = ProjectManager.getJavaContentSet(project);
            sPath = (cs != null) ? cs.toRelativePath(nodeURL) : null;
        }
        if (sPath == null){
            cs = J2eeSettings.getInstance(project).getHtmlContentSet();
            sPath = cs.toRelativePath(nodeURL);
            if(sPath == null){//check mobile content
                  // A project without this content set gets null back, which is handled below as
                  // not found.
                  String setId = "oracle.adfnmc.core.contentset.NmcContentSetProvider/nmcContentSet";
                  ProjectContent projContent = ProjectContent.getInstance(project);
                  cs = projContent.getContentSet(setId);
                  sPath = (cs != null) ? cs.toRelativePath(nodeURL) : null;
                }            
            // The leading slash is added only to paths resolved against the HTML or mobile content
            // set, so web-root paths come back as "/dir/page.jspx" while ADFM and Java source
            // paths stay unprefixed.
            if (sPath != null)
                sPath = "/"+sPath;
        }
        return sPath;
    }

    /**
     * Finds any BeanModelXmlNode that corresponds to the specified
     * structure definition. If none are found, the returned value is null.
     * @param project The project to use for the search.
     * @param sFullName fully-qualified name of the application resource
     * (e.g., some.app.Architecture).
     * @return The node.
     */
    public BeanModelXmlNode findStructureDefNode(Project project, String sFullName) {
        Node node = null;
        if (sFullName == null) {
            return null;
        }
        // The extension is stripped before dots become slashes so that "a.b.C.xml" does not turn
        // into "a/b/C/xml.xml". Example: "some.app.Architecture" becomes
        // "some/app/Architecture.xml".
        if(sFullName.endsWith(".xml"))
            sFullName = sFullName.substring(0,sFullName.lastIndexOf('.'));
        String sRelativeName = sFullName.replace('.', '/')+".xml";
        node = findNode(project, BeanModelXmlNode.class, sRelativeName, _structureDefFinders.iterator());
        // On a miss, the projects of ProjectLibrary dependencies are searched in list order, and
        // the first hit is returned.
        if (node == null) {
          DependencyConfiguration config = DependencyConfiguration.getInstance(project);
          List dependables = config.getDependencyList();
          if (dependables != null) {
            for (int i = 0; i < dependables.size(); i++) {
              if (dependables.get(i) instanceof ProjectLibrary){
                ProjectLibrary projectLibrary = (ProjectLibrary)dependables.get(i);
                node = findNode(projectLibrary.getProject(), BeanModelXmlNode.class, sRelativeName, _structureDefFinders.iterator());
                if (node != null)
                    return (BeanModelXmlNode) node;
              }
            }
          }
        } else if ((node instanceof BeanModelXmlNode)) {
        return (BeanModelXmlNode) node;
          }
        return null;
    }
    
    /**
     * Finds any ApplicationNode that corresponds to the specified
     * application definition. If none are found, the returned value is null.
     * @param project The project to use for the search.
     * @param sFullName fully-qualified name of the application resource
     * (e.g., some.app.Architecture).
     * @return The node.
     */
    public CpxNode findApplicationNode(Project project, String sFullName) {
        if (sFullName == null) {
            return null;
        }
        String sRelativeName = null;
        if(sFullName.endsWith(".cpx"))
            sFullName = sFullName.substring(0,sFullName.lastIndexOf('.'));
        sRelativeName = sFullName.replace('.', '/')+".cpx";
        return findNode(project, CpxNode.class, sRelativeName, _applicationNodeFinders.iterator());
    }

    /**
     * Finds any PageDefinitionNode that corresponds to the specified
     * page definition. If none are found, the returned value is null.
     * @param project The project to use for the search.
     * @param sFullName fully-qualified name of the page definition 
     * (e.g., /view/pageDefs/some.mypage.Architecture).
     * @return The node.
     */
    public BindingContainerXmlNode findPageDefinitionNode(Project project, String sFullName) {
        if (sFullName == null) {
            return null;
        }
        // Every dot becomes a slash, e.g. "/view/pageDefs/some.mypage.Architecture" becomes
        // "/view/pageDefs/some/mypage/Architecture.xml".
        String sRelativeName = sFullName.replace('.', '/') + ".xml";
        return findNode(project, BindingContainerXmlNode.class, sRelativeName, _pageDefinitonNodeFinders.iterator());
    }
    
    /**
     * Finds the PageDefinition node for the given URL. If none is found,
     * the return value is null.
     * @param project The project to use for the search.
     * @param nodeURL The URL of the page definition file.
     * @return The node.
     */
    public BindingContainerXmlNode findPageDefinitionNode(Project project, URL nodeURL) {
        return findNode(project, BindingContainerXmlNode.class, nodeURL);
    }
    
    /**
     * Finds the view node that the application's pageMap maps to the
     * given page definition. If none is found, the return value is null.
     * @param pagedef The page definition.
     * @return The view node.
     */
    public XMLSourceNode findViewNodeFromPageDefinition(PageDefinition pagedef) {
        // The project comes from the current binding context, not from the page definition.
        // JClient projects have no view pages, so they return null.
        Context        context = ControlBindingFinder.getContext();
        Project        project = context.getProject();
        if (project == null)
            return null;
        if (BindPanelUtil.isJClientProject(project))
                return null;

        Application application = ApplicationManager.findApplication(project);
        String pdefpath = pagedef.getFullName();
        PageDefinitionUsage pdefusage = application.getPageDefinitionUsageWithPath(pdefpath);
        if (pdefusage == null)
            return null;
        // The chain runs from the page definition path to its usage, to the pageMap entry with
        // that usageId, and then to the entry's path attribute.
        String pdefusageid = pdefusage.getFullName();
        
        Element pagemap = application.findDirectChild(application.getNameSpaceUrl(), "pageMap");
        Element pagemapEntry = application.findChildWithAttribute(pagemap, "usageId", pdefusageid);
        if (pagemapEntry == null)
            return null;
        
        String viewpath = pagemapEntry.getAttribute("path");
        viewpath = PathUtils.stripTrailing(viewpath);
        // The view path is resolved against the project's HTML root directory. A node of any type
        // other than XMLSourceNode yields null.
        URL viewurl = URLFactory.newURL(J2eeSettings.getInstance(project).getHtmlRootDirectory(), viewpath);
        XMLSourceNode viewnode = null;
        Node node = NodeFactory.find(viewurl);
        if (node != null && (node instanceof XMLSourceNode))
            viewnode = (XMLSourceNode)node;
        return viewnode;

    }
    
    /**
     * Finds any DataControlConfigurationNode that corresponds to the specified
     * configuration. If none are found, the returned value is null.
     * @param project The project to use for the search.
     * @param sFullName fully-qualified name of the data control configuration
     * (e.g., /some.datacontrols.DataControls).
     * @return The node.
     */
    public DataControlConfigurationNode findConfigurationNode(Project project, String sFullName) {
        if (sFullName == null) {
            return null;
        }
        String sRelativeName = null;
        if(sFullName.endsWith(".dcx"))
            sFullName = sFullName.substring(0,sFullName.lastIndexOf('.'));
        sRelativeName = sFullName.replace('.', '/')+".dcx";
        return findNode(project, DataControlConfigurationNode.class, sRelativeName, _configurationNodeFinders.iterator());
    }

    /**
     * Returns adfm.xml node.
     * @param project Project
     * @return ADFMXMLSourceNode
     */
    public ADFMXMLSourceNode findAdfmXmlNode(Project project) {
        // The path is fixed and is searched in ADFM source and source path roots only, never in
        // libraries.
        return findNode(project, ADFMXMLSourceNode.class, "META-INF/adfm.xml", _adfmxmlNodeFinders.iterator());
    }
    
    public JdvXmlNode findBusinessComponentNode(Project project, String ObjectName) {
      // The first element is null when no matching node exists in the project or its project
      // library dependencies.
      return (JdvXmlNode)(findBusinessComponentNodeAndProject(project, ObjectName).getFirst());
    }
    
    public Pair<JdxXcfgNode,Project> findBusinessComponentConfigNode(Project project, String configFileName) {
       // The name is split at the first dot, so the extension keeps its dot and everything after
       // it, e.g. "Foo.xcfg" gives "Foo" and ".xcfg". A name with no dot makes substring throw
       // StringIndexOutOfBoundsException.
       int idx = configFileName.indexOf(".");
       String ObjectName = configFileName.substring(0, idx);
       String ext = configFileName.substring(idx);
       // Source finders are tried first. Only on a miss are the structure finders used, which add
       // the library finder.
       Pair<JdvXmlSourceNode,Project> pair = findBusinessComponentNodeAndProject(JdxXcfgNode.class, project, ObjectName, ext, _sourceDefFinders);
       if (pair.getFirst()== null) {
          pair = findBusinessComponentNodeAndProject(JdxXcfgNode.class, project, ObjectName, ext, _structureDefFinders);
       }
      return new Pair<JdxXcfgNode,Project>((JdxXcfgNode)(pair.getFirst()),pair.getSecond());
    }
    
    public Pair<JdvXmlNode,Project> findBusinessComponentProjectNode(Project project, String ObjectName) {
      String ext = ".jpx";
      Pair<JdvXmlSourceNode,Project> pair = findBusinessComponentNodeAndProject(project, ObjectName, ext);
      return new Pair<JdvXmlNode,Project>((JdvXmlNode)(pair.getFirst()),pair.getSecond());
    }
    
    public Pair<JdvXmlNode,Project> findBusinessComponentNodeAndProject(Project project, String ObjectName) {
        String ext = ".xml";
      Pair<JdvXmlSourceNode,Project> pair = findBusinessComponentNodeAndProject(project, ObjectName, ext);
      return new Pair<JdvXmlNode,Project>((JdvXmlNode)(pair.getFirst()),pair.getSecond());
    }
  
    private Pair<JdvXmlSourceNode,Project> findBusinessComponentNodeAndProject(Project project, String ObjectName, String ext) {
       // Source locations are preferred. The structure finder list is used only when they find
       // nothing.
       Pair<JdvXmlSourceNode,Project> pair = findBusinessComponentNodeAndProject(JdvXmlNode.class, project, ObjectName, ext, _sourceDefFinders);
       if (pair.getFirst()!= null) {
         return pair;
      }
      return findBusinessComponentNodeAndProject(JdvXmlNode.class, project, ObjectName, ext, _structureDefFinders);
    }
    
    /**
     * Searches the given project first, then each ProjectLibrary dependency in list order. The
     * returned project is the one that holds the node, so callers can resolve it there. If nothing
     * is found, or the name is null, the pair is (null, original project).
     */
    private Pair<JdvXmlSourceNode,Project> findBusinessComponentNodeAndProject(Class<? extends JdvXmlSourceNode> nodeClass, 
                                                                               Project project, String ObjectName, 
                                                                               String ext,
                                                                               ArrayList<NodeFinder> finders) {
      JdvXmlSourceNode node = null;
      if (ObjectName != null) {
          String sFullName = ObjectName.replace('.', '/') + ext;
          node = findNode(project, nodeClass, sFullName,finders.iterator());
          if (node == null) {
            DependencyConfiguration config = DependencyConfiguration.getInstance(project);
            List dependables = config.getDependencyList();
            if (dependables != null) {
              for (int i = 0; i < dependables.size(); i++) {
                if (dependables.get(i) instanceof ProjectLibrary){
                  ProjectLibrary projectLibrary = (ProjectLibrary)dependables.get(i);
                  node = findNode(projectLibrary.getProject(), nodeClass, sFullName, finders.iterator());
                  if (node != null)
                      {project = projectLibrary.getProject();
                      break;}
                }
              }
            }
          } 
       }

      return new Pair<JdvXmlSourceNode,Project>(node, project);
    }
    
    /**
     * Unlike findStructureDefNode, this does not search dependency projects. The result is cast to
     * BaseXmlNode, so cls must name a BaseXmlNode type.
     */
    public BaseXmlNode findXMLStructureDefNode(Project project, String sFullName, Class cls){
      if (sFullName == null) {
        return null;
      }
      if(sFullName.endsWith(".xml"))
          sFullName = sFullName.substring(0,sFullName.lastIndexOf('.'));
      String sRelativeName = sFullName.replace('.', '/')+".xml";
      return (BaseXmlNode)findNode(project, cls, sRelativeName, _structureDefFinders.iterator());
    }
    
    /**
     * relativePath is passed through as given, with no dot-to-slash conversion or extension
     * handling.
     */
    public JavaSourceNode findJavaSourceNode(Project project, String relativePath){
      return findNode(project, JavaSourceNode.class, relativePath, _structureDefFinders.iterator());    
    }
    
    private <T extends Node> T findNode(Project project, Class<T> nodeClass, 
                                        URL nodeURL) {
        Node node = null;
        // Sets the thread-local project while NodeFactory may create the node, and restores the
        // previous value in finally, even if the lookup throws.
        Project oldProject = NodeCreator.getTLProject();
        NodeCreator.setTLProject(project);
        try {
            if (nodeURL != null) {
                try {
                    // Any exception from findOrCreate is printed and treated as not found. A node
                    // already registered at this URL under a different class also yields null.
                    node = NodeFactory.findOrCreate(nodeClass, nodeURL);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only BaseXmlNode results get the project attached; other node types are returned
            // unchanged.
            if ((node != null) && (nodeClass.isAssignableFrom(node.getClass()))) {
                if (node instanceof BaseXmlNode) {
                    ((BaseXmlNode)node).setProject(project);
                }
                return nodeClass.cast(node);
            }

            return null;
        }
        finally {
            NodeCreator.setTLProject(oldProject);
        }
    }
        
        
        private <T extends Node> T findNode(Project project, Class<T> nodeClass, String sFullName, Iterator<NodeFinder> iter) {
        Node node = null;
        //set the thread-local project for the duration of the search; the previous value is restored afterwards.
        Project oldProject = NodeCreator.getTLProject();
        NodeCreator.setTLProject(project);
        try {
            while (iter.hasNext()) {
                NodeFinder finder = iter.next();
                if (finder != null) {
                    // The search stops at the first finder that returns any node, even one of the
                    // wrong class; the class check below then yields null, and later finders are
                    // not tried.
                    node = finder.find(project, nodeClass, sFullName);
                }    
                if (node != null) {
                    break;
                }
            }
            if ((node != null) && (nodeClass.isAssignableFrom(node.getClass()))) {
                if (node instanceof BaseXmlNode) {
                    ((BaseXmlNode)node).setProject(project);
                }
                return nodeClass.cast(node);
            }             
            return null;
            }
        finally {
            NodeCreator.setTLProject(oldProject);
            }
        }

    /**
     * Field initializers run before this body even though they are declared below it, so the lists
     * and finders already exist here. List order is search order: the ADFM source finder first,
     * then the source path, then libraries. Only structure definitions and page definitions reach
     * the library finder.
     */
    protected NodeManager() {
        _sourceDefFinders.add(_ADFmSourcefinder);
        _sourceDefFinders.add(_sourcePathFinder);
        
        _structureDefFinders.add(_ADFmSourcefinder);
        _structureDefFinders.add(_sourcePathFinder);
        _structureDefFinders.add(_libraryFinder);

        _applicationNodeFinders.add(_ADFmSourcefinder);
        _applicationNodeFinders.add(_sourcePathFinder);
        
        _pageDefinitonNodeFinders.add(_ADFmSourcefinder);
        _pageDefinitonNodeFinders.add(_sourcePathFinder);
        _pageDefinitonNodeFinders.add(_libraryFinder);
        
        _configurationNodeFinders.add(_ADFmSourcefinder);
        _configurationNodeFinders.add(_sourcePathFinder);
        
        _adfmxmlNodeFinders.add(_ADFmSourcefinder);
        _adfmxmlNodeFinders.add(_sourcePathFinder);
    }

    private ArrayList<NodeFinder> _sourceDefFinders = new ArrayList<NodeFinder>(3);
    private ArrayList<NodeFinder> _structureDefFinders = new ArrayList<NodeFinder>(3);
    private ArrayList<NodeFinder> _applicationNodeFinders = new ArrayList<NodeFinder>(2);
    private ArrayList<NodeFinder> _pageDefinitonNodeFinders = new ArrayList<NodeFinder>(2);
    private ArrayList<NodeFinder> _configurationNodeFinders = new ArrayList<NodeFinder>(2);
    private ArrayList<NodeFinder> _adfmxmlNodeFinders = new ArrayList<NodeFinder>(2);
    
    private ADFMSourceFinder _ADFmSourcefinder = new ADFMSourceFinder();
    private SourcePathFinder _sourcePathFinder = new SourcePathFinder();
    private LibraryFinder _libraryFinder = new LibraryFinder();

    /**
     * Created eagerly when the class is loaded, so getInstance never returns null.
     */
    private static NodeManager _instance = new NodeManager();
}
