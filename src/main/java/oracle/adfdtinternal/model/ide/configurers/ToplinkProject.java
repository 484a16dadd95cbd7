package oracle.adfdtinternal.model.ide.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectUtil;

/**
 * This configurer adds Toplink library to project classpath.
 * 
 */
public class ToplinkProject implements ProjectConfigurer
{
  /**
     * Configure the project libary being created
     * @see oracle.jbo.dt.common.ProjectConfigurer#configureProject(BaseWizardState state, Project project)
     */
  public void configureProject(BaseWizardState state, Project project)
  {
    // These are library names, not class names. Both are passed as they stand to
    // JProjectUtil.addLibraries for this project in a single call.
    String[] sLibs = { "TopLink", "ADF Model Generic Runtime" };
    JProjectUtil.addLibraries(project,sLibs);
  }
}
