/*
 * Warns during an audit when a JavaBean structure definition has attributes but none of them is
 * marked as a primary key. The analyzer calls run for each element it visits, and only a JavaBean
 * element triggers the check. The bean is taken from the active node, not read from the element.
 * The report carries the structure's full name as its only parameter.
 */
package oracle.adfdtinternal.model.ide.audit.structuredef;

import java.util.ArrayList;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Localizer;

import org.w3c.dom.Element;

class StructureDefCheckPrimaryKeyRule extends Rule {

    public StructureDefCheckPrimaryKeyRule(StructureDefinitionCategory category) {
        super("adfm-struturedef-primary-key-check", category, Severity.WARNING, Localizer.instance(StringDefs.class));
    }

    public void run(AuditContext context,
                      BeanModelXmlNode activeNode,
                      Element element) {
        if (!isEnabled()) return;
        if (element.getNodeName().equals("JavaBean")) {
            BeanStructure structure = activeNode.getBean();

            ArrayList<GenericAttr> attrs = structure.getAttributes();
            boolean hasPrimary = false;
            for (GenericAttr attr : attrs) {
                if (attr.isPrimaryKey()) {
                    hasPrimary = true;
                    break;
                }
            }

            // An empty attribute list is not reported, because a bean with no attributes has no
            // key to miss; only a non-empty list with no key attribute raises the warning.
            if (attrs.size() > 0 && !hasPrimary) {
                ViolationReport violationReport = context.report(this);
                violationReport.addParameter(null, structure.getFullName());
            }
        }
    }
}
