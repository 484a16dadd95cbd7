/*
 * Checks that migrating a project updates an old web.xml when the project has a binding registry.
 * The test writes a project file, a DataBindings.cpx under adfmsrc, and a web.xml that already
 * names one listener class. It runs only the WebXmlMigrator helper, twice. It then expects exactly
 * three listener classes, in order: the one already present, then the two from MBEAN_LISTENERS. So
 * the second run must add nothing.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.common.ProjectManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.NodeList;

/**
 * Migrating a project that has a binding registry adds the model's listeners to its old web.xml,
 * once.
 */
public class WebXmlMigratorTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void migratingAProjectWithAnOldWebXmlAddsTheListeners() throws Exception
    {
        StartedPlugin.start();
        Project project = WrittenFiles.project(folder.getRoot(), "View.jpr");
        // This registry file is what makes the project count as one with a binding registry.
        WrittenFiles.write(folder.getRoot(), "adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' "
              + "version='11.1.1.0' id='DataBindings'/>");
        // The web.xml starts with one listener, so the test can check that the existing entry is
        // kept and comes first.
        File webXml = WrittenFiles.write(folder.getRoot(), "public_html/WEB-INF/web.xml",
            "<web-app xmlns='http://java.sun.com/xml/ns/javaee' version='2.5'>"
              + "<listener><listener-class>" + ProjectManager.BC4J_MBEAN_LISTENER + "</listener-class></listener></web-app>");

        migrate(project);
        // Running a second time checks that no listener is added twice; a duplicate would make the
        // list five entries long.
        migrate(project);

        // The default DocumentBuilderFactory is not namespace aware. Since the file uses no
        // prefix, getElementsByTagName matches the plain name "listener-class".
        NodeList classes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(webXml)
            .getElementsByTagName("listener-class");
        List<String> listeners = new ArrayList<String>();
        for (int i = 0; i < classes.getLength(); i++)
            listeners.add(classes.item(i).getTextContent());
        // Comparing the list's toString checks the count, the order and each class name in a
        // single assert.
        assertEquals("[" + ProjectManager.BC4J_MBEAN_LISTENER + ", " + ProjectManager.MBEAN_LISTENERS[0] + ", "
                     + ProjectManager.MBEAN_LISTENERS[1] + "]", listeners.toString());
    }

    private static void migrate(Project project)
    {
        MigrationInfo[] infos = { new MigrationInfo(project, MigrationInfo.MIGRATION_PENDING) };
        // Only the WebXmlMigrator helper runs, so the other helpers cannot change the web.xml or
        // the project between the two runs.
        for (NodeMigratorHelper helper : NodeMigrator.getNodeMigrator(oracle.ide.model.ProjectMigrator.MIGRATOR_NAME).getHelpers())
            if (helper instanceof WebXmlMigrator)
                helper.migrate(infos, new TraversableContext(project));
    }
}
