// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingExplorerGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * Most methods of this stub give null, false or nothing. The host's explorer GUI builds and shows
 * a tree of the XML view; this stub builds no component, has no tree model and gives no icon,
 * title or tooltip for a value.
 */
public class SwingExplorerGui extends XmlGui implements ComponentXmlGui<JComponent>
{
    public SwingExplorerGui(XmlView view)
    {
        super(view);
    }

    public JComponent getComponent()
    {
        return null;
    }

    public ExplorerTreeModel getTreeModel()
    {
        return null;
    }

    public Node getNodeForValue(Object value)
    {
        return null;
    }

    public Icon getIcon(Object value)
    {
        return null;
    }

    public String getTitle(Object value)
    {
        return null;
    }

    public String getTooltip(Object value)
    {
        return null;
    }

    protected boolean showErrorsFolder()
    {
        return false;
    }

    protected JTree createJTree()
    {
        return new JTree();
    }

    public void disposeJTree(JTree tree)
    {
    }

    protected TreeCellRenderer createTreeCellRenderer(JTree tree)
    {
        return tree.getCellRenderer();
    }

    protected void showPopupMenu(MouseEvent event, TreePath clickedPath)
    {
    }
}
