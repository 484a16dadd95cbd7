// Stand-in for the host's oracle.bali.xml.gui.XmlGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;

/**
 * A GUI over a view; it hears the view's model changes through handleModelChangeEvent.
 */
public class XmlGui
{
    private final XmlView _view;

    public XmlGui(XmlView view)
    {
        _view = view;
        if (view != null && view.getBaseModel() != null)
        {
            view.addModelListener(new XmlModelListener()
            {
                public void listenerAttached(XmlModelEvent event)
                {
                }

                public void listenerDetached(XmlModelEvent event)
                {
                }

                public void modelChanged(XmlModelEvent event)
                {
                    handleModelChangeEvent(event);
                }

                public void invalidate(XmlModelEvent event)
                {
                }

                public void noChange(XmlModelEvent event)
                {
                }
            });
        }
    }

    public XmlView getView()
    {
        return _view;
    }

    public GuiXmlContext getGuiContext()
    {
        return _view == null ? null : (GuiXmlContext) _view.getContext();
    }

    /**
     * Adds the listener to the model that this GUI shows.
     */
    public void addModelListener(XmlModelListener listener)
    {
        _view.addModelListener(listener);
    }

    protected void handleModelChangeEvent(XmlModelEvent event)
    {
    }

    protected void handleShown()
    {
    }
}
