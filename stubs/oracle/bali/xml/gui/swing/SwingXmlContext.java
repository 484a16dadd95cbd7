// Stand-in for the host's oracle.bali.xml.gui.swing.SwingXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing;

import java.awt.Component;

import oracle.bali.xml.gui.GuiXmlContext;

public class SwingXmlContext extends GuiXmlContext
{
    public Component getRootDocumentUIComponent()
    {
        return null;
    }
}
