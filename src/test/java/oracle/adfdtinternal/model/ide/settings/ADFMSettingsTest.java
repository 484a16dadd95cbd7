/*
 * Checks where a project's ADF model metadata directory is resolved and how its settings are kept.
 * The first test starts from the default adfmsrc folder beside the project file, then repoints the
 * content set's URL path and expects the metadata directory, source directory and relative path
 * string to follow. The second checks that settings put on a project that is not open, and whose
 * file does not exist, still read back, while an open fresh project gets the default sub-package.
 * openProject supplies projects that report themselves open.
 */
package oracle.adfdtinternal.model.ide.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A project's ADF model settings: where its metadata lives and what is kept for it.
 */
public class ADFMSettingsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void metadataLivesInAdfmsrcBesideTheProjectFileUntilConfiguredElsewhere() throws Exception
    {
        Project project = openProject("App");
        // The project URL is the .jpr file, so the directory resolves beside it: .../App/App.jpr
        // gives .../App/adfmsrc/.
        URL adfmsrc = URLFactory.newDirURL(project.getURL(), "adfmsrc");

        assertEquals(adfmsrc, ADFMSettings.getMetadataDirectory(project));
        assertEquals("adfmsrc/", ADFMSettings.getDefaultPathString(project));
        assertEquals(adfmsrc, ADFMSettings.getDefaultPath(project));
        ContentSet contentSet = ADFMSettings.getInstance(project).getContentSet();
        assertEquals(1, contentSet.getURLPath().size());
        // A fresh content set has exactly one path entry and carries pattern filters.
        assertTrue(contentSet.getPatternFilters().containsFilters());

        // "../model/meta" resolved against .../App/adfmsrc/ gives .../App/model/meta/, and the
        // path string is then relative to the project folder: "model/meta/".
        URL metadata = URLFactory.newDirURL(adfmsrc, "../model/meta");
        contentSet.getURLPath().setEntries(new URL[] { metadata });
        assertEquals(metadata, ADFMSettings.getMetadataDirectory(project));
        assertEquals(metadata, ADFMSettings.getSourceDirectory(project));
        assertEquals("model/meta/", ADFMSettings.getDefaultPathString(project));
    }

    @Test
    public void aProjectThatIsNotOpenKeepsItsSettingsWhenItsFileCannotBeRead() throws Exception
    {
        Project closed = new Project();
        // Closed/Closed.jpr is never created, so nothing can be read from it.
        closed.setURL(URLFactory.newFileURL(new File(folder.getRoot(), "Closed/Closed.jpr")));
        ADFMSettings.getInstance(closed).setHasDataControls(true);
        ADFMSettings.getInstance(closed).setPageDefinitionSubPackage("defs");

        ADFMSettings settings = ADFMSettings.getInstance(closed);
        assertTrue(settings.hasDataControls());
        assertEquals("defs", settings.getPageDefinitionSubPackage());
        // An open project with nothing set reports "pageDefs" as its sub-package.
        assertEquals("pageDefs", ADFMSettings.getInstance(openProject("Fresh")).getPageDefinitionSubPackage());
    }

    private Project openProject(String name)
    {
        // Overriding isOpen makes the project count as open without opening anything; the folder
        // is created so the project URL sits in an existing directory.
        Project project = new Project()
        {
            public boolean isOpen()
            {
                return true;
            }
        };
        new File(folder.getRoot(), name).mkdirs();
        project.setURL(URLFactory.newFileURL(new File(folder.getRoot(), name + "/" + name + ".jpr")));
        return project;
    }
}
