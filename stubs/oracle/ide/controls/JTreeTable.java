// Stand-in for the host's oracle.ide.controls.JTreeTable, so that this plug-in builds and runs here.
package oracle.ide.controls;

import java.awt.Component;
import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeModel;

public class JTreeTable extends JTable
{
    protected TreeTableCellRenderer tree;

    public JTreeTable(TreeTableModel treeTableModel)
    {
        tree = new TreeTableCellRenderer(this, treeTableModel);
        super.setModel(new TreeTableModelAdapter(treeTableModel, tree));
        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor(this));
    }

    public JTree getTree()
    {
        return tree;
    }

    public static class TreeTableCellRenderer extends JTree implements TableCellRenderer
    {
        protected final JTreeTable treeTable;

        public TreeTableCellRenderer(JTreeTable treeTable, TreeModel model)
        {
            super(model);
            this.treeTable = treeTable;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column)
        {
            return this;
        }
    }

    public static class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
    {
        private final JTreeTable treeTable;

        public TreeTableCellEditor(JTreeTable treeTable)
        {
            this.treeTable = treeTable;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                                                     int column)
        {
            return treeTable.getTree();
        }

        public Object getCellEditorValue()
        {
            return null;
        }
    }

    public static class JCellEditorTextField extends JTextField
    {
    }
}
