/*
 * Drives the host's project migration over a project built in a temporary folder. Before each test
 * the plug-in is started, so that its helpers are registered with the host's project migrator.
 * pageDefinitionIn writes one page definition into a src folder and adds that folder to the
 * project's Java content path. Each test then passes one pending MigrationInfo to every helper in
 * turn and reads the file back from disk. After each test the cached node for that file is dropped
 * and MigratorFactory's current project is cleared, so later tests start without it.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.first;
import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.migration.ProjectMigrator;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.model.PathsConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Migrating a project as the host does: the helpers that the addin added to the host's project
 * migrator run over the project, and its page definitions are rewritten through their open XML
 * contexts.
 */
public class ProjectMigrationTest
{
    private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This is set only by pageDefinitionIn, so it stays null in a test that never writes a file,
     * and forgetNodes then skips the uncache call.
     */
    private URL pageDefUrl;

    @Before
    public void start() throws Exception
    {
        StartedPlugin.start();
    }

    @After
    public void forgetNodes()
    {
        // The node for the page definition URL is dropped here, so a later test does not get back
        // the node this test loaded.
        if (pageDefUrl != null)
            NodeFactory.uncache(pageDefUrl);
        // The current project is static state; clearing it keeps this test's project out of the
        // next test.
        MigratorFactory.setCurrentProject(null);
    }

    @Test
    public void theAddinAddsItsHelpersToTheProjectMigrator()
    {
        // The check compares classes with containsAll, so further helpers, and the order of the
        // helpers, do not affect the result.
        List<Class<?>> kinds = new ArrayList<Class<?>>();
        for (NodeMigratorHelper helper : projectMigrator().getHelpers())
            kinds.add(helper.getClass());
        assertTrue(kinds.containsAll(Arrays.asList(ProjectMigrator.class, ADFNodeMigrator.class,
                                                   WebXmlMigrator.class,
                                                   PageDefinitionParameterValueMigrator.class)));
    }

    @Test(timeout = 20000)
    public void migratingAProjectRewritesItsPageDefinitionsAndSettings() throws Exception
    {
        Project project = new Project();
        // The first parameter has a literal value and the second an EL expression. The iterator
        // has no Refresh, and the invokeAction has Refresh='always'; the asserts cover how each
        // case is treated.
        File file = pageDefinitionIn(project,
            "<pageDefinition xmlns='" + NS + "' version='10.1.3.41.57' id='p1PageDef'>"
            + "<parameters><parameter id='a' value='abc'/><parameter id='b' value='#{bindings.x}'/></parameters>"
            + "<executables><iterator id='EmpIter' Binds='Emp'/><invokeAction id='i' Binds='m' Refresh='always'/>"
            + "</executables></pageDefinition>");

        MigrationInfo[] infos = { new MigrationInfo(project, MigrationInfo.MIGRATION_PENDING) };
        // Every helper gets the same infos array and context, in the order the migrator returns
        // them.
        for (NodeMigratorHelper helper : projectMigrator().getHelpers())
            helper.migrate(infos, new TraversableContext(project));

        // The file is read back from disk, so the asserts check what was written and not only the
        // in-memory model.
        Element root = parse(WrittenFiles.read(file)).getDocumentElement();
        // The literal "abc" is expected back wrapped as "${abc}". The second parameter's
        // "#{bindings.x}" is expected to stay as it was.
        assertEquals("${abc}", first(root, "parameter").getAttribute("value"));
        assertEquals("#{bindings.x}", ((Element)root.getElementsByTagNameNS(NS, "parameter").item(1))
                     .getAttribute("value"));
        assertEquals("ifNeeded", first(root, "iterator").getAttribute("Refresh"));
        // "always" is expected to survive the migration, unlike a missing Refresh, which becomes
        // "ifNeeded".
        assertEquals("always", first(root, "invokeAction").getAttribute("Refresh"));
        // The copy-resource list must hold exactly these two extensions in this order; any extra
        // entry or other order fails.
        assertEquals(Arrays.asList(".dcx", ".cpx"),
                     Arrays.asList(BuildSystemConfiguration.getInstance(project).getCopyRes()));
        // Migration is expected to create the local content-set structure in the project's ADFM
        // settings.
        assertNotNull(ADFMSettings.getFastProjectStructure(project)
                      .getHashStructure(ADFMSettings.CONTENT_SET_LOCAL_KEY));
    }

    @Test(timeout = 20000)
    public void aReadOnlyPageDefinitionIsLeftAsItIs() throws Exception
    {
        Project project = new Project();
        String xml = "<pageDefinition xmlns='" + NS + "' version='10.1.3.41.57' id='p1PageDef'>"
            + "<parameters><parameter id='a' value='abc'/></parameters>"
            + "<executables><iterator id='EmpIter' Binds='Emp'/></executables></pageDefinition>";
        File file = pageDefinitionIn(project, xml);
        // Once the file is read-only, the helpers are expected to leave it alone instead of
        // failing the migration.
        file.setWritable(false);

        MigrationInfo[] infos = { new MigrationInfo(project, MigrationInfo.MIGRATION_PENDING) };
        for (NodeMigratorHelper helper : projectMigrator().getHelpers())
            helper.migrate(infos, new TraversableContext(project));

        // The text must match character for character, so any rewrite or reformatting of the file
        // fails this test.
        assertEquals(xml, WrittenFiles.read(file));
    }

    private static NodeMigrator projectMigrator()
    {
        // The name is fully qualified because the imported ProjectMigrator is the addin's class,
        // not the host's.
        return NodeMigrator.getNodeMigrator(oracle.ide.model.ProjectMigrator.MIGRATOR_NAME);
    }

    private File pageDefinitionIn(Project project, String xml) throws Exception
    {
        // The project URL points into the temporary folder, so the project and its sources live in
        // the same place.
        project.setURL(new File(folder.getRoot(), "p.jpr").toURI().toURL());
        // TemporaryFolder.newFolder fails if the folder already exists, so this method can be
        // called only once per test.
        File src = folder.newFolder("src");
        File file = WrittenFiles.write(src, "p1PageDef.xml", xml);
        // Without this entry in the Java content path, the migration would not look at the src
        // folder, so it would find no page definition.
        PathsConfiguration.getInstance(project).getJavaContentSet().getURLPath().add(src.toURI().toURL());
        // The URL is kept so that forgetNodes can uncache the node after the test.
        pageDefUrl = file.toURI().toURL();
        return file;
    }
}
