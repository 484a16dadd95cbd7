/*
 * An error-level audit rule in the adfm-application category that reports page entries whose path
 * attribute ends in .xml, and passes the path to the violation report as its parameter.
 */
package oracle.adfdtinternal.model.ide.audit.application;

import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

import org.w3c.dom.Element;

public  class CheckPageDefinitionsRule extends Rule
{  
   
   public CheckPageDefinitionsRule()
   {
    super("adfm-check-page-definition-extension",
            new Category("adfm-application",
                         Localizer.instance(StringDefs.class)), Severity.ERROR,
            Localizer.instance(StringDefs.class));
            
       
   }
    
    public void check(AuditContext context, Element element)
    {
        if (isEnabled())
        {
            String nodeName = element.getNodeName();
            // Only elements named exactly page are checked, and the comparison is case-sensitive.
            if (nodeName.equals("page"))
            {
                validatePageElement(context, element);
             }
        }

    }

    private void validatePageElement(AuditContext context, Element element)
    {
        String spath = element.getAttributeNS(null, "path");

        // The suffix test is case-sensitive: a path of app/MainPageDef.xml is reported, but
        // app/MainPageDef.XML is not.
        if (spath.endsWith(".xml"))
        {
           // One violation is reported for each matching page element.
           ViolationReport violationReport = context.report(this);                              
           violationReport.addParameter(null,spath);            
        }

    }
}
