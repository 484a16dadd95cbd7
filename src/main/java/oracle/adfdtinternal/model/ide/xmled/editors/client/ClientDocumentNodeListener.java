package oracle.adfdtinternal.model.ide.xmled.editors.client;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

/**
 * Registered by the overview editor on a JSP model that has no page definition, so that later
 * edits can map the page to one.
 */
public class ClientDocumentNodeListener implements XmlModelListener
{

    private PageDefinitionOverviewEditor _editor;

    public ClientDocumentNodeListener(PageDefinitionOverviewEditor editor)
    {
        _editor = editor;
    }

    /**
     * {@inheritDoc}
     * 
     * This class ignores this event.
     */
    public void listenerAttached(XmlModelEvent e)
    {
    }

    /**
     * {@inheritDoc}
     * 
     * This class ignores this event.
     */
    public void invalidate(XmlModelEvent evt)
    {
    }

    /**
     * Updates the context of the editor when the DOM structure of the
     * model has changed.
     * {@inheritDoc}
     */
    public void modelChanged(XmlModelEvent evt)
    {
        if (evt.isDomStructureChanged())
        {
            XmlModel model = evt.getModel();
            // Assumes the model's context is a JDevXmlContext. The editor decides whether the new
            // context needs a switch.
            JDevXmlContext ctx = (JDevXmlContext) model.getContext();
            _editor.updateContextIfNecessary(ctx.createContext());
        }
    }

    /**
     * {@inheritDoc}
     * 
     * This class ignores this event.
     */
    public void noChange(XmlModelEvent evt)
    {
    }

    /**
     * {@inheritDoc}
     * 
     * This class ignores this event.
     */
    public void listenerDetached(XmlModelEvent evt)
    {
    }

}
