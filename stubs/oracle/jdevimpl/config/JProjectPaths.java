// Stand-in for the host's oracle.jdevimpl.config.JProjectPaths, so that this plug-in builds and runs here.
package oracle.jdevimpl.config;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class JProjectPaths
{
    private static final Map<Project, JProjectPaths> _instances = new WeakHashMap<Project, JProjectPaths>();

    private final URLPath _additionalClassPath = new URLPath();

    public static synchronized JProjectPaths getInstance(Project project)
    {
        JProjectPaths paths = _instances.get(project);
        if (paths == null)
        {
            paths = new JProjectPaths();
            _instances.put(project, paths);
        }
        return paths;
    }

    public URLPath getAdditionalClassPath()
    {
        return _additionalClassPath;
    }
}
