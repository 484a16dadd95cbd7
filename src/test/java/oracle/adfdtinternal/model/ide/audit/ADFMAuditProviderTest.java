/*
 * Builds a project whose files each break, or pass, particular ADFM audit rules, runs an auditor
 * over the project inside an active workspace and compares the sorted rule ids of the violations
 * with the expected five. A library folder on the project's run path supplies second copies of
 * DataBindings.cpx and DataControls.dcx. The active workspace is set before the audit and cleared
 * in finally, so later tests do not see it, and the data control list is populated before the
 * project is audited.
 */
package oracle.adfdtinternal.model.ide.audit;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Auditor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Auditing a project with the analyzers of the provider that the plug-in registers: each rule
 * that one of its files breaks is reported once.
 */
public class ADFMAuditProviderTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anAuditOfAProjectReportsEachBrokenRuleOnce() throws Exception
    {
        StartedPlugin.start();
        File app = folder.newFolder("App");
        Project project = WrittenFiles.project(app, "App.jpr");
        // The cpx's page map points at the page definition written below.
        WrittenFiles.write(app, "adfmsrc/view/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' "
              + "version='11.1.1.0' id='DataBindings' Package='view'><pageMap>"
              + "<page path='view/pageDefs/MainPageDef.xml' usageId='main'/></pageMap></Application>");
        // Declares the placeholder data control that the page definition's iterator binds to.
        WrittenFiles.write(app, "adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' "
              + "version='11.1.1.0' id='DataControls' Package='model'><PlaceholderDataControl id='AuditPlaceholderDC'/>"
              + "</DataControlConfigs>");
        WrittenFiles.write(app, "adfmsrc/view/pageDefs/MainPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' "
              + "version='11.1.1.0' id='MainPageDef' Package='view.pageDefs'><executables>"
              + "<iterator id='a' Binds='root' DataControl='AuditPlaceholderDC'/></executables></pageDefinition>");
        // Dept's only attribute has no PrimaryKey, so it is the one keyless bean expected at the
        // end.
        WrittenFiles.write(app, "src/model/Dept.xml",
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' "
              + "id='Dept' Package='model' BeanClass='model.Dept'><Attribute Name='name' Type='java.lang.String'/></JavaBean>");
        // a bean with a key attribute passes the key rule
        WrittenFiles.write(app, "src/model/Emp.xml",
            "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Emp' Package='model'"
              + " BeanClass='model.Emp'><Attribute Name='empno' Type='java.lang.Integer' PrimaryKey='true'/></JavaBean>");
        // Relative to the library root, these two files sit at the same paths as the project's
        // copies under adfmsrc.
        File library = folder.newFolder("lib");
        WrittenFiles.write(library, "view/DataBindings.cpx", "<Application/>");
        WrittenFiles.write(library, "DataControls.dcx", "<DataControlConfigs/>");
        WorkspaceProject.getRunLibraryPath(project).add(library.toURI().toURL());

        // The placeholder data control is published for the active workspace's project.
        Workspace workspace = WrittenFiles.workspace(project);
        Ide.setActiveWorkspace(workspace);
        // Flags the project's ADFM settings as having data controls before the data control list
        // is built.
        ADFMSettings.getInstance(project).setHasDataControls(true);
        Auditor auditor = AuditManager.getAuditManager().createAuditor();
        try
        {
            // Builds the data control list at once, before the auditor is given the project.
            DataControlManager.getInstance().populateDataControlListNow();
            auditor.addNode(project, null, workspace);
            AuditManager.getAuditManager().runShowLogPage(auditor, "App", null);
        }
        finally
        {
            Ide.setActiveWorkspace(null);
        }
        List<String> rules = new ArrayList<String>();
        List<Object> keyless = new ArrayList<Object>();
        // Each violation adds its rule id, so a rule reported twice would appear twice and fail
        // the comparison; this is how "once" is checked.
        for (ViolationReport report : auditor.getViolations())
        {
            rules.add(report.getRule().getId());
            // The id is spelled struturedef here and in the expected list, so it must match the id
            // exactly as the rule reports it.
            if (report.getRule().getId().equals("adfm-struturedef-primary-key-check"))
                keyless.addAll(report.getParameters());
        }
        // Sorted because the order of the reports is not relied on.
        Collections.sort(rules);
        assertEquals("[adfm-bound-to-placeholder, adfm-check-duplicate-dcxnames, adfm-check-page-definition-extension, "
                     + "adfm-check-page-duplicate-cpxnames, adfm-struturedef-primary-key-check]", rules.toString());
        // The key rule's report parameters name the keyless bean classes; Emp has a key attribute,
        // so only model.Dept appears.
        assertEquals("[model.Dept]", keyless.toString());
    }
}
