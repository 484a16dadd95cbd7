// Stand-in for the host's oracle.jdeveloper.tree.TreeSelectKeyAdapter, so that this plug-in builds and runs here.
package oracle.jdeveloper.tree;

import java.awt.event.KeyAdapter;

import javax.swing.JTree;

public class TreeSelectKeyAdapter extends KeyAdapter
{
    private final JTree _tree;

    public TreeSelectKeyAdapter(JTree tree)
    {
        _tree = tree;
    }
}
