// Stand-in for the host's oracle.bali.xml.model.event.XmlModelAdapter, so that this plug-in builds and runs here.
package oracle.bali.xml.model.event;

public class XmlModelAdapter
{
}
