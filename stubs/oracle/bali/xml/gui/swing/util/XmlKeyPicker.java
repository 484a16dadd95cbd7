// Stand-in for the host's oracle.bali.xml.gui.swing.util.XmlKeyPicker, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.util;

import java.awt.Component;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

public class XmlKeyPicker
{
    public static XmlKey runDialog(Component parent, String title, String helpTopic, Map keysByCategory, XmlView view,
                                   String initialCategory)
    {
        return null;
    }
}
