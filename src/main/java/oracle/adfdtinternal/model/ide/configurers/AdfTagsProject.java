/*
 * Runs the inherited web project setup, then adds the first JSP tag library with prefix "adf" to
 * the document open in the current XML editor.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jbo.dt.jsp.configurers.WebProject;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

public class AdfTagsProject  extends WebProject {

    @Override
    public void configureProject(BaseWizardState context, Project clientProject)
    {
        
        super.configureProject(context,clientProject);

        JspLibrary jstlLib = 
            JspLibraryManager.getInstance().getFirstLibraryFromPrefix("adf");
        
        // The target document comes from the current editor's model, not from clientProject, and
        // its context must be a JDevXmlContext for the cast.
        XmlModel model =  XmlEditingUtils.getCurrentModel();
        JDevXmlContext context2 = (JDevXmlContext)model.getContext();

        if (jstlLib != null) {

            // add the tag library using the current editor's context
            try {
              WebDocumentUtil.addTagLibrary(jstlLib, context2);
            } 
            catch (Throwable t) 
            {
                LogUtil.getLogger().throwing(this.getClass().getName(), "configureProject", t);
                t.printStackTrace();
            }
        } 
        else 
        {
            // When no library with prefix "adf" is registered, only a warning is logged.
            LogUtil.getLogger().warning(this.getClass().getName(), "configureProject", "dummy");

        }
    }
}
