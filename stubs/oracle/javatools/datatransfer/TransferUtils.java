// Stand-in for the host's oracle.javatools.datatransfer.TransferUtils, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Map;

public class TransferUtils
{
    public static AugmentableTransferable createTransferable()
    {
        return new AugmentableTransferable(null);
    }

    public static AugmentableTransferable createTransferable(Transferable original)
    {
        return new AugmentableTransferable(original);
    }

    public static TransferDataInfo createDataInfo(final DataFlavor flavor, final Object data,
                                                  final float rank, final Map metadata)
    {
        return new TransferDataInfo()
        {
            public DataFlavor getDataFlavor()
            {
                return flavor;
            }

            public float getSuitabilityRank()
            {
                return rank;
            }

            public Object getData(FetchMode mode, boolean asReference)
            {
                return data;
            }

            public Object getMetadata(Object key)
            {
                return metadata != null ? metadata.get(key) : null;
            }
        };
    }
}
