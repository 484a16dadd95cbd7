// Stand-in for the host's oracle.bali.xml.model.XmlViewFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

public class XmlViewFactory
{
    public XmlView createView(XmlModel model, XmlUsage usage)
    {
        return null;
    }
}
