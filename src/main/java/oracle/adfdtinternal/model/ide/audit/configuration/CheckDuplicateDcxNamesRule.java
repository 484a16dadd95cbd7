/*
 * Flags a data control configuration document as an error when a resource with the same
 * project-relative path can be found on the project's run library path. check acts only on the
 * DataControlConfigs element: it turns the audited node's URL into a relative name, asks a loader
 * built from the library path entries for every resource of that name, and reports the first match
 * as the message parameter. An IOException during the lookup is logged at info level and produces
 * no report.
 */
package oracle.adfdtinternal.model.ide.audit.configuration;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.adfdtinternal.model.ide.audit.application.CheckDuplicateCpxNamesRule;
import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

import org.w3c.dom.Element;

public class CheckDuplicateDcxNamesRule extends Rule {
  private static final ADFLogger _logger =
    ADFLogger.createADFLogger(CheckDuplicateCpxNamesRule.class);

  public CheckDuplicateDcxNamesRule() {
    // The rule id and category id match the key prefixes in StringDefs, such as
    // "rule.adfm-check-duplicate-dcxnames.label", which the localizer resolves.
    super("adfm-check-duplicate-dcxnames",
          new Category("adfm-configuration",
                       Localizer.instance(StringDefs.class)), Severity.ERROR,
          Localizer.instance(StringDefs.class));
  }

  public void check(AuditContext context, Element element) {
    if (!isEnabled())
      return;
    // Only this element triggers the lookup, so other elements of the document add no reports.
    if (!element.getNodeName().equals("DataControlConfigs"))
      return;

    try {
      // The cast holds because ConfigurationAnalyzer forwards elements only when the node is a
      // DataControlConfigurationNode; a ClassCastException is not caught here.
      DataControlConfigurationNode node =
        (DataControlConfigurationNode)context.getModelAdapter().getNode();
      String sRelativeName =
          NodeManager.getInstance().getRelativePath(context.getProject(),
                                                    node.getURL());

      Enumeration<URL> matchingdDcxFiles = null;
      // look up resources with the same relative name on the project's run library path
      URL[] urls = WorkspaceProject.getRunLibraryPath(context.getProject()).getEntries();
      // For a relative name such as "model/DataControls.dcx", every library entry containing that
      // path adds one URL to the enumeration.
      matchingdDcxFiles = LoaderUtil.getLoader(urls, null).getResources(sRelativeName); 
      // A null or empty enumeration means no match, and nothing is reported.
      if (matchingdDcxFiles != null && matchingdDcxFiles.hasMoreElements()) {
          URL duplicteDcx = matchingdDcxFiles.nextElement();
          ViolationReport violationReport = context.report(this);
          // The matched path fills {0} in "Duplicate DCX file name in classpath: {0}".
          violationReport.addParameter(null,  duplicteDcx.getPath());
      }
    } catch (IOException e) {
      _logger.info(e);
    }
  }
}
