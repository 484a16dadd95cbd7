// Stand-in for the host's oracle.javatools.datatransfer.AugmentableTransferable, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AugmentableTransferable implements ExtendedTransferable
{
    private final Transferable _original;

    private final List<TransferDataInfo> _infos = new ArrayList<TransferDataInfo>();

    public AugmentableTransferable(Transferable original)
    {
        _original = original;
    }

    public void augment(TransferDataInfo info)
    {
        _infos.add(info);
    }

    public List<TransferDataInfo> getDataInfos(DataFlavor flavor)
    {
        List<TransferDataInfo> found = new ArrayList<TransferDataInfo>();
        for (TransferDataInfo info : _infos)
        {
            if (flavor != null && flavor.equals(info.getDataFlavor()))
            {
                found.add(info);
            }
        }
        return found;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        Set<DataFlavor> flavors = new LinkedHashSet<DataFlavor>();
        for (TransferDataInfo info : _infos)
        {
            flavors.add(info.getDataFlavor());
        }
        if (_original != null)
        {
            for (DataFlavor flavor : _original.getTransferDataFlavors())
            {
                flavors.add(flavor);
            }
        }
        return flavors.toArray(new DataFlavor[flavors.size()]);
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return !getDataInfos(flavor).isEmpty() ||
               (_original != null && _original.isDataFlavorSupported(flavor));
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        List<TransferDataInfo> infos = getDataInfos(flavor);
        if (!infos.isEmpty())
        {
            return infos.get(0).getData(FetchMode.STANDARD, false);
        }
        if (_original != null)
        {
            return _original.getTransferData(flavor);
        }
        throw new UnsupportedFlavorException(flavor);
    }
}
