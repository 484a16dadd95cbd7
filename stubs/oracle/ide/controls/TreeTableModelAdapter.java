// Stand-in for the host's oracle.ide.controls.TreeTableModelAdapter, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

public class TreeTableModelAdapter extends AbstractTableModel
{
    private final TreeTableModel treeTableModel;
    private final JTree tree;

    public TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree)
    {
        this.treeTableModel = treeTableModel;
        this.tree = tree;
    }

    public int getColumnCount()
    {
        return treeTableModel.getColumnCount();
    }

    @Override
    public String getColumnName(int column)
    {
        return treeTableModel.getColumnName(column);
    }

    @Override
    public Class getColumnClass(int column)
    {
        return treeTableModel.getColumnClass(column);
    }

    public int getRowCount()
    {
        return tree.getRowCount();
    }

    protected Object nodeForRow(int row)
    {
        TreePath path = tree.getPathForRow(row);
        return path == null ? null : path.getLastPathComponent();
    }

    public Object getValueAt(int row, int column)
    {
        return treeTableModel.getValueAt(nodeForRow(row), column);
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        return treeTableModel.isCellEditable(nodeForRow(row), column);
    }

    @Override
    public void setValueAt(Object value, int row, int column)
    {
        treeTableModel.setValueAt(value, nodeForRow(row), column);
    }
}
