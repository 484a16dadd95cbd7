// Stand-in for the host's oracle.bali.xml.gui.swing.ContextMenuListener, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.EditorManager;

import org.w3c.dom.Node;

/**
 * The context menu of an XML GUI's component: on the popup trigger it selects the list or table row
 * under the mouse and shows the host's editor context menu (the items its listeners add for the
 * current editor) followed by the actions that the metadata's action provider gives for the
 * selected node; off a row, for the document's root element.
 */
public class ContextMenuListener extends MouseAdapter
{
    private final JComponent _component;
    private final XmlGui _gui;

    public ContextMenuListener(JComponent component, XmlGui gui)
    {
        _component = component;
        _gui = gui;
    }

    @Override
    public void mousePressed(MouseEvent event)
    {
        _show(event);
    }

    @Override
    public void mouseReleased(MouseEvent event)
    {
        _show(event);
    }

    private void _show(final MouseEvent event)
    {
        if (!event.isPopupTrigger())
        {
            return;
        }
        final boolean onRow = _selectRowAt(event.getPoint());
        // A table hands its selection to the model later on the event thread, so the menu is made after.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ContextMenu menu = _prepare(onRow);
                if (menu.getPopupMenu().getComponentCount() > 0)
                {
                    menu.getPopupMenu().show(event.getComponent(), event.getX(), event.getY());
                }
            }
        });
    }

    private boolean _selectRowAt(Point point)
    {
        if (_component instanceof JList)
        {
            JList list = (JList) _component;
            int index = list.locationToIndex(point);
            Rectangle bounds = index < 0 ? null : list.getCellBounds(index, index);
            if (bounds == null || !bounds.contains(point))
            {
                return false;
            }
            if (!list.isSelectedIndex(index))
            {
                list.setSelectedIndex(index);
            }
            return true;
        }
        if (_component instanceof JTable)
        {
            JTable table = (JTable) _component;
            int row = table.rowAtPoint(point);
            if (row < 0)
            {
                return false;
            }
            if (!table.isRowSelected(row))
            {
                table.setRowSelectionInterval(row, row);
            }
            return true;
        }
        return false;
    }

    private ContextMenu _prepare(boolean onRow)
    {
        XmlModel model = _gui.getView().getBaseModel();
        Node node = onRow ? model.getSelection().getFirstSelectedNode() : null;
        if (node == null)
        {
            node = model.getDocument().getDocumentElement();
        }
        Context context = _gui.getGuiContext() instanceof JDevXmlContext
            ? ((JDevXmlContext) _gui.getGuiContext()).createContext() : new Context();
        context.setView(EditorManager.getEditorManager().getCurrentEditor());
        ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
        menu.prepareShow(context);
        for (Object action : model.getXmlMetadataResolver().getContextualActions(node))
        {
            menu.add(new JMenuItem((Action) action));
        }
        return menu;
    }
}
