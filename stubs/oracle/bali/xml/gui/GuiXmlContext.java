// Stand-in for the host's oracle.bali.xml.gui.GuiXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class GuiXmlContext extends XmlContext
{
    /**
     * A new GUI for the usage, over the view that the registered view factories make for it.
     */
    public XmlGui getGui(XmlUsage usage)
    {
        return createGui(createView(usage), usage);
    }

    /**
     * The GUI that the registered GUI factories make for the view; none here.
     */
    protected XmlGui createGui(XmlView view, XmlUsage usage)
    {
        return null;
    }
}
