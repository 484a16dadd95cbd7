package oracle.adfdtinternal.model.ide.audit.application;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

import org.w3c.dom.Element;

/**
 * Reports an error when a resource with the same project-relative path as this cpx file is found
 * on the project's run library path.
 */
public final class  CheckDuplicateCpxNamesRule extends Rule
{
    private static final ADFLogger _logger = 
        ADFLogger.createADFLogger(CheckDuplicateCpxNamesRule.class);
    
    public CheckDuplicateCpxNamesRule()
    {
        super("adfm-check-page-duplicate-cpxnames",
              new Category("adfm-application",
                           Localizer.instance(StringDefs.class)), Severity.ERROR,
              Localizer.instance(StringDefs.class));
    }
    
    public void check(AuditContext context, Element element)
    {
        if (isEnabled())
        {
            //This code will be executed when the 'element' refers to a 'Application' XML tag contained in a cpx file
            String nodeName = element.getNodeName();
            // Only the Application element triggers the lookup, so other elements in the cpx cost
            // nothing.
            if (nodeName.equals("Application"))
            {
                try
                {                
                    // The cast holds because ApplicationAnalyzer calls this rule only while
                    // auditing a CpxNode document.
                    CpxNode node = (CpxNode)context.getModelAdapter().getNode();
                    String sRelativeName = 
                        NodeManager.getInstance().getRelativePath(context.getProject(), node.getURL());
                    
                    Enumeration<URL> matchingCpxFiles = null;           
                    URL[] urls = WorkspaceProject.getRunLibraryPath(context.getProject()).getEntries();
                    // The lookup uses a fresh loader built from the run library entries and
                    // searches by the relative name, e.g. a path under the source root.
                    matchingCpxFiles = LocatorUtils.newJRLClassLoader(urls, null).getResources(sRelativeName);
                    
                    //If a matching CPX file was found a duplicate has been found. Report it
                    //along with the path of the duplicate.
                    if (matchingCpxFiles != null && matchingCpxFiles.hasMoreElements())
                    {
                        // Only the first match is reported, even if several exist.
                        URL duplicteCpx = matchingCpxFiles.nextElement();
                        ViolationReport violationReport = context.report(this);
                        violationReport.addParameter(null,duplicteCpx.getPath());   
                    }
                }
                catch (IOException e)
                {
                    //catch any issues with the class loader lookup or iteration 
                    //of the url's returned from getResources()
                    _logger.info(e);
                }
            }
        }
    }
}
