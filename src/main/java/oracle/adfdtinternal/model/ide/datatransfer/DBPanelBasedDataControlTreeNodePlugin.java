/*
 * Adds a DBPanelBasedDataControlTreeNodeInfo to the transferable for each source data info in the
 * DB panel flavor whose data is a DataControlTreeNode.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

// Plugin which augments a transferable carrying a data control tree node with
// data control tree node information.
public class DBPanelBasedDataControlTreeNodePlugin extends AbstractTransformingDataTransferPlugin {
    protected void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos) {
        Iterator dataInfoItor = sourceDataInfos.iterator();
        // Every source info is checked in turn, and each qualifying one adds its own info.
        while (dataInfoItor.hasNext()) {
            TransferDataInfo dataInfo = (TransferDataInfo)dataInfoItor.next();
            handleDataControlInfo(trans, dataInfo);
        }
    }

    @SuppressWarnings("access")
    protected void handleDataControlInfo(AugmentableTransferable trans, TransferDataInfo dcInfo) {

        try {
            // Fetched with NO_SIDE_EFFECTS, unlike the table plugin, which uses STANDARD mode.
            Object o = dcInfo.getData(FetchMode.NO_SIDE_EFFECTS, false);
            // A null result also fails the instanceof test, so both cases return without
            // augmenting.
            if (o == null ||
                !(o instanceof DataControlTreeNode)) {
                return;
            }

            DataControlTreeNode dcNode =(DataControlTreeNode)o;
            trans.augment(new DBPanelBasedDataControlTreeNodeInfo(dcNode));
        } catch (IOException e) {
            ;
        }
    }

    protected DataFlavor getSourceFlavor() {
        return DataTransfer.getDbPanelDataFlavor();
    }


}
