/*
 * Configures a client project by adding the ADF Model Runtime and MDS Runtime libraries through
 * JProjectUtil.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectUtil;

public class AdfClientProject implements ProjectConfigurer
{
    @Override
    public void configureProject(BaseWizardState context, Project clientProject)
    {
        String[] sLibs = { "ADF Model Runtime", "MDS Runtime" };
        JProjectUtil.addLibraries(clientProject, sLibs);
    }
}
