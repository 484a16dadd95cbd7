package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table cell as a combo box that offers the given items and shows the cell's value.
 */
class ComboboxCellRenderer extends JComboBox implements TableCellRenderer
{
  public ComboboxCellRenderer(Object[] items)
  {
    super(items);
  }

  /**
   * The value is shown as it is, by its text, whether or not it is one of the items.
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    if (isSelected)
    {
      setForeground(table.getSelectionForeground());
      setBackground(table.getSelectionBackground());
    }
    else
    {
      setForeground(table.getForeground());
      setBackground(table.getBackground());
    }
    setFont(table.getFont());
    getModel().setSelectedItem(value);
    return this;
  }
}
