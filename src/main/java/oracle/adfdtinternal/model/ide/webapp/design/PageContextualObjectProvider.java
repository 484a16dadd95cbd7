package oracle.adfdtinternal.model.ide.webapp.design;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeCreator;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.webapp.design.ContextualObjectProvider;
import oracle.jdeveloper.webapp.design.ELContextObjectProvider;

import org.w3c.dom.Element;

/**
 * Supplies the "bindings" EL variable to the visual editor. It is either the wrapped design-time
 * page definition or a runtime binding object built in a project class loader.
 */
public class PageContextualObjectProvider implements  ContextualObjectProvider, ELContextObjectProvider {

    //hash codes of the web app class loaders for which the domain converter is already registered
    private ArrayList _cache = new ArrayList(1);
    
    public PageContextualObjectProvider() {
    }

    public void updateContextualObjects(PageContext pageContext, ClassLoader webAppClassLoader) {
        // Redirect to updateELContextObjects, so there is only one place with the initialization of the bindings
        updateELContextObjects(pageContext.getRequest(), webAppClassLoader);
    }

    public void updateELContextObjects(ServletRequest servletRequest, ClassLoader webAppClassLoader){
        
        //return if there is no project
        Project ideProject = (Project)servletRequest.getAttribute(Project.class.getName());
        // Requests that carry no IDE project attribute get no bindings.
        if (ideProject == null)
            return;
        try{
            // Cache the calculation of whether we need to use a const model 
            // to support placeholder datacontrols by putting the result of 
            // the placeholder dc usage check in a request attribute
            String cacheKey = "_adf_cacheCpxExistence";
            // Use the attribute of the innermost wrapped ServletRequest, 
            // since a ServletRequestWrapper may not carry the cache attribute
            ServletRequest req = servletRequest;
            while (req instanceof ServletRequestWrapper)
                req = ((ServletRequestWrapper)req).getRequest();
            Object attrCache = req.getAttribute(cacheKey);
            // Fetched before the cache is read, so a page without a design-time container returns
            // without setting the cache attribute.
            PageDefinition designTimeBindingContainer = getDesignTimeBindingContainer(servletRequest, ideProject);
            if(designTimeBindingContainer == null)
                return;
            boolean isAll;            
            // Cached per request as the string "true" or "false" and parsed back, so the
            // placeholder check runs once per request.
            if (attrCache != null)
                isAll = Boolean.valueOf(attrCache.toString());
            else {
                isAll = isAllPlaceHolderDataControl(designTimeBindingContainer);
                req.setAttribute(cacheKey, Boolean.toString(isAll));
            }
            // The runtime path below is taken only when every data control is a placeholder.
            if(!isAll) {
                // expose the design time page definition as the "bindings" 
                // variable, wrapped so lookups run with its class loader
                registerDesignTimeBindingContainer(servletRequest, designTimeBindingContainer);
                return;
            }
        } catch (Exception ex) {
            //should not show elexpression in the jspx visual editor, return
            return;
        }

        // get the URLs of the source, metadata and dependent project paths
        URL[] urls = getNewURLS(ideProject);

        ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
        ClassLoader ourClassLoader =  LoaderUtil.getLoader(urls, webAppClassLoader);
        // From here the context loader is one built from the project URLs and the web app loader,
        // so the reflective calls below resolve project classes.
        Thread.currentThread().setContextClassLoader(ourClassLoader);
        Object bindingObject = null;

        //set thread local project
        Project oldProject = NodeCreator.getTLProject();        
        
        // The thread-local project is set only for the getBindings call; the previous value is
        // restored in finally.
        NodeCreator.setTLProject(ideProject);
        try
        {
          Class clazz = ourClassLoader.loadClass("oracle.adfinternal.view.faces.model.binding.wrapper.JUMomWrapper");
          Object testOb = clazz.newInstance(); 
          Class[] argTypes = new Class[]{String.class, String.class, Object.class};
          // The cast throws for a non-HTTP request; the catch then leaves "bindings" unset.
          // DTXMLContextImpl gives the runtime a way to read files through IDE nodes.
          Object[] methodData = new Object[]{"null.cpx", getPath((HttpServletRequest)servletRequest), new DTXMLContextImpl()};
          bindingObject = testOb.getClass().getMethod("getBindings", argTypes).invoke(testOb, methodData);
          // Converter registration follows successful binding creation, and happens at most once
          // per web app loader hash code.
          registerDomainConverter(webAppClassLoader.hashCode(), ourClassLoader);
          servletRequest.setAttribute("bindings",bindingObject); 
        }
        catch(Exception ex){
            //should not show elexpression in the jspx visual editor, return
            return;
        }
        finally{
            //reset the current thread class loader and thread local project.
            Thread.currentThread().setContextClassLoader(currentClassLoader);
            NodeCreator.setTLProject(oldProject);
        }        
    }


