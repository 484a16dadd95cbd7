// Stand-in for the host's oracle.jdeveloper.model.JavaProject, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

public class JavaProject
{
    private final Project _project;

    private URL _outputDirectory;

    private static final Map<Project, JavaProject> _instances = new WeakHashMap<Project, JavaProject>();

    public static synchronized JavaProject getInstance(Project project)
    {
        JavaProject javaProject = _instances.get(project);
        if (javaProject == null)
        {
            javaProject = new JavaProject(project);
            _instances.put(project, javaProject);
        }
        return javaProject;
    }

    private JavaProject(Project project)
    {
        _project = project;
    }

    public static String generateDefaultPackageName(String projectName)
    {
        return null;
    }

    /**
     * The project's defaultPackage setting, as its project file holds it; null when it has none.
     */
    public String getDefaultPackage()
    {
        try
        {
            return ((HashStructure)new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project")
                .load(_project.getURL())).getString("defaultPackage");
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /**
     * The folder set, or by default "classes" beside the project file.
     */
    public URL getOutputDirectory()
    {
        if (_outputDirectory == null && _project != null && _project.getURL() != null)
        {
            _outputDirectory = URLFactory.newDirURL(URLFileSystem.getParent(_project.getURL()), "classes");
        }
        return _outputDirectory;
    }

    public void setOutputDirectory(URL outputDirectory)
    {
        _outputDirectory = outputDirectory;
    }
}
