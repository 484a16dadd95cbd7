/*
 * An audit analyzer that runs its two rules on each element, but only while the document being
 * visited belongs to a CpxNode. A per-document flag carries that state across the callbacks: enter
 * for the document sets it, enter for each element reads it and exit clears it.
 */
package oracle.adfdtinternal.model.ide.audit.application;

import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ApplicationAnalyzer extends Analyzer
{
  public ApplicationAnalyzer()
  {
    super();
  }

  public Rule[] getRules()
  {
    // Both rules are re-enabled whenever rules are requested, and their check methods do nothing
    // while disabled.
    checkPageDefinitionExtensionRule.setEnabled(true);
    checkCpxFileNamesRule.setEnabled(true);
    
    
    return new Rule[]
    {
     checkPageDefinitionExtensionRule,
     checkCpxFileNamesRule
       };
  }

  
  public void enter(AuditContext context, Document doc)
  {
    if (context.getModelAdapter().getNode() instanceof CpxNode)
      _isApplicationDefinition = true;

  }
  

  public void enter(AuditContext context, Element element)
  {
      if (_isApplicationDefinition)
      {
        checkPageDefinitionExtensionRule.check(context, element);
        checkCpxFileNamesRule.check(context, element);
      }
  }

  public void exit(AuditContext context, Document document)
  {
    // enter never sets the flag to false, so this reset keeps a CPX document from leaving the
    // rules switched on for the next file.
    _isApplicationDefinition = false;
  }
  
  private boolean _isApplicationDefinition = false;
  private final CheckPageDefinitionsRule checkPageDefinitionExtensionRule =
    new CheckPageDefinitionsRule();
  
  private final CheckDuplicateCpxNamesRule checkCpxFileNamesRule = 
    new CheckDuplicateCpxNamesRule();

}
