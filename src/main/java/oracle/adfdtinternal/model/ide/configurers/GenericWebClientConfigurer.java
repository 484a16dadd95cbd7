/*
 * Runs the HttpProject web setup, adds the BC4J HTML library, and then adds the first JSP tag
 * library with prefix "adf" to the document open in the current XML editor.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

/**
 *  Configurer that adds the BC4J HTML library and the adf tag library.
 *
 **/ 
public class GenericWebClientConfigurer extends HttpProject
{
    public GenericWebClientConfigurer( )
    {
    }

    /**
     *  @param context  BaseWizardState
     *  @param clientProject Project to configure
     */
    @Override
    public void configureProject(BaseWizardState context, Project clientProject)
    {
        // Adds internal libraries to the HttpProject.
        super.configureProject(context,clientProject);

        // Library names are resolved by JProjectUtil against the IDE's library definitions.
        String[] sLibs = { "BC4J HTML" };
        JProjectUtil.addLibraries(clientProject, sLibs);

        JspLibrary jstlLib = 
            JspLibraryManager.getInstance().getFirstLibraryFromPrefix("adf");

        // The tag library is added through the current editor's model context, so the change lands
        // in whichever document that editor holds, not one chosen from clientProject.
        JDevXmlContext context2 = (JDevXmlContext)XmlEditingUtils.getCurrentModel().getContext();

        if (jstlLib != null) {

            // add the tag library using the current editor's context
            try {
              // The add happens only when a library with prefix "adf" was found.
              WebDocumentUtil.addTagLibrary(jstlLib, context2);
              
            } catch (Throwable t) {

              LogUtil.getLogger().throwing(this.getClass().getName(),
                                           "configureProject",
                                           t);
              t.printStackTrace();
            }
        } else {

            // A missing "adf" library is reported only as a warning.
            LogUtil.getLogger().warning(this.getClass().getName(),
                                        "configureProject",
                                        "dummy");

        }
    }
}
