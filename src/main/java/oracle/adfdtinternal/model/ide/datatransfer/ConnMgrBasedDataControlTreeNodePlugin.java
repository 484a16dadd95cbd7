/*
 * Turns dragged database table data into data control transfer info. For each source data info,
 * augmentImpl fetches the object in standard mode. When that object is an online TABLE node, it
 * adds a ConnMgrBasedDataControlTreeNodeInfo for it to the transferable. getSourceFlavor names the
 * TABLE flavor the plugin works from.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import oracle.ide.db.DBObjectTransferable;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

// Plugin which augments a transferable carrying an online table node with
// data control tree node information.
public class ConnMgrBasedDataControlTreeNodePlugin extends AbstractTransformingDataTransferPlugin {
    protected void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos) {
        Iterator dataInfoItor = sourceDataInfos.iterator();
        // Each info is handled on its own; handleDataControlInfo catches its own exceptions, so
        // one bad entry does not stop the rest.
        while (dataInfoItor.hasNext()) {
            TransferDataInfo dataInfo = (TransferDataInfo)dataInfoItor.next();
            handleDataControlInfo(trans, dataInfo);
        }
    }

    @SuppressWarnings("access")
    protected void handleDataControlInfo(AugmentableTransferable trans, TransferDataInfo dcInfo) {
        try {
            Object o = dcInfo.getData(FetchMode.STANDARD, false);
            // Anything that is null or is not an online table node is skipped, leaving the
            // transferable unchanged.
            if (o == null ||
                !DBObjectNodeUtil.isOnlineNodeOfType("TABLE", o)) {
                return;
            }

            DBObjectNode tableNode =(DBObjectNode)o;
            trans.augment(new ConnMgrBasedDataControlTreeNodeInfo(tableNode));
        } catch (Exception e) {
            // Failures are logged through Logger.throwing, which records at FINER level.
            _LOGGER.throwing("ConnMgrBaseDataControlTreeNodePlugin", "handleDataControlInfo", e);
        }
    }

    protected DataFlavor getSourceFlavor() {
        return DBObjectTransferable.getDataFlavor("TABLE");
    }

    private static final Logger _LOGGER =
        Logger.getLogger(ConnMgrBasedDataControlTreeNodePlugin.class.getName());
}
