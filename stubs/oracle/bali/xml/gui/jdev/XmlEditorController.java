// Stand-in for the host's oracle.bali.xml.gui.jdev.XmlEditorController, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The host's edit commands on the selection of an active XML editor: cut (17), copy (18),
 * paste (19) and delete (20). A pasted element whose id is taken gets the first free id made of
 * that id and a number.
 */
public class XmlEditorController
{
    static final int CUT = 17;
    static final int COPY = 18;
    static final int PASTE = 19;
    static final int DELETE = 20;

    private static final List<Node> _clipboard = new ArrayList<Node>();

    private final XmlUsage _usage;

    public XmlEditorController(XmlUsage usage)
    {
        _usage = usage;
    }

    public boolean update(IdeAction action, Context context)
    {
        return false;
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
        int id = action.getCommandId();
        XmlGui gui = id >= CUT && id <= DELETE ? getXmlGuiIfActive(context) : null;
        if (gui == null)
        {
            return false;
        }
        List<Node> selected = gui.getView().getSelection().getSelectedNodesList();
        if (selected.isEmpty())
        {
            return true;
        }
        XmlModel model = gui.getGuiContext().getModel();
        model.startTransaction(action.getCommand());
        try
        {
            if (id == CUT || id == COPY)
            {
                _clipboard.clear();
                for (Node node : selected)
                {
                    _clipboard.add(node.cloneNode(true));
                }
            }
            if (id == CUT || id == DELETE)
            {
                model.deleteNodesImpl(selected);
                gui.getView().getSelection().clear();
            }
            if (id == PASTE)
            {
                _paste(gui, selected.get(selected.size() - 1));
            }
            model.commitTransaction();
        }
        catch (XmlCommitException e)
        {
            model.getLogger().warning(e.toString());
        }
        finally
        {
            if (model.isInTransaction())
            {
                model.rollbackTransaction();
            }
        }
        return true;
    }

    protected View getJDevView(Context context)
    {
        return context == null ? null : context.getView();
    }

    /**
     * The GUI of the context's view where it is an XML editor for this controller's usage.
     */
    protected XmlGui getXmlGuiIfActive(Context context)
    {
        View view = getJDevView(context);
        if (view instanceof StandardXmlVisualEditor && ((StandardXmlVisualEditor) view).getUsage() == _usage)
        {
            return ((StandardXmlVisualEditor) view).getCurrentXmlGui();
        }
        return null;
    }

    /**
     * Puts copies of the clipboard's nodes after the selected node, in its parent.
     */
    private static void _paste(XmlGui gui, Node selected)
    {
        Node parent = selected.getParentNode();
        Node before = selected.getNextSibling();
        List<Node> pasted = new ArrayList<Node>();
        for (Node copy : _clipboard)
        {
            Node node = parent.getOwnerDocument() == copy.getOwnerDocument()
                ? copy.cloneNode(true) : parent.getOwnerDocument().importNode(copy, true);
            if (node instanceof Element && ((Element) node).hasAttribute("id"))
            {
                Element element = (Element) node;
                String id = element.getAttribute("id");
                for (int n = 1; _idTaken(parent.getOwnerDocument().getDocumentElement(), id); n++)
                {
                    id = element.getAttribute("id") + n;
                }
                element.setAttribute("id", id);
            }
            parent.insertBefore(node, before);
            pasted.add(node);
        }
        gui.getView().getSelection().set(pasted);
    }

    private static boolean _idTaken(Element root, String id)
    {
        if (id.equals(root.getAttribute("id")))
        {
            return true;
        }
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && _idTaken((Element) child, id))
            {
                return true;
            }
        }
        return false;
    }
}
