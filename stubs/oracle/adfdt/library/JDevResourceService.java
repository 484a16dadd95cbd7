// Stand-in for the host's oracle.adfdt.library.JDevResourceService, so that this plug-in builds and runs here.
package oracle.adfdt.library;

import java.util.HashMap;
import java.util.Map;
import oracle.adf.share.services.ResourceService;
import oracle.ide.model.Project;

public class JDevResourceService extends ResourceService
{
    private static final Map<Project, JDevResourceService> INSTANCES = new HashMap<Project, JDevResourceService>();

    public ClassLoader getClassLoader() {
        return null;
    }

    public static JDevResourceService getInstance(Project project) {
        synchronized (INSTANCES) {
            JDevResourceService service = INSTANCES.get(project);
            if (service == null) {
                service = new JDevResourceService();
                INSTANCES.put(project, service);
            }
            return service;
        }
    }
}
