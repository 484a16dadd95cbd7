// Stand-in for the host's oracle.jbo.dt.jdevx.JdvApplication, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUIListener;

public class JdvApplication
{
    private static final Map<Project, JboApplication> applications = new HashMap<Project, JboApplication>();

    public static synchronized JboApplication findApplicationInstance(Project project)
    {
        return applications.get(project);
    }

    /**
     * Creates the project's application, which findApplicationInstance then finds.
     */
    public static synchronized JboApplication createApplication(Project project, DtuUIListener listener)
    {
        JboApplication application = new JboApplication(project);
        applications.put(project, application);
        return application;
    }

    public static boolean isJboProject(Project project)
    {
        return false;
    }

    public static boolean isJboProjectNoLoad(Project project)
    {
        return false;
    }

    public static void addJBOLibrariesToProject(Project project)
    {
    }

    public static void addWebLibrariesToProject(Project project)
    {
    }

    public static void addIntermediaLibrariesToProject(Project project)
    {
    }
}