    /**
     * Returns null for non-HTTP requests, projects without a cpx node, or path info with no page
     * map entry.
     */
    private PageDefinition getDesignTimeBindingContainer(ServletRequest request, Project ideProject) {
        HttpServletRequest httpRequest = null;
        if (request instanceof HttpServletRequest) {
            httpRequest = (HttpServletRequest) request;
        }
        if(httpRequest == null){
            return null;
        }
        CpxNode cpxFile = ApplicationManager.findCpxNode(ideProject);
        if (cpxFile == null)
            return null;
        Application dtApp = cpxFile.getAppDef();
        String pageMapEntry = dtApp.findPageMapEntry(httpRequest.getPathInfo());
        PageDefinition pDef = null;
        if (pageMapEntry != null) {
            // The usage is only looked up when the path info has a page map entry.
            PageDefinitionUsage pUsage = dtApp.getPageDefinitionUsageForURI(httpRequest.getPathInfo());
            pDef = pUsage.getPageDefinition();
        }
        return pDef;
    }

    private void registerDesignTimeBindingContainer(ServletRequest request,
                     PageDefinition desingTimeBindingContainer)
    {
        HttpServletRequest httpRequest = null;
        if (request instanceof HttpServletRequest) {
            httpRequest = (HttpServletRequest) request;
        }
        if (desingTimeBindingContainer != null && httpRequest != null) {
            // The wrapper runs lookups with the page definition's own class loader as context
            // loader.
            PageDefinitionWrapper pageDefWrapper = new PageDefinitionWrapper(desingTimeBindingContainer, desingTimeBindingContainer.getClass().getClassLoader());
            request.setAttribute("bindings", pageDefWrapper); 
        }
    }
    
    private void registerDomainConverter(int webAppLoaderHashCode, ClassLoader ourClassLoader){
        // Failures are logged at fine level and not recorded, so registration is tried again on
        // the next call.
        if(!_cache.contains(Integer.valueOf(webAppLoaderHashCode))){
            try{
                Class genericConverterFac =
                      ourClassLoader.loadClass("org.apache.myfaces.trinidadinternal.convert.GenericConverterFactory");
                Method mGetCurrentInstanc = genericConverterFac.getDeclaredMethod("getCurrentInstance");
                Object converterObj = mGetCurrentInstanc.invoke(null);
                Class domainConverterClass =
                    ourClassLoader.loadClass("oracle.adfinternal.view.faces.convert.DomainConverter");
                Object domainConverterObj = domainConverterClass.newInstance();
                Class genericConverterClass =
                      ourClassLoader.loadClass("org.apache.myfaces.trinidadinternal.convert.GenericConverter");
                Method mRegisterConverter = genericConverterFac.getDeclaredMethod("registerConverter",
                                                      genericConverterClass);
                mRegisterConverter.invoke(converterObj, domainConverterObj);
                // Recorded only after registerConverter has been invoked without throwing.
                _cache.add(Integer.valueOf(webAppLoaderHashCode));
            }
            catch(Exception exp){
                LogUtil.getLogger().fine(exp);
            }
        }
    }

    /**
     * Returns the path info of the request, or the servlet path if there is
     * no path info.
     */
    private String getPath(HttpServletRequest request) {
        String path = request.getPathInfo();
        if (path == null || path.length() == 0) {
            path = request.getServletPath();
        }
        return path;
    } 

    /**
     * Add the URLs of all of a project's dependent projects to the list of URLs
     * @param project A jdeveloper Project object
     * @param urls List of URL's
     */
    private static void addDependentProjectURLS(Project project, ArrayList<URL> urls){
        // Each project dependency adds its output directory, then its source and metadata URLs.
        // Dependencies whose source is not a Project are skipped.
        List dependentProjects = DependencyConfiguration.getInstance(project).getAllDependenciesList();
        for (int i = 0; i < dependentProjects.size(); i++) {
            Object o = dependentProjects.get(i); 
            Dependable d = null;
            if (o instanceof oracle.ide.model.Dependable) {
                d = (Dependable) o;
                if (d.getSource() instanceof Project) {
                    Project dependentProject = (Project)d.getSource();
                    urls.add(JavaProject.getInstance(dependentProject).getOutputDirectory());
                    addSourcePathURLS(dependentProject, urls);
                }
            }
        }
    }

