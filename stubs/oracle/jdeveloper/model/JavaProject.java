// Stand-in for the host's oracle.jdeveloper.model.JavaProject, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class JavaProject
{
    private URL _outputDirectory;

    private static final Map<Project, JavaProject> _instances = new WeakHashMap<Project, JavaProject>();

    public static synchronized JavaProject getInstance(Project project)
    {
        JavaProject javaProject = _instances.get(project);
        if (javaProject == null)
        {
            javaProject = new JavaProject();
            _instances.put(project, javaProject);
        }
        return javaProject;
    }

    public static String generateDefaultPackageName(String projectName)
    {
        return null;
    }

    public String getDefaultPackage()
    {
        return null;
    }

    public URL getOutputDirectory()
    {
        return _outputDirectory;
    }

    public void setOutputDirectory(URL outputDirectory)
    {
        _outputDirectory = outputDirectory;
    }
}
