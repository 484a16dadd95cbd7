// Stand-in for the host's oracle.javatools.datatransfer.ExtendedTransferable, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Collection;

public interface ExtendedTransferable extends Transferable
{
    Collection<TransferDataInfo> getDataInfos(DataFlavor flavor);
}
