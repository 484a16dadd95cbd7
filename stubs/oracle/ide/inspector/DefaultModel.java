// Stand-in for the host's oracle.ide.inspector.DefaultModel, so that this plug-in builds and runs here.
package oracle.ide.inspector;

import java.beans.PropertyEditor;
import javax.swing.table.AbstractTableModel;

public class DefaultModel extends AbstractTableModel
{
    private final Object object;

    public DefaultModel(Object object)
    {
        this.object = object;
    }

    public int getRowCount()
    {
        return 0;
    }

    public int getColumnCount()
    {
        return 0;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    public PropertyEditor getPropertyEditor(int rowIndex)
    {
        return null;
    }
}
