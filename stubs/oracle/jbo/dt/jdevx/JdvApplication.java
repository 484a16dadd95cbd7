// Stand-in for the host's oracle.jbo.dt.jdevx.JdvApplication, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jdeveloper.model.JProjectLibraries;

public class JdvApplication
{
    private static final Map<Project, JboApplication> applications = new HashMap<Project, JboApplication>();

    /**
     * The project's application: the one created for it, or, for a project whose source path holds
     * application modules, one made (and announced to the instance listeners) on first call.
     */
    public static JboApplication findApplicationInstance(Project project)
    {
        JboApplication application;
        synchronized (JdvApplication.class)
        {
            application = applications.get(project);
            if (application != null || project == null)
            {
                return application;
            }
            application = new JboApplication(project);
            if (application.getAppModuleNames().isEmpty())
            {
                return null;
            }
            applications.put(project, application);
        }
        JboApplication.fireInstanceAdded(application);
        return application;
    }

    /**
     * Creates the project's application, which findApplicationInstance then finds.
     */
    public static JboApplication createApplication(Project project, DtuUIListener listener)
    {
        JboApplication application = new JboApplication(project);
        synchronized (JdvApplication.class)
        {
            applications.put(project, application);
        }
        JboApplication.fireInstanceAdded(application);
        return application;
    }

    public static boolean isJboProject(Project project)
    {
        return findApplicationInstance(project) != null;
    }

    public static boolean isJboProjectNoLoad(Project project)
    {
        return isJboProject(project);
    }

    /**
     * Adds the business components runtime library to the project.
     */
    public static void addJBOLibrariesToProject(Project project)
    {
        JProjectLibraries.getInstance(project).addLibrary("BC4J Runtime");
    }

    /**
     * Adds the JSP runtime library, for web clients, to the project.
     */
    public static void addWebLibrariesToProject(Project project)
    {
        JProjectLibraries.getInstance(project).addLibrary("JSP Runtime");
    }

    /**
     * Adds the interMedia library, for business components with interMedia types, to the project.
     */
    public static void addIntermediaLibrariesToProject(Project project)
    {
        JProjectLibraries.getInstance(project).addLibrary("BC4J interMedia");
    }
}
