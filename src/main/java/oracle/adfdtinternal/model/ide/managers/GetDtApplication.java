/*
 * Runnable that fetches the project's design-time Application through ApplicationManager;
 * getApplication returns null until run has been called.
 */
package oracle.adfdtinternal.model.ide.managers;

import oracle.adfdt.model.objects.Application;
import oracle.ide.model.Project;

class GetDtApplication implements Runnable
{
  public GetDtApplication(Project project)
  {
    super();
    _project = project;
  }

  public void run()
  {
    _application = ApplicationManager.getDTApplication(_project);
  }
  
  public Application getApplication()
  {
    return _application;
  }
  
  private Project _project;
  private Application _application;

}
