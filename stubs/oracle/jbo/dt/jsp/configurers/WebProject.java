// Stand-in for the host's oracle.jbo.dt.jsp.configurers.WebProject, so that this plug-in builds and runs here.
package oracle.jbo.dt.jsp.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public class WebProject implements ProjectConfigurer
{
    public void configureProject(BaseWizardState state, Project project)
    {
    }
}
