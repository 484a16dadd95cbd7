/*
 * Sets up web projects in four steps. It adds four ADF libraries and makes sure
 * weblogic-application.xml exists in the workspace, which is the wizard's workspace when a context
 * is given and the active one otherwise. It then registers ADFBindingFilter in web.xml and maps it
 * to *.jsp, *.jspx, the servlet named by getControllerServletName, and an "action" servlet when
 * one is present. Last, it runs the Struts configurer for Struts projects. Each mapping is added
 * only when no existing mapping of the filter already matches, so running it again adds no
 * duplicates. Checked exceptions are printed and swallowed; runtime exceptions propagate.
 */
package oracle.adfdtinternal.model.ide.configurers;

import java.io.IOException;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.struts.Utils;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.IdeUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.webapp.utils.WebAppUtils;
import oracle.jdeveloper.xml.j2ee.war.Filter;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Provide common configuration for web projects: adds the ADF
 * libraries, registers the ADF binding filter in web.xml and
 * configures Struts when the project is a Struts project.
 *
 */
public abstract class HttpProject implements ProjectConfigurer
{
    public static final String ADF_GENERIC_DOMAIN    = "adf.generic.domain";
    public static final String ADF_ORACLE_DOMAIN    = "adf.oracle.domain";

    private static final String ADF_CTRL_LIB   = "ADF Controller Runtime";
    private static final String ADF_WEB_LIB    = "ADF Web Runtime";
    private static final String ADF_COMMON_LIB = "ADF Common Runtime";
    private static final String BC4J_HTML_LIB  = "BC4J HTML";
	/**
	 * The filter name used both to find and to add the filter and all its mappings.
	 */
	private static final String _SESSION_FILTER = "ADFBindingFilter"; //holds Filter to add related parameters
	/**
	 * If web.xml declares a servlet under this name, the binding filter is also mapped to it.
	 */
	private static final String _ACTION_SERVLET_NAME = "action";	//the default name for the Servlet		 


    public HttpProject()
    {
    }

    /**
      Configure the project: adds the ADF libraries, weblogic-application.xml
      and the ADF binding filter.
    **/
    @Override
    public void configureProject(BaseWizardState context, oracle.ide.model.Project clientProject)
    {
        try
        {
            //
            // Add ADF libraries for projects based on ADF
            //
            String[] sLibs = { ADF_CTRL_LIB, ADF_WEB_LIB, ADF_COMMON_LIB, BC4J_HTML_LIB };
            JProjectUtil.addLibraries(clientProject, sLibs);

            //  Always add weblogic-application.xml even
            //  if we're not called from the wizard.
            Workspace ws = Ide.getActiveWorkspace();
            // The context is null when the call does not come from a wizard; the active workspace
            // is then used.
            if ( context != null )
                ws = context.getContext().getWorkspace();
            ProjectManager.addWeblogicApplicationXML(ws);
            // Edits and commits web.xml before any Struts configuration runs.
            addInitServletToWebXML(clientProject);

            if (Utils.isStrutsProject(clientProject) )
            {
                //
                // Configure Struts
                //
                ProjectConfigurer strutscfg = ADFStrutsProject.getInstance();
                strutscfg.configureProject(context, clientProject);

            }
        }
        catch (RuntimeException re )  { throw re; }
        catch (Exception ex) { ex.printStackTrace(); }
    }

    /**
     * Hook for subclasses: the servlet the binding filter is mapped to by name. Null, the default,
     * adds no such mapping; JstlProject returns "jsp".
     */
    protected String getControllerServletName()
    {
        return null;
    }


	/**
	 * Scans every mapping of the filter and returns true when any names servletName; mappings
	 * without a servlet name, such as URL-pattern mappings, are skipped.
	 */
	private boolean findServletMapping(WebApp webApp, String filterName, String servletName )
	{
		boolean foundMapping = false;
        ElementList elems = webApp.findFilterMappings(filterName);
		for(Iterator iter = elems.iterator(); iter.hasNext();)
		{
			FilterMapping mapping = (FilterMapping)iter.next();
			String sServletName = mapping.getServletName();
			if (sServletName != null && sServletName.equals(servletName))
			{
				foundMapping = true;
				break;
			}
		}
        return foundMapping;
	}
	
