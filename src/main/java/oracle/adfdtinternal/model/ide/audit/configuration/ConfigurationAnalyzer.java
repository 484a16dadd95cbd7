/*
 * Runs the duplicate DCX name rule over the elements of data control configuration documents.
 * enter(Document) sets a flag when the audited node is a DataControlConfigurationNode.
 * enter(Element) forwards elements to the rule only while that flag is set, and exit(Document)
 * clears it. The single rule instance is enabled each time getRules is called.
 */
package oracle.adfdtinternal.model.ide.audit.configuration;

import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ConfigurationAnalyzer extends Analyzer {

  public Rule[] getRules() {
    checkDcxFileNamesRule.setEnabled(true);
    return new Rule [] {checkDcxFileNamesRule};
  }

  @Override
  public void enter(AuditContext context, Document document) {
    if (context.getModelAdapter()
               .getNode() instanceof DataControlConfigurationNode) {
      _isConfigurationDefinition = true;
    }
  }

  @Override
  public void enter(AuditContext context, Element element) {
    if (_isConfigurationDefinition) {
      checkDcxFileNamesRule.check(context, element);
    }
  }

  @Override
  public void exit(AuditContext context, Document document) {
    _isConfigurationDefinition = false;
  }

  /**
   * The flag must be cleared in exit, or a later non-configuration document would have its
   * elements checked.
   */
  private boolean _isConfigurationDefinition = false;
  private final CheckDuplicateDcxNamesRule checkDcxFileNamesRule =
    new CheckDuplicateDcxNamesRule();
}
