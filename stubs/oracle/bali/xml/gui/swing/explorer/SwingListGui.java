// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.SwingListGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.JList;
import javax.swing.ListModel;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

public class SwingListGui extends XmlGui implements ComponentXmlGui<JList>
{
    public SwingListGui(XmlView view)
    {
        super(view);
    }

    public JList getComponent()
    {
        return null;
    }

    public ListModel getListModel()
    {
        return null;
    }

    public Node getNodeForIndex(int index)
    {
        return null;
    }

    public void setHighlightedNodes(List<Node> nodes)
    {
    }

    public Set<Rectangle> getHighlightedRectangles()
    {
        return Collections.emptySet();
    }

    protected boolean showErrorsFolder()
    {
        return false;
    }
}
