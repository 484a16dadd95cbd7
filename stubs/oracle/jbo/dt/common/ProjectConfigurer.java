// Stand-in for the host's oracle.jbo.dt.common.ProjectConfigurer, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public interface ProjectConfigurer
{
    void configureProject(BaseWizardState state, Project project);
}
