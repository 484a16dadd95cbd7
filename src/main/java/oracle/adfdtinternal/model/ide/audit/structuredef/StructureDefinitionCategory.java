/*
 * Defines the audit category "adfm-structuredefinition", which groups the structure-definition
 * rules and gets their text from StringDefs.
 */
package oracle.adfdtinternal.model.ide.audit.structuredef;

import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.service.Localizer;

public class StructureDefinitionCategory extends Category {

    public StructureDefinitionCategory() {
        super("adfm-structuredefinition", Localizer.instance(StringDefs.class));
    }
}
