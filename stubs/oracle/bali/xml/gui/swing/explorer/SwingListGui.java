// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingListGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.gui.swing.ContextMenuListener;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A list of the elements that the view shows, each by its id (or its name); selecting one selects
 * it in the model, and the right mouse button shows its context menu. The list follows the model's
 * structure changes.
 */
public class SwingListGui extends XmlGui implements ComponentXmlGui<JList>
{
    private final DefaultListModel _listModel = new DefaultListModel();
    private final List<Node> _highlighted = new ArrayList<Node>();
    private JList _list;

    public SwingListGui(XmlView view)
    {
        super(view);
    }

    public JList getComponent()
    {
        if (_list == null)
        {
            _fill();
            _list = new JList(_listModel);
            _list.setCellRenderer(new DefaultListCellRenderer()
            {
                @Override
                public Component getListCellRendererComponent(JList list, Object value, int index,
                                                              boolean selected, boolean focused)
                {
                    return super.getListCellRendererComponent(list, _label((Node) value), index, selected,
                                                              focused);
                }
            });
            _list.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    Object selected = _list.getSelectedValue();
                    if (!e.getValueIsAdjusting() && selected != null)
                    {
                        getView().getSelection().set((Node) selected);
                    }
                }
            });
            _list.addMouseListener(new ContextMenuListener(_list, this));
        }
        return _list;
    }

    public ListModel getListModel()
    {
        getComponent();
        return _listModel;
    }

    public Node getNodeForIndex(int index)
    {
        return index < 0 || index >= _listModel.getSize() ? null : (Node) _listModel.getElementAt(index);
    }

    public void setHighlightedNodes(List<Node> nodes)
    {
        _highlighted.clear();
        _highlighted.addAll(nodes);
        if (_list != null)
        {
            _list.repaint();
        }
    }

    public Set<Rectangle> getHighlightedRectangles()
    {
        Set<Rectangle> rectangles = new LinkedHashSet<Rectangle>();
        for (Node node : _highlighted)
        {
            int index = _listModel.indexOf(node);
            Rectangle bounds = _list == null || index < 0 ? null : _list.getCellBounds(index, index);
            if (bounds != null)
            {
                rectangles.add(bounds);
            }
        }
        return rectangles;
    }

    protected boolean showErrorsFolder()
    {
        return false;
    }

    @Override
    protected void handleModelChangeEvent(XmlModelEvent event)
    {
        if (event.isDomTreeChanged())
        {
            _fill();
        }
    }

    private void _fill()
    {
        _listModel.clear();
        TreeTraversal traversal = getView().getTreeTraversal();
        Node first = traversal.getFirstChild(getView().getDocument());
        for (Node node : traversal.allNodes(first))
        {
            if (node instanceof Element)
            {
                _listModel.addElement(node);
            }
        }
    }

    private static String _label(Node node)
    {
        String id = node instanceof Element ? ((Element) node).getAttribute("id") : "";
        return id.length() > 0 ? id : node.getNodeName();
    }
}
