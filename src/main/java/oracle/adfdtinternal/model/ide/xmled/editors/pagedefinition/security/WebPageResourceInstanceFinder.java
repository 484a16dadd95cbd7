/*
 * Collects web-page resource instances for the resource-grant finder. For each source project it
 * gathers JSP, JSPX and JSFF pages that have no page definition, plus page definitions from the
 * current application and, when show-libraries is set, from the other applications. It then
 * filters the results by the display options and by task-flow membership, and wraps each survivor
 * in a WebPageResourceInstance. The static toTarget and jspSourceNodeToTarget build the
 * PolicyTargets that SecurityPoliciesAdapter also uses. No state is kept between calls: the
 * known-target map lives only for one project within one call.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.jazn.resourcegrants.FinderContext;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstance;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstanceFinder;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.NodeList;

public final class WebPageResourceInstanceFinder 
  implements ResourceInstanceFinder {
    
    public Collection<ResourceInstance> getResourceInstances(FinderContext finderContext) {
        boolean showLibraries = finderContext.getDisplayOption("show-libraries");        
        boolean showUnsecurable = finderContext.getDisplayOption("show-unsecurable");
        boolean showInTaskflow = finderContext.getDisplayOption("show-intaskflow");	
        ArrayList<ResourceInstance> result = new ArrayList<ResourceInstance>();

        Collection<Project> projects = finderContext.getSourceProjects();
        ArrayList<PolicyTarget> targets = new ArrayList<PolicyTarget>();
        // Node labels of views that belong to task flows, fetched once for all projects and
        // matched against each target's node label.
        ArrayList<String> getTaskFlowViews = getTaskFlowViews(projects, showLibraries);
	    
        for (Project project: projects) {
            List<Application> apps = getApplications(project,showLibraries);
            // apps.get(0) is the current application. If it is null, getWebPageTargets skips the
            // page-definition check and converts every indexed page.
            targets.addAll(getWebPageTargets(apps.get(0), project));
            // The map is fresh for each project and shared across that project's applications.
            // Because the current application is first, a usage path it covers is not added again
            // from a library application.
            HashMap<Object, PolicyTarget> prjKnownTargets = new HashMap<Object, PolicyTarget>();
            for (Application app : apps){ 		
                targets.addAll(getPageDefTargets(prjKnownTargets,project,apps.get(0),app));
            }
            
        }
        for (PolicyTarget target: targets) {
            boolean intaskflow = getTaskFlowViews.contains(target.getNodeLabel());
            // A target is dropped in three cases: it lies in a task flow while show-intaskflow is
            // off; it is unsecurable, not in a task flow, and show-unsecurable is off; or its full
            // name is null and show-unsecurable is off. For example, an unsecurable JSP inside a
            // task flow, with show-intaskflow on and show-unsecurable off, is kept unless its full
            // name is null.
            if ((!showInTaskflow && intaskflow) || 
               (!showUnsecurable && !target.isSecurable() && !intaskflow) ||
                 (!showUnsecurable && target.getFullName() == null)) {
                continue;
            }
	        
            WebPageResourceInstance inst =
                new WebPageResourceInstance(target,intaskflow);
            result.add(inst);
        }
        return result;
    }

    private ArrayList<String> getTaskFlowViews(Collection<Project> projects, boolean showLibraries) {
        // With no task-flow adaptor registered, no view counts as being in a task flow.
        PoliciesAdaptor tkAdaptor = SecurityPolicies.getTaskFlowAdaptor();
        if ( tkAdaptor != null ){
            return (tkAdaptor.getTaskFlowViews(projects, showLibraries));
        }
        return new ArrayList<String>();
    }

    /**
     * Uses the same ordering as SecurityPoliciesAdapter.getNumOfTargetLevel (current application
     * at index 0), but the list is not cached.
     */
    protected static List<Application> getApplications(Project project, boolean showLibraries) {
        Application currApp = ApplicationManager.findApplication(project);
        List<Application> apps;
        if ( showLibraries ){
            ModelDesignTimeContext modelDtContext = ContextFactory.create(project);
            apps = modelDtContext.getApplicationService().findAllApplications();
            apps.remove(currApp);
        }else{
            apps = new ArrayList<Application>();
        } 
        // add current app
        apps.add(0, currApp);
        return apps;
    }
    
    /**
     * Usages whose path is already known, and page definitions that already contain permission
     * elements, are skipped. Lib level is 0 for the current application and 1 otherwise. An
     * exception returns the targets collected before it.
     */
    private ArrayList<PolicyTarget> getPageDefTargets(HashMap<Object, PolicyTarget> prjKnownTargets, Project prj,Application currApp, Application app){
        ArrayList<PolicyTarget> targets = new ArrayList<PolicyTarget>();
        if ( app == null ) return targets;
        try{            
            // Each usage that is not yet known receives this context before its page definition is
            // read.
            ModelDesignTimeContext modelDtContext = ContextFactory.create(prj);
            ArrayList<PolicyTarget> apptargets = new ArrayList<PolicyTarget>();
            HashMap usagesmap = app.getPageDefinitionUsages();
            PolicyTarget target;
            BindingContainerXmlNode pageDefNode;
            Iterator iter = usagesmap.values().iterator();
            
            while( iter.hasNext()){
                PageDefinitionUsage usage = (PageDefinitionUsage)iter.next();
                // Check if there is already a target for the same usage in the apps we collected before, no need to treat it twice.
                if (prjKnownTargets.get(usage.getPath()) == null) {
                    usage.setDesigntimeContext(modelDtContext);
                    PageDefinition pdef = usage.getPageDefinition();
                    if (pdef != null ) {
                        NodeList e = pdef.getElementsByTagName("permission");
                        if (e != null && e.getLength() != 0)
                            // page definition already has permission elements, skip it
                            continue;
                        pageDefNode = JdevUtils.getPageDefinitionNode(pdef);          
                        target = toTarget(pdef, pageDefNode); 
                        if (target != null){
                            // Lib level is 1 for library applications and 0 for the current
                            // application, matching the adapter.
                            target.setLibLevel(app != currApp?1:0);
                            targets.add(target);
                            prjKnownTargets.put(usage.getPath(), target);
                        }
                    }
                }}
            targets.addAll(apptargets);
        }catch(Exception e){
            e.printStackTrace();
        }
        return targets;    
    }

    /**
     * Builds a target backed by a CtrlPermissionAdapter initialised from pdef, whose permission
     * name becomes the full name and whose package name becomes the path. The target name is the
     * page-definition id cut at its last "PageDef". For example, "mainPageDef" becomes "main",
     * while an id that starts with "PageDef" is kept whole because lastIndex must be above 0. A
     * null pdef, a null id, or any exception gives null.
     */
    public static PolicyTarget toTarget(PageDefinition pdef, Node node) {
        try{
            if (pdef == null) return null;
            CtrlPermissionAdapter adapter = new CtrlPermissionAdapter(HashStructure.newInstance());
            adapter.init(pdef);       
            PolicyTarget target = new PolicyTarget(SecurityPoliciesAdapter.class, adapter);
            if ( node != null ) {
                // The node label is the node's URL text. SecurityPoliciesAdapter.isReplacable and
                // the task-flow check compare against it.
                target.setNodeLabel(node.getURL().toString());
            }
            String targetName = pdef.getId();
            if (targetName == null) return null;
            int lastIndex = targetName.lastIndexOf( "PageDef");
            if (lastIndex > 0) {
                targetName = targetName.substring(0, lastIndex);
            }
            target.setTargetName(targetName);
            target.setFullName(adapter.getPermissionName());
            target.setPath(pdef.getPackageName());
            return target;
                        
        }catch (Exception e){
            return null;
        }        
    }
    
    /**
     * Works the same way as the adapter's getWebPageTargets, except that a null application does
     * not stop the scan: every page is then treated as having no page definition.
     */
    private ArrayList<PolicyTarget> getWebPageTargets(Application application, Project prj){
        ArrayList<PolicyTarget> targets = new ArrayList<PolicyTarget>();        
        IndexManager indexManager = IndexManager.getIndexManager();
        Index index = indexManager.getIndex(prj);
        QueryCriteria criteria = new QueryCriteria();
        criteria.put("file.extension", ".jsp|.jspx|.jsff");
        try{
            index.lock();
            try {
                // The index is unlocked in the inner finally and released in the outer one,
                // whatever the query does.
                URL[] results = index.blockingQuery(criteria);
                PolicyTarget target = null;
                for (int i = 0; i < results.length; i++) {
                    URL pageUrl = results[i];
                    String sViewUri = NodeManager.getInstance().getRelativePath(prj, pageUrl);
                    if ( application !=null && findPageDefinition(application, sViewUri, pageUrl) != null) {
                        continue; //page definition exists, will be processed in getPageDefTargets
                    }
                    Node node;
                    try {
                        node = NodeFactory.findOrCreate(results[i]);
                        target = toTarget(prj, node);
                        if  (target != null){
                            target.setLibLevel(0);
                            targets.add(target);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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

    /**
     * Page-definition nodes go through the static toTarget, and JSP nodes become unsecurable page
     * targets. Other types, or exceptions, give null.
     */
    public PolicyTarget toTarget(Project project, Node node) {
        try{
            if ( node instanceof BindingContainerXmlNode ){
                PageDefinition pdef = ((BindingContainerXmlNode)node).getContainer();
                return toTarget(pdef, node);
            }else if ( node instanceof JspSourceNode){
                return (jspSourceNodeToTarget(project, (JspSourceNode)node));
            }
        }catch(Exception e){
            return null;
        }
        return null;
        
    }
    
    public static PolicyTarget jspSourceNodeToTarget(Project project, JspSourceNode node){
        PolicyTarget target = new PolicyTarget(SecurityPoliciesAdapter.class, null);
        target.setNodeLabel(node.getURL().toString());
        // need to strip off the '.jsp' etc
        String targetName = node.getSourceFile();
        String[] exts = { ".jspx", ".jsp", ".jsff" };
        for (String ext : exts) {
            if (targetName.endsWith(ext)) {
                targetName = targetName.substring(0, targetName.length() - ext.length());
                break;
            }
        }
        target.setTargetName(targetName);
        // Page targets are marked unsecurable. getResourceInstances hides them unless
        // show-unsecurable is set or the page is in a task flow.
        target.setSecurable(false);
        target.setPath("No Page Definition");
        String sViewUri = NodeManager.getInstance().getRelativePath(project, node.getURL());
        // The full name is the project-relative path, which getWebPageTargets also uses as the
        // view URI.
        target.setFullName(sViewUri);
        return target;
    }

    public static PageDefinitionUsage findPageDefinition(Application application, String viewUri, URL pageUrl){
        if  ( application != null){
            // Same jar handling as SecurityPoliciesAdapter.findPageDefinition: a "/null" view URI
            // for a jar URL is rebuilt from the text after "jar!/".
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
    
    public static String getResourceTypeName() {
        return "RegionResourceType";
    }
    private static String JAR_VIEW_URI = "jar!/";
    
	/**
	 * Resource name and description come from the target's full name, and the display name has the
	 * form "name (path)", for example "home (No Page Definition)". When the full name is null, the
	 * target name is used as the resource name and the instance becomes non-grantable.
	 */
	private static class WebPageResourceInstance
		implements ResourceInstance {
        
		private String _resourceName;
		private String _displayName;
		private String _description;
        private boolean _isgrantable;
        private boolean _intaskflow;
		WebPageResourceInstance(PolicyTarget target, boolean intaskflow) {
			_resourceName = target.getFullName();
			_displayName = target.getTargetName() + " ("+ target.getPath() + ")";
			_description = target.getFullName();
            _isgrantable = target.isSecurable();
            _intaskflow = intaskflow;
            if (_resourceName == null) {
                _resourceName = target.getTargetName();
                _isgrantable = false;
            }
		}
        
		public String getResourceName() {
			return _resourceName;
		}

		public String getDisplayName() {
			return _displayName;
		}

		public String getDescription() {
			return _description;
		}

        public boolean isGrantable() {
            return _isgrantable;
        }

        /**
         * The task-flow icon takes precedence. Otherwise non-grantable instances show the
         * unsecurable icon, and grantable ones have no icon.
         */
        public Icon getIcon() {
            if (_intaskflow)
                return OracleIcons.getIcon("task_flow_definition.png");
            
            if (!_isgrantable)
                return OracleIcons.getIcon("unsecurable.png");
            else
                return null;
        }
	}
}
