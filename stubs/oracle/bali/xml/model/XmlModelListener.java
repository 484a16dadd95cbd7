// Stand-in for the host's oracle.bali.xml.model.XmlModelListener, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

public interface XmlModelListener
{
    void listenerAttached(XmlModelEvent event);

    void listenerDetached(XmlModelEvent event);

    void modelChanged(XmlModelEvent event);

    void invalidate(XmlModelEvent event);

    void noChange(XmlModelEvent event);
}
