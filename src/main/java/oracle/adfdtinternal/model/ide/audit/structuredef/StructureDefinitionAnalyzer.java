/*
 * Runs the structure-definition audit by walking each document and passing its elements to the
 * primary-key rule. enter(Document) decides once per document whether the audited node is a
 * BeanModelXmlNode and caches it. enter(Element) then runs the rule only for such documents, and
 * exit(Document) clears the flag. The flag and the cached node are instance state shared across
 * these callbacks, so the document-level enter must run before the element calls. auditProject
 * builds a profile that holds only this analyzer and runs it over a whole project.
 */
package oracle.adfdtinternal.model.ide.audit.structuredef;

import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StructureDefinitionAnalyzer extends Analyzer {

    private boolean _isStructureDefinition = false;

    private final StructureDefinitionCategory _category = new StructureDefinitionCategory();

    private final StructureDefCheckPrimaryKeyRule checkStructureDefPrimaryKey =
        new StructureDefCheckPrimaryKeyRule(_category);

    private BeanModelXmlNode _activeNode;

    public StructureDefinitionAnalyzer() {
        super();
    }


    public Rule[] getRules() {

        // Enabling the rule here lets it pass the isEnabled guard at the top of its run method.
        checkStructureDefPrimaryKey.setEnabled(true);

        return new Rule[] { checkStructureDefPrimaryKey };
    }

    public void enter(AuditContext context, Document document) {
        Node node = context.getModelAdapter().getNode();
        _isStructureDefinition = node instanceof BeanModelXmlNode;

        if (_isStructureDefinition) {
            _activeNode = (BeanModelXmlNode)node;
        } else {
            _activeNode = null;
        }
    }

    public void enter(AuditContext context, Element element) {

        // Elements are skipped for documents whose node is not a bean model node, since
        // _activeNode is null for those documents.
        if (!_isStructureDefinition) return;

        checkStructureDefPrimaryKey.run(context, _activeNode, element);
    }

    public void exit(AuditContext context, Document document) {
        _isStructureDefinition = false;
    }

    // Audits the project with this analyzer and shows the log page.
    public static void auditProject(Workspace workspace, Project project) {

        // A missing workspace or project makes the call do nothing, so no audit runs and no log
        // page is shown.
        if (workspace == null || project == null) return;

        //get the audit Manager
        AuditManager manager = AuditManager.getAuditManager();

        //create the Auditor
        Auditor auditor = manager.createAuditor();

        // add the nodes to be audited.
        auditor.addNode(project, null, workspace);

        //create the Profile
        Profile profile =
            manager.createProfile("StructureDefinitionAnalyzer", new Class[] { StructureDefinitionAnalyzer.class });
        auditor.setProfile(profile);

        manager.runShowLogPage(auditor, project.getShortLabel(), null);
    }


}
