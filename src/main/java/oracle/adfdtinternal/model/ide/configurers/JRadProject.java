/*
 * Replaces the inherited library list with just the JRad Runtime library, added through the
 * project's JProjectLibraries instance.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectLibraries;

public class JRadProject extends AdfClientProject
{
    @Override
    public void configureProject(BaseWizardState context, Project clientProject)
    {
        JProjectLibraries libs = JProjectLibraries.getInstance(clientProject);
        libs.addLibrary("JRad Runtime");
    }
}
