// Stand-in for the host's oracle.javatools.controls.nicetable.NiceTable, so that this plug-in builds and runs here.
package oracle.javatools.controls.nicetable;

import javax.swing.JTable;

public class NiceTable extends JTable
{
}
