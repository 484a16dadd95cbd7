// Stand-in for the host's oracle.ide.db.DBObjectTransferable, so that this plug-in builds and runs here.
package oracle.ide.db;

import java.awt.datatransfer.DataFlavor;

public class DBObjectTransferable
{
    public static DataFlavor getDataFlavor(String type)
    {
        return null;
    }
}
