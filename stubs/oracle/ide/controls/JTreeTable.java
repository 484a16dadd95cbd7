// Stand-in for the host's oracle.ide.controls.JTreeTable, so that this plug-in builds and runs here.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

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

    /**
     * The tree column's tree is no child of the table, so it is brought up to date here too: its
     * rows are laid out anew from its model, with the nodes added since; a hidden root shows its
     * children.
     */
    @Override
    public void updateUI()
    {
        super.updateUI();
        if (tree != null)
        {
            tree.updateUI();
            if (!tree.isRootVisible())
            {
                tree.expandPath(new TreePath(tree.getModel().getRoot()));
            }
        }
    }

    public static class TreeTableCellRenderer extends JTree implements TableCellRenderer
    {
        protected final JTreeTable treeTable;

        /** The row that the tree paints next: its own row of the tree. */
        private int visibleRow;

        public TreeTableCellRenderer(JTreeTable treeTable, TreeModel model)
        {
            super(model);
            this.treeTable = treeTable;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column)
        {
            visibleRow = row;
            return this;
        }

        @Override
        public void paint(Graphics g)
        {
            Rectangle bounds = getRowBounds(visibleRow);
            g.translate(0, bounds == null ? 0 : -bounds.y);
            super.paint(g);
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
