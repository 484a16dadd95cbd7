// Stand-in for the host's oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;

public interface XmlGuiHostedJDevView
{
    XmlGui getCurrentXmlGui();
}
