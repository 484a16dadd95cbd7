// Stand-in for the host's oracle.bali.xml.gui.GuiXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;

public class GuiXmlContext extends XmlContext
{
    public XmlGui getGui(XmlUsage usage)
    {
        return null;
    }
}
