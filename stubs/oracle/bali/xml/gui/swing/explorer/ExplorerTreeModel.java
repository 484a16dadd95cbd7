// Stand-in for the host's oracle.bali.xml.gui.swing.explorer.ExplorerTreeModel, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.explorer;

import javax.swing.tree.TreePath;

import org.w3c.dom.Node;

public class ExplorerTreeModel
{
    public TreePath getPathForDomElement(Node node)
    {
        return null;
    }
}
