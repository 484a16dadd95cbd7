// Stand-in for the host's oracle.adfdt.library.JDevResourceService, so that this plug-in builds and runs here.
package oracle.adfdt.library;

import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import oracle.adf.share.services.ResourceService;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;

public class JDevResourceService extends ResourceService
{
    private static final Map<Project, JDevResourceService> INSTANCES = new HashMap<Project, JDevResourceService>();

    private Project _project;

    /**
     * Finds the resources on the project's run class path only.
     */
    public ClassLoader getClassLoader() {
        return new URLClassLoader(PathsConfiguration.getInstance(_project).getRunClassPath().getEntries(), null);
    }

    public static JDevResourceService getInstance(Project project) {
        synchronized (INSTANCES) {
            JDevResourceService service = INSTANCES.get(project);
            if (service == null) {
                service = new JDevResourceService();
                service._project = project;
                INSTANCES.put(project, service);
            }
            return service;
        }
    }
}
