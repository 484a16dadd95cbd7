// Stand-in for the host's oracle.bali.xml.gui.jdev.XmlController, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.ContextMenu;

public class XmlController
{
    private static final List<XmlEditorController> _controllers = new ArrayList<XmlEditorController>();

    public static void registerXmlController(XmlEditorController controller, ContextMenu contextMenu)
    {
        synchronized (_controllers)
        {
            _controllers.add(controller);
        }
    }
}
