/*
 * Controller for the embedded page-definition editor usage; it returns an XML GUI only when the
 * active IDE view is the page definition overview editor and that view's current GUI is a page
 * definition editor GUI.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.client;

import oracle.adfdtinternal.model.ide.xmled.BaseXmlEditorController;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionEditorGui;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView;
import oracle.ide.Context;
import oracle.ide.view.View;

public class PageDefinitionEmbeddedController extends BaseXmlEditorController
{

    public PageDefinitionEmbeddedController()
    {
        super(Constants.USAGE_PAGEDEF_EDITOR_EMBEDDED);
    }

    /**
     * Determine if a pagedef editor is the active view.
     * 
     * Return its GUI or null if not a pagedefeditor.
     */
    protected XmlGui getXmlGuiIfActive(Context ide_context)
    {
        View ide_view = getJDevView(ide_context);

        if (ide_view instanceof PageDefinitionOverviewEditor)
        {
            XmlGui gui = ((XmlGuiHostedJDevView) ide_view).getCurrentXmlGui();
            if (gui instanceof PageDefinitionEditorGui)
            {
                JDevXmlContext context_from_ide = JDevXmlContext.getXmlContext(ide_context);
                // The returned GUI is the active GUI of the XML context, not the one just
                // type-checked, so it can differ from the view's current GUI.
                gui = context_from_ide.getActiveGui();
                return gui;
            }
        }
        // Any other view type, or any other GUI type, gives null.
        return null;
    }
}
