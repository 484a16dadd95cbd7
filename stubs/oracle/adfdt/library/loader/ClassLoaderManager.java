// Stand-in for the host's oracle.adfdt.library.loader.ClassLoaderManager, so that this plug-in builds and runs here.
package oracle.adfdt.library.loader;

import java.util.HashMap;
import java.util.Map;
import oracle.ide.model.Project;

public class ClassLoaderManager
{
    private final Map<Project, ClassLoader> _loaders = new HashMap<Project, ClassLoader>();

    public ClassLoader getCachedLoader(Project project) {
        synchronized (_loaders) {
            return _loaders.get(project);
        }
    }

    public void initialize() {
    }

    public ClassLoader putCachedLoader(Project project, ClassLoader loader) {
        synchronized (_loaders) {
            _loaders.put(project, loader);
        }
        return loader;
    }
}