    /**
     * Add source path for "project" as well as the project's metadata directory.
     * @param project Jdeveloper Project
     * @param urls List of URLS
     */    
    private static void addSourcePathURLS(Project project, ArrayList<URL> urls){
        URLPath path = PathsConfiguration.getInstance(project).getProjectSourcePath();
        URL projectSourcePathURL = null;
        // With no configured source path, falls back to the base directory plus "/src/". For
        // example, base "/work/app" gives "/work/app/src/".
        if(path.getFirstEntry() == null) {
            String sSourcePath = project.getBaseDirectory() + "/src/";
            projectSourcePathURL = URLFactory.newFileURL(sSourcePath);
            urls.add(projectSourcePathURL);
        }
        else {
            urls.addAll(Arrays.asList(path.getEntries()));
        }
        //add the path to the metadirectory        
        urls.add(ADFMSettings.getMetadataDirectory(project));
    }    
    
    /**
     * @param project A Jdeveloper Project
     * @return URL[] for the Project
     */
    public static URL[] getNewURLS(Project project) {
        // The array order matches the call order: project sources and metadata, then dependents,
        // then the JUMomWrapper code source.
        ArrayList<URL> list = new ArrayList<URL>();        
        addSourcePathURLS(project, list);
        addDependentProjectURLS(project, list);
        try{
            //adding the momwrapperURL
            list.add(Class.forName("oracle.adfinternal.view.faces.model.binding.wrapper.JUMomWrapper").
            getProtectionDomain().getCodeSource().getLocation());            
        }catch(Exception exp){
            exp.printStackTrace();
        }
        return list.toArray(new URL[0]);
    }
  
    /**
     * Checks whether the data controls used by the executables of the page
     * definition are all placeholder data controls
     * @param pDef A PageDefinition
     * @return boolean whether or not the page definition uses only placeholder datacontrols
     */
    public boolean isAllPlaceHolderDataControl(PageDefinition pDef){
        // False for a null definition, a missing application, or no executables.
        if(pDef == null)
            return false;
        Application dtApp = pDef.getDesigntimeContext().getApplication();
        if(dtApp == null)
            return false;
        //check the def
        ArrayList <Element> executableElements = pDef.getExecutableElements();
        if(executableElements == null || executableElements.size() <= 0)
            return false;
        
        //if there is just a variable iterator, small optimization to get out of here        
        if((executableElements.size() == 1)) {
                Element execElem = executableElements.get(0);
                if(execElem.getNodeName().equals("variableIterator") && !execElem.hasChildNodes())
                    return false;
        }
        
        //keep track of configs we've seen
        HashMap <String, Configuration> _seenDCX = new HashMap <String, Configuration> (0);
        
        for(int i = 0; i < executableElements.size() ; i++){
            Element execElem = executableElements.get(i);
            // variableIterators are skipped. Every other executable must name a DataControl that
            // resolves to a non-BC4J element with a non-empty path.
            if(!execElem.getNodeName().equals("variableIterator")){
                if(!execElem.hasAttributeNS(null, "DataControl")){
                    return false;
                }
                String dcName = execElem.getAttributeNS(null, "DataControl");
                Element dcElement = dtApp.findDataControlElement(dcName);
                if(dcElement == null)
                    return false;
                
                if(dcElement.getNodeName().equals("BC4JDataControl")){
                    return false;
                }
                
                if(!dcElement.hasAttributeNS(null, "path"))
                    return false;
                String path = dcElement.getAttributeNS(null, "path");
                
                if(path == null || path.length() <= 0)
                    return false;
                
                // Path "model.Foo" gives config "model.DataControls" and id "Foo". A path without
                // a dot makes substring(0, -1) throw, which the caller's catch absorbs.
                String sConfig = path.substring(0, path.lastIndexOf('.'))+ ".DataControls";
                String sDcId = path.substring(path.lastIndexOf('.')+1);
                
                Configuration config = null;
                // Lookups are cached per config name, null results included, so each config is
                // searched once.
                if(_seenDCX.containsKey(sConfig)) {
                    config = _seenDCX.get(sConfig);
                }
                else {
                    config = dtApp.getDesigntimeContext().getConfigurationService().findConfiguration(sConfig);
                    _seenDCX.put(sConfig, config);
                }
                
                if(config == null)
                    return false;
                
                Element dcElementInConfig = config.findChildWitId( sDcId );
                if(dcElementInConfig == null)
                    return false;
                
                if(!dcElementInConfig.getNodeName().equals("PlaceholderDataControl"))
                    return false;
            }
        }
        // True only if at least one non-variableIterator executable was checked; variableIterators
        // alone give false.
        return !_seenDCX.isEmpty();
    }
}
