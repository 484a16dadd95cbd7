package oracle.adfdtinternal.model.ide.configurers;

import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.DataControlProjectConfigurer;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Configuring a project for a data control involves adding libraries to the
 * project.  The actual libraries that need to be added to the project
 * depend on the type of data control.
 *
 */
public class WebClientDataControlConfigurer implements DataControlProjectConfigurer
{
  /**
   * This method implements the DataControlProjectConfigurer interface.  This method
   * adds the ADF BC libraries and, if interMedia data types are used in the
   * data control, the interMedia libraries.
   *
   * @see oracle.jbo.dt.jdevx.JdvApplication#addIntermediaLibrariesToProject
   *
   */
  public void configureProject(DataControl dc,Project project)
  {
    // For DataControls that do not use an application module, there are no
    // libraries to add to the project.  E.g., JavaBeans, EJB, etc.
    if (!(dc instanceof JUDTBC4JDataControl))
    {
      return;
    }

    JUDTBC4JDataControl jUDC = (JUDTBC4JDataControl)dc;
    JboAppModule appMod = jUDC != null ? jUDC.getApplicationModule() : null;

    // Without an application module nothing is added, not even the base ADF BC libraries.
    if (appMod != null)
    {
      JdvApplication.addJBOLibrariesToProject(project);
      // This runs after the base libraries are added. The interMedia libraries are only ever an
      // addition on top of them.
      addInterMediaLibrariesIfNeeded(project,appMod);
    }
  }

  /**
   * Examines the view objects configured with the application module and decides whether
   * interMedia libraries need to be added to the project.
   *
   */
  private void addInterMediaLibrariesIfNeeded(Project project, JboAppModule appMod)
  {
    // An empty reference list means no view can use interMedia types, so nothing extra is added.
    ArrayList viewRefs = appMod.getExtendedViewReferenceList();

    boolean interMediaFound = false;

    for (int i = 0; i < viewRefs.size(); i++)
    {
      JboViewReference vref = (JboViewReference)viewRefs.get(i);

      // One view with interMedia types is enough. The loop stops at the first match, so the
      // libraries are added at most once.
      if (vref.getView().containsIntermediaTypes())
      {
        interMediaFound = true;
        break;
      }
    }

    if (interMediaFound)
    {
      JdvApplication.addIntermediaLibrariesToProject(project);
    }
  }
}
