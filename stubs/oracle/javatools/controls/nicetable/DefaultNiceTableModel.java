// Stand-in for the host's oracle.javatools.controls.nicetable.DefaultNiceTableModel, so that this plug-in builds and runs here.
package oracle.javatools.controls.nicetable;

import javax.swing.table.AbstractTableModel;

public abstract class DefaultNiceTableModel extends AbstractTableModel
{
}
