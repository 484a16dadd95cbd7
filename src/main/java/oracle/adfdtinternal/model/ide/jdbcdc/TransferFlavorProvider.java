/*
 * Supplies the flavors that a table-node drag offers, and builds its transfer data from an array
 * of relation nodes.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.db.model.DBObjectNode;

public interface TransferFlavorProvider {
    public Object getTransferData(DBObjectNode[] relNodesArray);
    public DataFlavor[] getTransferDataFlavors();
    public boolean isDataFlavorSupported(DataFlavor flavor);
    public String getSelectedTableName();
}
