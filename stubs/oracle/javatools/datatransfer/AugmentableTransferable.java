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
        if (_original instanceof ExtendedTransferable)
        {
            found.addAll(((ExtendedTransferable)_original).getDataInfos(flavor));
        }
        else if (_original != null && flavor != null && _original.isDataFlavorSupported(flavor))
        {
            found.add(new OriginalDataInfo(flavor));
        }
        return found;
    }

    /**
     * The data of the wrapped transferable in one flavor, fetched when asked for.
     */
    private final class OriginalDataInfo extends TransferDataInfo
    {
        private final DataFlavor _flavor;

        OriginalDataInfo(DataFlavor flavor)
        {
            _flavor = flavor;
        }

        public DataFlavor getDataFlavor()
        {
            return _flavor;
        }

        public float getSuitabilityRank()
        {
            return 0f;
        }

        public Object getData(FetchMode mode, boolean asReference) throws IOException
        {
            try
            {
                return _original.getTransferData(_flavor);
            }
            catch (UnsupportedFlavorException e)
            {
                throw new IOException(e);
            }
        }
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
        return !getDataInfos(flavor).isEmpty();
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        List<TransferDataInfo> infos = getDataInfos(flavor);
        if (!infos.isEmpty())
        {
            return infos.get(0).getData(FetchMode.STANDARD, false);
        }
        throw new UnsupportedFlavorException(flavor);
    }
}
