// Stand-in for the host's oracle.jbo.dt.common.controls.RefTableCellRenderer, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

import javax.swing.table.DefaultTableCellRenderer;

public class RefTableCellRenderer extends DefaultTableCellRenderer
{
}
