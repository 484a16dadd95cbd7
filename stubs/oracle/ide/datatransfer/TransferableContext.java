// Stand-in for the host's oracle.ide.datatransfer.TransferableContext, so that this plug-in builds and runs here.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import oracle.ide.Context;

public class TransferableContext
{
    public static final DataFlavor contextFlavor = new DataFlavor(TransferableContext.class, "Context");

    private final Context context;

    public TransferableContext(Context context)
    {
        this.context = context;
    }

    public Context getContext()
    {
        return context;
    }
}
