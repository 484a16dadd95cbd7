// Stand-in for the host's oracle.jbo.dt.common.ProjectManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ProjectManager
{
    public static void addWeblogicApplicationXML(Workspace workspace)
    {
    }

    public static void addMBeanListenersToWebApp(Workspace workspace, Project project)
    {
    }

    public static void addBC4JMBeanListenerToWebApp(Workspace workspace, Project project)
    {
    }

    public static boolean isStrutsProject(Project project)
    {
        return false;
    }

    public static boolean containsWebXml(Project project)
    {
        return false;
    }
}
