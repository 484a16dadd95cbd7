package oracle.adfdtinternal.model.ide;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ideimpl.PluginLauncher;

/**
 * Writes the files of a test into its temporary folder and opens them as the user would: through
 * the node that the host makes for the file, in a project and workspace of that folder.
 */
public final class WrittenFiles
{
    private WrittenFiles()
    {
    }

    /** Writes this text (UTF-8) to the file at this path under the root, making its folders. */
    public static File write(File root, String path, String text) throws IOException
    {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The text (UTF-8) of this file. */
    public static String read(File file) throws IOException
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The node that the host opens for this file, which must be of this type. */
    public static <T extends Node> T open(Class<T> type, File file) throws Exception
    {
        return type.cast(NodeFactory.findOrCreate(file.toURI().toURL()));
    }

    /** Shows the main window and opens the default editor on this file in it, as the user would. */
    public static void openInEditor(File file) throws Exception
    {
        final URL url = file.toURI().toURL();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                PluginLauncher.showMainWindow();
                EditorManager.getEditorManager().openDefaultEditorInFrame(url);
            }
        });
    }

    /**
     * Opens the default editor on this file, as the user would, in the project Model/Model.jpr under
     * the root, which holds data controls and is the active project of the workspace App.jws; that
     * project.
     */
    public static Project openInActiveProject(File root, File file) throws Exception
    {
        Project project = dataControlsProject(root, "Model/Model.jpr");
        Ide.setActiveWorkspace(workspace(root, "App.jws", project));
        Ide.setActiveProject(project);
        openInEditor(file);
        return project;
    }

    /** The XML model of this file, opened as a node of this type outside any project. */
    public static XmlModel model(Class<? extends XMLSourceNode> type, File file) throws Exception
    {
        return open(type, file).getXmlContext((Project)null).getModel();
    }

    /** A project whose file is at this path under the root. */
    public static Project project(File root, String path) throws MalformedURLException
    {
        Project project = new Project();
        project.setURL(new File(root, path).toURI().toURL());
        return project;
    }

    /** A project at this path under the root whose settings say that it holds data controls. */
    public static Project dataControlsProject(File root, String path) throws MalformedURLException
    {
        Project project = project(root, path);
        ADFMSettings.getInstance(project).setHasDataControls(true);
        return project;
    }

    /** A workspace that holds these projects. */
    public static Workspace workspace(Project... projects)
    {
        Workspace workspace = new Workspace();
        for (Project project : projects)
            workspace.add(project);
        return workspace;
    }

    /** A workspace whose file is at this path under the root, holding these projects. */
    public static Workspace workspace(File root, String path, Project... projects) throws MalformedURLException
    {
        Workspace workspace = workspace(projects);
        workspace.setURL(new File(root, path).toURI().toURL());
        return workspace;
    }
}
