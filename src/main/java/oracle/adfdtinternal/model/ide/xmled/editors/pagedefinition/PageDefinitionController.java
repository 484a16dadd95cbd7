/*
 * Editor controller for the page definition editor usage. It reports an active XmlGui only when
 * the IDE view is a PageDefinitionModelessEditor showing a PageDefinitionEditorGui, and returns
 * null in every other case, including any exception.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import oracle.adfdtinternal.model.ide.xmled.BaseXmlEditorController;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView;
import oracle.ide.Context;
import oracle.ide.view.View;

public class PageDefinitionController extends BaseXmlEditorController {

    /*
     * PageDefinition Controller
     */
    public PageDefinitionController() {
        super(Constants.USAGE_PAGEDEF_EDITOR);
    }

    /**
     * only false positive check
     * 
     * @return Active XmlGui
     */
    @Override
    protected XmlGui getXmlGuiIfActive(Context ideContext) {

        try{
            
            View ideView = getJDevView(ideContext);
    
            if(false == (ideView instanceof PageDefinitionModelessEditor)) {
                return null;
            }

    
            XmlGui ideViewGui = ((XmlGuiHostedJDevView)ideView).getCurrentXmlGui();
            
            if(false == (ideViewGui instanceof PageDefinitionEditorGui)) {
                return null;
            }

            JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
            // The returned gui is the XML context's active gui, not ideViewGui; the two type
            // checks above only decide whether anything is returned at all.
            return xmlContext.getActiveGui();
            
        } catch(Throwable ignore)  {
            // ignoring exception
            return null;
        }

    }

}