    /**
     * Same scan as findServletMapping, matching URL patterns instead of servlet names.
     */
    private boolean findUrlPatternMapping(WebApp webApp, String filterName, String urlPattern)
	{
		boolean foundPattern = false;
        ElementList elems = webApp.findFilterMappings(filterName);
		for(Iterator iter = elems.iterator(); iter.hasNext();)
		{
			FilterMapping mapping = (FilterMapping)iter.next();
			String sPattern = mapping.getUrlPattern();
			if (sPattern != null && sPattern.equals(urlPattern))
			{
				foundPattern = true;
				break;
			}
		}
		return foundPattern;
	}
	
	private void addFilterServlet(WebApp webApp, String ctrlServletName)
	{
		// The filter and its encoding init parameter are added only once; an existing filter is
		// left as it is, parameters included.
		if( webApp.findFilter(_SESSION_FILTER ) == null)
		{
			Filter filter = 
				webApp.addFilter(_SESSION_FILTER,
									   "oracle.adf.model.servlet.ADFBindingFilter");
			
			//set the encoding parameter to the IDE encoding
			filter.addInitParam("encoding", IdeUtil.getIdeIanaEncoding());
		}
		// Maps the filter to the controller servlet unless a mapping for that servlet already
		// exists.
		if(ctrlServletName != null )
		{
			if(!findServletMapping(webApp, _SESSION_FILTER, ctrlServletName))
				webApp.addFilterMappingServletName(
					_SESSION_FILTER,ctrlServletName);
		}
	
	}
	
	private void addListener(WebApp webApp, String listenerName)
	{
		if(webApp.findListener(listenerName) == null)
		{
		    webApp.addListener(listenerName );
		}
	}
	
    /**
     * Collects all web.xml edits on the WebApp and saves them with one commit at the end;
     * IOException and DeployException reach configureProject's catch, which prints them.
     */
    private void addInitServletToWebXML(Project project)
		 throws IOException, DeployException
    {
		WebAppNode node = WebAppNode.findOrCreateIn(project, true, false);
		WebApp webApp = node.getWebApp();
		
		addFilterMappingUrlPattern(webApp, project, "*.jsp");
		addFilterMappingUrlPattern(webApp, project, "*.jspx");
		
		String ctrlServletName = getControllerServletName();
		addFilterServlet(webApp, ctrlServletName);
	
		//if there is an action servlet, add filter
		Object actionServlet = webApp.findServlet(_ACTION_SERVLET_NAME);
		// findServlet returns null when no servlet named "action" is declared, and then no mapping
		// is added.
		if(actionServlet != null )
		{
			addFilterMappingServletName(webApp, project, _ACTION_SERVLET_NAME);
		}
		
		node.commit();
    }

       
    private void addFilterMappingUrlPattern
	(WebApp webApp, Project project, String urlPattern)
	{
		 // New mappings get dispatchers; existing ones for the same pattern are left alone.
		 if(!findUrlPatternMapping(webApp,_SESSION_FILTER ,urlPattern))
        {
           FilterMapping fm =
			   webApp.addFilterMappingUrlPattern(_SESSION_FILTER, urlPattern);
            addDispatchers(webApp, project, fm);
        }
	}

	
    private void addFilterMappingServletName
	(WebApp webApp, Project project, String servletName)
	{
        if(!findServletMapping(webApp,_SESSION_FILTER ,servletName))
		{
			FilterMapping fm =
				webApp.addFilterMappingServletName
			(_SESSION_FILTER , servletName);
            addDispatchers(webApp, project, fm);
		}
	}
	
    /**
     * Adds FORWARD and REQUEST dispatchers only when the project's web-app version value is 516 or
     * higher; below that the mapping keeps no dispatcher entries.
     */
    private void addDispatchers(WebApp webApp, Project project, FilterMapping fm)
    {
        if (WebAppUtils.getWebAppVersion(project) >= 516)
        {
            ElementList dispatchers = fm.getDispatchers();
            dispatchers.add("FORWARD");
            dispatchers.add("REQUEST");
        }
    }

}
