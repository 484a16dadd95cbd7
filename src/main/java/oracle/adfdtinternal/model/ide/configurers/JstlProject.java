/*
 * Runs the HttpProject web setup, then adds web libraries to the project and the first JSP tag
 * library with prefix "c" to the document open in the current XML editor. By returning "jsp" from
 * getControllerServletName, it makes the base setup map ADFBindingFilter to the jsp servlet as
 * well as to the JSP URL patterns.
 */
package oracle.adfdtinternal.model.ide.configurers;

import javax.swing.JOptionPane;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

public class JstlProject  extends HttpProject {
    @Override
    public void configureProject(BaseWizardState context, oracle.ide.model.Project clientProject)
    {
        // The follow-up steps sit in finally, so they run even when the base setup throws a
        // runtime exception; that exception still propagates afterwards.
        try
        {
            super.configureProject(context,clientProject);
        }
        finally
        {
            // The WAR is named after the configured project: a label "my.app" gives "my_app_War".
            Project clientProj = clientProject;
            String sBaseProjectName = clientProj.getShortLabel().replace('.','_');
            String sWarFileName = sBaseProjectName+"_War";
            configureWebAppProject(context,clientProject,sWarFileName);
            
            JspLibrary jstlLib = 
                JspLibraryManager.getInstance().getFirstLibraryFromPrefix("c");
            
            // The tag library goes into the current editor's document through its context, which
            // must be a JDevXmlContext.
            JDevXmlContext context2 = (JDevXmlContext)XmlEditingUtils.getCurrentModel().getContext();

            if (jstlLib != null) {

                // add the tag library using the current editor's context
                try {
                  WebDocumentUtil.addTagLibrary(jstlLib, context2);
                  
                }
                catch (Throwable t) {
    
                  LogUtil.getLogger().throwing(this.getClass().getName(),
                                               "configureProject",
                                               t);
                  t.printStackTrace();
                }
            } else {
    
                // A missing "c" library only logs a warning.
                LogUtil.getLogger().warning(this.getClass().getName(),
                                            "configureProject",
                                            "dummy");
    
            }
        }
    }

  /**
  * Adds the web libraries to clientProject; shows an error dialog on failure.
  *
  * @param context
  * @param clientProject
  */
  public static void configureWebAppProject(BaseWizardState context, oracle.ide.model.Project clientProject, String sWarFileName)
  {
    // A failure is shown to the user as a message dialog titled from the resource bundle and ends
    // the method; it is not rethrown.
    try
    {
        JdvApplication.addWebLibrariesToProject(clientProject);
    } catch (Exception ex)
    {
      JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(),
                                          Res.getString(Res.ERR_TITLE),
                                          JOptionPane.INFORMATION_MESSAGE);

      return;
    }

  }
  /**
   * Makes HttpProject map ADFBindingFilter to the servlet named "jsp" when no such mapping exists.
   */
  @Override
    protected String getControllerServletName() {
        return "jsp";
    }

}
