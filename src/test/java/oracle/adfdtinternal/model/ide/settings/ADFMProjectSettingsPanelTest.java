/*
 * Checks that the project-properties page labelled "ADFm Sources" shows the ADF model source path
 * a project has saved, and otherwise a default folder beside the project file. shownSourcePath
 * starts the plug-in and finds the page among the registered content-set providers by its label.
 * It then builds the page's panel reflectively, enters it with the project as context and reads
 * the first URLTextField among the panel's direct children. The test reads a project written to
 * disk but not opened, then a fresh opened project in a subfolder.
 */
package oracle.adfdtinternal.model.ide.settings;

import static org.junit.Assert.assertEquals;

import java.awt.Component;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The "ADFm Sources" page of the project properties, shown for a project as the host shows it.
 */
public class ADFMProjectSettingsPanelTest
{
    /**
     * A new temporary folder for each test; both project files are written under it, so expected
     * URLs are built from its root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String shownSourcePath(Project project) throws Exception
    {
        StartedPlugin.start();
        // If several providers carry the label, the last one found is used.
        Navigable page = null;
        for (ContentSetProvider provider : ProjectContent.getContentSetProviders())
            if (provider.getNavigable() != null && "ADFm Sources".equals(provider.getNavigable().getLabel()))
                page = provider.getNavigable();
        // newInstance needs a public no-argument constructor, and the cast expects the page's
        // panel to be a DefaultTraversablePanel.
        DefaultTraversablePanel panel = (DefaultTraversablePanel)page.getPanelClass().newInstance();
        // The field is read only after onEntry has handed the panel the project, so its text
        // reflects that project's settings.
        panel.onEntry(new TraversableContext(project));
        // Only direct children are searched; a field nested inside a sub-container is not found,
        // and the AssertionError below is thrown.
        for (Component component : panel.getComponents())
            if (component instanceof URLTextField)
                return ((URLTextField)component).getText();
        throw new AssertionError("no source path field");
    }

    @Test
    public void showsTheSourcePathSavedInAClosedProjectsFileElseTheDefault() throws Exception
    {
        // The saved content set holds one relative url path, src/adfm/, inside the ADFMSettings
        // data hash, next to the page definition sub-package value "defs".
        WrittenFiles.write(folder.getRoot(), "Model.jpr", "<jpr:project xmlns:jpr='http://xmlns.oracle.com/ide/project'>" +
            "<hash n='" + ADFMSettings.DATA_KEY + "'><value n='pagedefsubpackage' v='defs'/>" +
            "<hash n='adfmContentSet'><list n='url-path'><url path='src/adfm/'/></list></hash></hash>" +
            "</jpr:project>");
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");

        // The relative path is resolved against the project's folder, giving the root URL followed
        // by "src/adfm/".
        assertEquals(folder.getRoot().toURI().toURL() + "src/adfm/", shownSourcePath(project));
        assertEquals("defs", ADFMSettings.getInstance(project).getPageDefinitionSubPackage());

        // Other.jpr sits in a new "other" folder and saves no ADF model hash, so the default is
        // expected: the root URL followed by "other/adfmsrc/".
        Project open = WrittenFiles.project(folder.newFolder("other"), "Other.jpr");
        open.open();
        assertEquals(folder.getRoot().toURI().toURL() + "other/adfmsrc/", shownSourcePath(open));
    }
}
