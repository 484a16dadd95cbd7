// Stand-in for the host's oracle.adfdtinternal.library.util.WorkspaceProject, so that this plug-in builds and runs here.
package oracle.adfdtinternal.library.util;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLPath;

public class WorkspaceProject
{
    private static final Map<Workspace, WorkspaceProject> INSTANCES = new HashMap<Workspace, WorkspaceProject>();

    private static final Map<Project, URLPath> RUN_LIBRARY_PATHS = new WeakHashMap<Project, URLPath>();

    public static WorkspaceProject getInstance(Workspace workspace) {
        synchronized (INSTANCES) {
            WorkspaceProject instance = INSTANCES.get(workspace);
            if (instance == null) {
                instance = new WorkspaceProject();
                INSTANCES.put(workspace, instance);
            }
            return instance;
        }
    }

    public Project getProject() {
        return null;
    }

    public static URLPath getRunLibraryPath(Project project) {
        synchronized (RUN_LIBRARY_PATHS) {
            URLPath path = RUN_LIBRARY_PATHS.get(project);
            if (path == null) {
                path = new URLPath();
                RUN_LIBRARY_PATHS.put(project, path);
            }
            return path;
        }
    }
}
