// Stand-in for the host's oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;

public class ProjectConfigurer
{
    /**
     * Adds nothing here; the host's configurer adds the libraries to the project.
     */
    public static void addJBOLibrariesToProject(Project project, JboConfigFile configFile, String configName)
    {
    }

    public static void addJBOLibrariesToProject(Project project, JboConfigFile configFile, String configName,
                                                JboApplication app)
    {
    }

    public static String[] getMiddleTierLibrariesList()
    {
        return new String[0];
    }

    public static void addLibs(Project project, String[] libraries)
    {
    }
}
