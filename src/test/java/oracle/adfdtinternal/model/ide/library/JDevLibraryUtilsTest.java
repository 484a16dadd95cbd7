/*
 * Checks the runtime class loaders the library utilities build for a project and for a workspace.
 * Each test puts marker files in fresh folders from dir() and attaches them to projects through a
 * class path, an output directory or a dependency. It then asks the loader for those resources.
 * The project loader is cached per parent loader and project. The workspace loader takes only
 * projects flagged as having data controls, and falls back to a no-op loader when none is flagged.
 */
package oracle.adfdtinternal.model.ide.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdevimpl.config.JProjectPaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The class loaders through which the data controls of a project or a workspace are swept.
 */
public class JDevLibraryUtilsTest
{
    /**
     * Both projects in the workspace test carry this service descriptor, so the copies found show
     * which projects were swept.
     */
    private static final String SERVICE = "META-INF/services/oracle.adf.common.services.ResourceService";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final JDevLibraryUtils utils = new JDevLibraryUtils();

    @Test
    public void aProjectLoaderSeesItsClassPathAndTheOutputOfWhatItDependsOn() throws Exception
    {
        Project app = new Project();
        final Project model = new Project();
        JProjectPaths.getInstance(app).getAdditionalClassPath().add(dir("applib", "app.properties"));
        JavaProject.getInstance(model).setOutputDirectory(dir("modelclasses", "model/Dept.xml"));
        DependencyConfiguration.getInstance(app).addDependency(new Dependable()
        {
            public Element getSource()
            {
                return model;
            }
        });

        ClassLoader parent = getClass().getClassLoader();
        // app.properties comes from App's own additional class path, and model/Dept.xml comes from
        // Model's output directory, reached through the dependency.
        ClassLoader loader = utils.getRuntimeClassLoader(parent, app);
        assertNotNull(loader.getResource("app.properties"));
        assertNotNull(loader.getResource("model/Dept.xml"));
        // The same parent and project give back the same loader. A different parent, here one with
        // no parent of its own, gives a new loader.
        assertSame(loader, utils.getRuntimeClassLoader(parent, app));
        assertNotSame(loader, utils.getRuntimeClassLoader(new ClassLoader(null) { }, app));
    }

    @Test
    public void aWorkspaceLoaderSweepsOnlyTheProjectsWithDataControls() throws Exception
    {
        Project withControls = new Project();
        Project without = new Project();
        JProjectPaths.getInstance(withControls).getAdditionalClassPath().add(dir("dclib", SERVICE));
        JProjectPaths.getInstance(without).getAdditionalClassPath().add(dir("otherlib", SERVICE));
        ADFMSettings.getInstance(withControls).setHasDataControls(true);
        Workspace workspace = WrittenFiles.workspace(withControls);
        workspace.add(without);

        // Both folders hold the descriptor, but only the flagged project's copy must be found.
        List<URL> found = Collections.list(utils.getRuntimeClassLoader(null, workspace).getResources(SERVICE));
        assertEquals(1, found.size());
        assertTrue(found.get(0).getPath(), found.get(0).getPath().contains("/dclib/"));

        ADFMSettings.getInstance(withControls).setHasDataControls(false);
        // With no project flagged, the workspace gets the no-op loader.
        assertTrue(utils.getRuntimeClassLoader(null, workspace) instanceof JDevLibraryUtils.NopRuntimeLoader);
    }

    private URL dir(String name, String file) throws Exception
    {
        // newFolder fails when the name already exists, so each name is used once per test.
        File root = folder.newFolder(name);
        File resource = new File(root, file);
        resource.getParentFile().mkdirs();
        resource.createNewFile();
        return URLFactory.newFileURL(root);
    }
}
