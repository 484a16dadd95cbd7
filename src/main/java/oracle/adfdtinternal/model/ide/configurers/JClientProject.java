/*
 * Overrides the inherited client setup with an empty method, so configuring a project through this
 * class adds no libraries.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public class JClientProject extends AdfClientProject
{
    @Override
    public void configureProject(BaseWizardState context, Project clientProject)
    {
    }
}
