// Stand-in for the host's oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;

public abstract class AbstractTransformingDataTransferPlugin implements DataTransferPlugin
{
    public void augment(AugmentableTransferable transferable)
    {
        augmentImpl(transferable, transferable.getDataInfos(getSourceFlavor()));
    }

    protected abstract void augmentImpl(AugmentableTransferable transferable, Collection sourceDataInfos);

    protected abstract DataFlavor getSourceFlavor();
}
