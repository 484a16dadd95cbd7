/*
 * Supplies the policies panel with page security targets for a project, split into levels.
 * getNumOfTargetLevel builds the project's application list and caches it: the current application
 * comes first, followed by library applications when showLibraries > 0. getTargets reads that
 * cache, so getNumOfTargetLevel must run first for the project. A level below the list size yields
 * page-definition targets for that application. The level equal to the size yields JSP, JSPX and
 * JSFF pages that have no page definition. Page-definition targets are recorded per project by
 * usage path in _knownTargets, and cleanup discards both caches.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.adfdtinternal.model.ide.xmled.Res;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.jsp.JspFragmentSourceNode;

public class SecurityPoliciesAdapter extends PoliciesAdaptor {
    
    /**
     * Per project, maps a page-definition usage path to its target. getPageDefTargets fills it,
     * getKnownTargets exposes it and cleanup removes it.
     */
    HashMap<Project, HashMap<Object, PolicyTarget>> _knownTargets = 
        new HashMap<Project, HashMap<Object, PolicyTarget>>();
    
    // cache apps for project when getNumOfTargetLevel is called
    Map<Project, List<Application>> _projectApps =   
        new HashMap<Project, List<Application>>();
    
    public String getResourceTypeName() {
        return "WebPageResourceType";
    }

    /**
     * The current application is removed from the list returned by findAllApplications and then
     * inserted at index 0, so it appears once, at the front. For example, showLibraries 1 with
     * applications A, B, C and current B gives [B, A, C] and returns 3. With showLibraries 0 the
     * list is [current] and the method returns 1.
     */
    public int getNumOfTargetLevel(Project project, int showLibraries) {
        ModelDesignTimeContext modelDtContext = ContextFactory.create(project);
        Application currApp = ApplicationManager.findApplication(project);
        List<Application> apps;
        if ( showLibraries > 0 ){
            apps = modelDtContext.getApplicationService().findAllApplications();
            apps.remove(currApp);
        }else{
            apps = new ArrayList<Application>();
        } 
        // add current app
        apps.add(0, currApp);
        // cache apps
        _projectApps.put(project, apps);
        
        return apps.size();
    }
    
    /**
     * With the cached list [B, A, C], levels 0 to 2 give page-definition targets for B, A and C,
     * and level 3 gives the web pages. Level 4, or a project with no cached list, gives an empty
     * list.
     */
    public ArrayList<PolicyTarget> getTargets(Project prj, int showLibraries, int level){
        List<Application> apps = _projectApps.get(prj);
        if (apps != null && apps.size() >0 ){
            if (level < apps.size() ){
                // apps.get(0) is passed as the current application so that getPageDefTargets can
                // set lib level 0 or 1 by comparing against it.
                return(getPageDefTargets(prj, apps.get(0), apps.get(level)));
            }else if ( level == apps.size() ){
                return(getWebPageTargets(apps.get(0), prj));
            }
        }
        return new ArrayList<PolicyTarget>();        
    }    
    
    private ArrayList<PolicyTarget> getPageDefTargets(Project prj,Application currApp, Application app){
        ArrayList<PolicyTarget> targets = new ArrayList<PolicyTarget>();
        if ( app == null ) return targets;
        
        try{
            // for calling setDesigntimeContext  
            ModelDesignTimeContext modelDtContext = ContextFactory.create(prj);
            
            ArrayList<PolicyTarget> apptargets = new ArrayList<PolicyTarget>();
            HashMap usagesmap = app.getPageDefinitionUsages();
            // The project's existing map is reused, so targets from earlier levels accumulate. A
            // new map is only created for the first level visited.
            HashMap<Object, PolicyTarget> prjKnownTargets = _knownTargets.get(prj);
            if ( prjKnownTargets == null ) 
                prjKnownTargets = new HashMap<Object, PolicyTarget>();
            PolicyTarget target;
            BindingContainerXmlNode pageDefNode;
            Iterator iter = usagesmap.values().iterator();
            
            while( iter.hasNext()){
                PageDefinitionUsage usage = (PageDefinitionUsage)iter.next();
                usage.setDesigntimeContext(modelDtContext);
                PageDefinition pdef = usage.getPageDefinition();
                if (pdef != null ){
                    pageDefNode = JdevUtils.getPageDefinitionNode(pdef);          
                    target = WebPageResourceInstanceFinder.toTarget(pdef, pageDefNode);
                    if (target != null){
                        // Lib level is 0 when this level's application is the current one, and 1
                        // for a library application.
                        target.setLibLevel(app == currApp?0:1);
                        apptargets.add(target);
                        // A later usage with the same path overwrites the earlier entry.
                        prjKnownTargets.put(usage.getPath(), target);
                    }
                }
            }
            _knownTargets.put(prj, prjKnownTargets);
            // apptargets is copied into the result only after the loop finishes, so an exception
            // inside the loop yields an empty list. Entries already put into an existing project
            // map stay there.
            targets.addAll(apptargets);
        }catch(Exception e){
            e.printStackTrace();
        }
 
         return targets;    
    }
    
    /**
     * Both per-project caches are cleared and removed, so getTargets returns empty lists for this
     * project until getNumOfTargetLevel runs again.
     */
    public void cleanup(Project prj){
        List<Application> apps = _projectApps.get(prj);
        if ( apps != null ){
          apps.clear();
          _projectApps.remove(prj);
        }
        Map targets = _knownTargets.get(prj);
        if ( targets != null ){
            targets.clear();
            _knownTargets.remove(prj);
        }
    }

    private ArrayList<PolicyTarget> getWebPageTargets(Application application, Project prj){
        ArrayList<PolicyTarget> targets = new ArrayList<PolicyTarget>();
        if ( application == null ) return targets;
        IndexManager indexManager = IndexManager.getIndexManager();
        // The index is locked for the query and unlocked in the inner finally, and it is released
        // in the outer finally even when locking or querying throws.
        Index index = indexManager.getIndex(prj);
        QueryCriteria criteria = new QueryCriteria();
        criteria.put("file.extension", ".jsp|.jspx|.jsff");
        try{
            index.lock();
            try {
                URL[] results = index.blockingQuery(criteria);
                PolicyTarget target = null;
                for (int i = 0; i < results.length; i++) {
                    URL pageUrl = results[i];
                    // The project-relative path is the view URI used to look up a page-definition
                    // usage in the current application.
                    String sViewUri = NodeManager.getInstance().getRelativePath(prj, pageUrl);
                    // pages with a page definition are handled by getPageDefTargets
                    if ( findPageDefinition(application, sViewUri, pageUrl) == null) {
                        try {
                            Node node = NodeFactory.findOrCreate(results[i]);
                            // JSP nodes become unsecurable targets. Other node kinds, or a
                            // conversion that throws, give null, and those pages are skipped.
                            target = toTarget(prj, node);
                            if  (target != null){
                                target.setLibLevel(0);
                                targets.add(target);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }finally{
              index.unlock();
            }
        } catch (Exception e) {
          e.printStackTrace();
          return targets;
        }finally{
          index.release();
        }
        return targets;
    }

    private static String JAR_VIEW_URI = "jar!/";

    /**
     * When the relative path came out as "/null" and the URL is inside a jar, the view URI is
     * taken from the part after "jar!/". For example, ".../lib.jar!/pages/a.jspx" becomes
     * "/pages/a.jspx". The indexOf > 0 test requires "jar!/" to appear after the start of the file
     * part. A null application, or a lookup that throws, gives null.
     */
    public static PageDefinitionUsage findPageDefinition(Application application, String viewUri, URL pageUrl){
        if  ( application != null){
            if("/null".equals(viewUri) && pageUrl.getFile().indexOf(JAR_VIEW_URI) > 0){
                int index = pageUrl.getFile().indexOf(JAR_VIEW_URI);
                viewUri = "/" + pageUrl.getFile().substring(index + JAR_VIEW_URI.length());                
            }
            try{
                return application.getPageDefinitionUsageForURI(viewUri);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }    
    
    public boolean isNodeType(Object node){
        return ((node instanceof BindingContainerXmlNode)
                 || node instanceof JspSourceNode);
    }
    
    public Class[] getNodeClasses(){
        return new Class[]{BindingContainerXmlNode.class, JspSourceNode.class, JspFragmentSourceNode.class};
    }    
    
    /**
     * A page-definition node is converted from its container, and a JSP node becomes an
     * unsecurable page target. Any other type, or any exception, gives null.
     */
    public PolicyTarget toTarget(Project project, Node node){
        try{
            if ( node instanceof BindingContainerXmlNode ){
                PageDefinition pdef = ((BindingContainerXmlNode)node).getContainer();
                return WebPageResourceInstanceFinder.toTarget(pdef, node);
            }else if ( node instanceof JspSourceNode){
                return (WebPageResourceInstanceFinder.jspSourceNodeToTarget(project, (JspSourceNode)node));
            }
        }catch(Exception e){
            return null;
        }
        return null;
    }

    
    public PolicyTarget toTarget(Project prj, String page) {
        try{
            J2eeSettings j2ee = J2eeSettings.getInstance(prj);
            // When the project has no J2EE settings, the root is null and page is resolved by
            // URLFactory on its own.
            URL root = j2ee != null ? j2ee.getHtmlRootDirectory() : null;
            Application app = ApplicationManager.findOrCreateApplication(prj);
            if (app == null)
                return null;
            URL documentUrl = URLFactory.newURL(root, page);        
            // If page is shorter than seven characters, the substring throws and the method
            // returns null.
            if (!URLFileSystem.exists(documentUrl)) {
                // retry without the first seven characters of the page path
                documentUrl =
                        URLFactory.newURL(root, page.substring(7));
            }
        
            PageDefinition pdef = PageDefinitionManager.findOrCreatePageDefinition(app, prj, documentUrl);
            // The node is null here, so the returned target carries no node label.
            return WebPageResourceInstanceFinder.toTarget(pdef, null);
        }catch (Exception e){
            return null;
        }
    }
    
    public ArrayList<PermissionAdapter> getPermissionAdapters(Project project) {
        return WebPageResourceInstanceHelperImpl.getWebPagePermissionAdapters(project);
    }
    
    /**
     * Returns true only when toObject's node label equals the URL of the page-definition node that
     * belongs to fromObject's page. fromObject's full name is used as the view URI, and its node
     * label is parsed as a URL. A missing label, a lookup that finds no node, or any exception,
     * such as a malformed URL, gives false.
     */
    public boolean isReplacable(Project project, PolicyTarget fromObject, PolicyTarget toObject) {
        try{
            String fromNode = fromObject.getNodeLabel();
            if (fromNode == null){
                return false;
            }
            
            String sViewUri = fromObject.getFullName();
                       
            Application application = ApplicationManager.findApplication(project);
            PageDefinitionUsage usage = application.getPageDefinitionUsageForURI(sViewUri);
            if (usage == null){  // page has no page definition usage yet
                // When no usage exists, the default page-definition name that would be generated
                // for the page is used to find an existing node.
                String sPath = PageDefinitionManager.generateDefaultPageDefinitionName(application, project, new URL(fromNode));
                BindingContainerXmlNode pageDefNode = NodeManager.getInstance().findPageDefinitionNode(project, sPath);
                return pageDefNode != null && pageDefNode.getURL().toString().equals(toObject.getNodeLabel());
            }else{
                PageDefinition pdef = usage.getPageDefinition();
                BindingContainerXmlNode pageDefNode = JdevUtils.getPageDefinitionNode(pdef);
                return pageDefNode != null && pageDefNode.getURL().toString().equals(toObject.getNodeLabel());
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }
    
    public String getTitle(){
        return Res.getString(Res.POLICY_TITLE);
    }

    public String getSearchFieldTitle() {
        return Res.getString(Res.POLICY_SEARCH_TITLE);
    }

    public String getColumnHeader() {
        return Res.getString(Res.POLICY_COLUMN_HEADER);
    }
    
    public String getHint() {
        return Res.getString(Res.POLICY_HINT);
    }
    
    /**
     * Returns null for a project whose page-definition targets have not been collected yet, or
     * after cleanup.
     */
    public Map<Object, PolicyTarget> getKnownTargets(Project prj){
            return _knownTargets.get(prj);
    }

    HashMap<Project, HashMap<Node, PolicyTarget>> _targets0 = new HashMap<Project, HashMap<Node, PolicyTarget>>();
}
