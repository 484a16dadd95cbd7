// Stand-in for the host's oracle.bali.xml.gui.XmlGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;

public class XmlGui
{
    private final XmlView _view;
    private final List<XmlModelListener> _listeners = new ArrayList<XmlModelListener>();

    public XmlGui(XmlView view)
    {
        _view = view;
    }

    public XmlView getView()
    {
        return _view;
    }

    public GuiXmlContext getGuiContext()
    {
        return null;
    }

    public void addModelListener(XmlModelListener listener)
    {
        _listeners.add(listener);
    }

    protected void handleModelChangeEvent(XmlModelEvent event)
    {
    }

    protected void handleShown()
    {
    }
}
