// Stand-in for the host's oracle.bali.xml.gui.jdev.JDevXmlGuiFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class JDevXmlGuiFactory
{
    public XmlGui createGui(XmlView view, XmlUsage usage)
    {
        return null;
    }
}
