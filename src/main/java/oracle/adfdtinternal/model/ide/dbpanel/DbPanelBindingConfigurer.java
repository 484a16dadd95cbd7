package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.model.Project;

/**
 * An object for doing extra configuration of a project prior to
 * committing changes.
 */
public interface DbPanelBindingConfigurer
{
   
  /**
   * Gives the project an opportunity to be configured for the given
   * ControlBinding.
   * @param prj Project that is a candidate for configuration
   * @param binding ControlBinding node used for create/update logic
   */
  public void configureProject(Project prj, ControlBinding binding);
  
  /**
   * Commits pending changes
   */
  public void commitChanges();
  

}
