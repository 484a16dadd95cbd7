// Stand-in for the host's oracle.bali.xml.model.event.XmlModelAdapter, so that this plug-in builds and runs here.
package oracle.bali.xml.model.event;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

public class XmlModelAdapter implements XmlModelListener
{
    public void listenerAttached(XmlModelEvent event)
    {
    }

    public void listenerDetached(XmlModelEvent event)
    {
    }

    public void modelChanged(XmlModelEvent event)
    {
    }

    public void invalidate(XmlModelEvent event)
    {
    }

    public void noChange(XmlModelEvent event)
    {
    }
}
