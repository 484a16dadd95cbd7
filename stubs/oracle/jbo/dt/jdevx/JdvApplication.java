// Stand-in for the host's oracle.jbo.dt.jdevx.JdvApplication, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUIListener;

public class JdvApplication
{
    public static JboApplication findApplicationInstance(Project project)
    {
        return null;
    }

    public static JboApplication createApplication(Project project, DtuUIListener listener)
    {
        return null;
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
