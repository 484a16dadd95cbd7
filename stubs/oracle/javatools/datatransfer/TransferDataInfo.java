// Stand-in for the host's oracle.javatools.datatransfer.TransferDataInfo, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

public abstract class TransferDataInfo
{
    public static final String METADATA_LONG_DESCRIPTION = "longDescription";

    public abstract DataFlavor getDataFlavor();

    public abstract float getSuitabilityRank();

    public abstract Object getData(FetchMode mode, boolean asReference) throws IOException;

    public Object getMetadata(Object key)
    {
        return null;
    }
}
