// Stand-in for the host's oracle.bali.xml.gui.jdev.XmlController, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Hands the host's edit commands (cut, copy, paste, delete) to the registered XML editor
 * controllers, ahead of the commands' other controllers; each acts only where its editor is the
 * current one.
 */
public class XmlController implements Controller
{
    private static final int[] EDIT_COMMANDS =
        { XmlEditorController.CUT, XmlEditorController.COPY, XmlEditorController.PASTE, XmlEditorController.DELETE };
    private static final List<XmlEditorController> _controllers = new ArrayList<XmlEditorController>();
    private static final XmlController _router = new XmlController();

    public static void registerXmlController(XmlEditorController controller, ContextMenu contextMenu)
    {
        synchronized (_controllers)
        {
            if (_controllers.isEmpty())
            {
                for (int id : EDIT_COMMANDS)
                {
                    IdeAction.find(id).addControllerFirst(_router);
                }
            }
            _controllers.add(controller);
        }
    }

    public boolean update(IdeAction action, Context context)
    {
        for (XmlEditorController controller : _registered())
        {
            if (controller.update(action, context))
            {
                return true;
            }
        }
        return false;
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
        for (XmlEditorController controller : _registered())
        {
            if (controller.handleEvent(action, context))
            {
                return true;
            }
        }
        return false;
    }

    private static List<XmlEditorController> _registered()
    {
        synchronized (_controllers)
        {
            return new ArrayList<XmlEditorController>(_controllers);
        }
    }
}
