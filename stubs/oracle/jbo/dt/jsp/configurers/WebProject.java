// Stand-in for the host's oracle.jbo.dt.jsp.configurers.WebProject, so that this plug-in builds and runs here.
package oracle.jbo.dt.jsp.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectLibraries;

public class WebProject implements ProjectConfigurer
{
    /**
     * Adds the JSP runtime library to the web project.
     */
    public void configureProject(BaseWizardState state, Project project)
    {
        JProjectLibraries.getInstance(project).addLibrary("JSP Runtime");
    }
}
