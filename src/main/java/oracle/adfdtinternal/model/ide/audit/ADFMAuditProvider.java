/*
 * Gives the audit framework the four analyzer classes for ADF model files: page definition,
 * application, structure definition and configuration.
 */
package oracle.adfdtinternal.model.ide.audit;

import oracle.adfdtinternal.model.ide.audit.application.ApplicationAnalyzer;
import oracle.adfdtinternal.model.ide.audit.configuration.ConfigurationAnalyzer;
import oracle.adfdtinternal.model.ide.audit.pagedefinition.PageDefinitionAnalyzer;
import oracle.adfdtinternal.model.ide.audit.structuredef.StructureDefinitionAnalyzer;
import oracle.jdeveloper.audit.AuditProvider;

public class ADFMAuditProvider extends AuditProvider
{
  public ADFMAuditProvider()
  {
    super();
  }

  public Class[] getAnalyzers()
  {
    // A new array is built on each call, so a caller that changes it does not affect later calls.
    Class[] AuditClass =
      new Class[]
      {
        PageDefinitionAnalyzer.class,
        ApplicationAnalyzer.class,
        StructureDefinitionAnalyzer.class,
        ConfigurationAnalyzer.class
      };
    return AuditClass;
  }
}
