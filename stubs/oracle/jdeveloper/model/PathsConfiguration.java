// Stand-in for the host's oracle.jdeveloper.model.PathsConfiguration, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;

public class PathsConfiguration
{
    public static final String JAVA_CONTENT_SET_KEY = "javaContentSet";

    private static final Map<Project, PathsConfiguration> _instances =
        new WeakHashMap<Project, PathsConfiguration>();

    private final Project _project;

    private final ContentSet _javaContentSet = new ContentSet(HashStructure.newInstance());

    private final URLPath _runClassPath = new URLPath();

    public static synchronized PathsConfiguration getInstance(Project project)
    {
        PathsConfiguration configuration = _instances.get(project);
        if (configuration == null)
        {
            configuration = new PathsConfiguration(project);
            _instances.put(project, configuration);
        }
        return configuration;
    }

    private PathsConfiguration(Project project)
    {
        _project = project;
    }

    public ContentSet getJavaContentSet()
    {
        return _javaContentSet;
    }

    /**
     * The Java content set's folders, by default "src" beside the project file.
     */
    public URLPath getProjectSourcePath()
    {
        URLPath path = _javaContentSet.getURLPath();
        if (path.size() == 0 && _project != null && _project.getURL() != null)
        {
            path.add(URLFactory.newDirURL(URLFileSystem.getParent(_project.getURL()), "src"));
        }
        return path;
    }

    public URLPath getRunClassPath()
    {
        return _runClassPath;
    }
}
