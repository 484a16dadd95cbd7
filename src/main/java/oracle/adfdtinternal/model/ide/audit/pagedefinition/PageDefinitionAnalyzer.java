/*
 * Reports an incomplete-severity violation for each page definition element whose DataControl
 * attribute names a data control of the placeholder class. enter(Document) flags documents whose
 * node is a BindingContainerXmlNode, enter(Element) inspects elements while flagged, and
 * exit(Document) clears the flag. Each name is looked up through the DataControlManager singleton,
 * and the result is compared by class name.
 */
package oracle.adfdtinternal.model.ide.audit.pagedefinition;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
 * Analyzer for detection of Page definition binding using place holder datacontrols
 */
public class PageDefinitionAnalyzer extends Analyzer {

  private boolean _isPageDefinition = false;
  private static final Localizer _PT_LOCALIZER =
    Localizer.instance(StringDefs.class);

  private final Category _PT_CATEGORY =
    new Category("adfm-placeholder", _PT_LOCALIZER);

  private final Rule usingPlaceholder =
    new Rule("adfm-bound-to-placeholder", _PT_CATEGORY, Severity.INCOMPLETE,
             _PT_LOCALIZER);

  /**
   * Enables the rule each time, so the isEnabled check in enter(Element) passes unless it is
   * disabled later.
   */
  public Rule[] getRules() {
    usingPlaceholder.setEnabled(true);
    return new Rule[] {usingPlaceholder};
  }

  public void enter(AuditContext context, Document document) {
    Node node = context.getModelAdapter().getNode();
    if ((node instanceof BindingContainerXmlNode)) {
      _isPageDefinition = true;
    }
  }

  public void enter(AuditContext context, Element element) {
    if (!usingPlaceholder.isEnabled())
      return;

    if (_isPageDefinition) {
      // With a null namespace this reads the unqualified attribute; DOM returns an empty string
      // when it is absent, which the length check below catches.
      String sDataControl =
          element.getAttributeNS(null, "DataControl");
      if (sDataControl == null || sDataControl.length() == 0) {
        return;
      }

      DataControl dc =
          DataControlManager.getInstance().findDataControl(sDataControl);
      // Names the manager cannot resolve are skipped without a report.
      if (dc != null) {
        // An exact class name match means subclasses of the placeholder class are not reported.
        if (dc.getClass().getName().equals(_sPT_CLASSNAME)) {
          ViolationReport violationReport = context.report(usingPlaceholder);
          // The data control name fills {0} in "Binding is using Placeholder data Control:{0}".
          violationReport.addParameter(null, sDataControl);
        }
      }
    }
  }

  public void exit(AuditContext context, Document document) {
    _isPageDefinition = false;
  }

  private static final String _sPT_CLASSNAME =
    "oracle.adfdtinternal.model.ide.placeholderdc.objects.JUDTPlaceholderDataControl";

}
