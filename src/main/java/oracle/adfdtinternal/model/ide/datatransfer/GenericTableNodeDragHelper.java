/*
 * Builds a drag transferable for an online database table node, but only while the current editor
 * is a UI editor; otherwise it returns null.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import java.awt.datatransfer.Transferable;

import oracle.ide.db.DBObjectTransferable;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * Wraps an online table node in a transferable when the current editor is a UI editor.
 */
public final class GenericTableNodeDragHelper implements DragHelper {
    public Transferable getTransferable(Object userDataObject) {
        // Both conditions must hold, so any other object, or a table dragged while another editor
        // type is current, yields null.
        if (isDropTargetSupported() && DBObjectNodeUtil.isOnlineNodeOfType("TABLE", userDataObject)) {
             AugmentableTransferable trans = TransferUtils.createTransferable();
             // The table node is registered with suitability 0.5 under the TABLE flavor, which is
             // the same flavor ConnMgrBasedDataControlTreeNodePlugin names as its source.
             TransferDataInfo tableNodeInfo = TransferUtils.createDataInfo(DBObjectTransferable.getDataFlavor("TABLE"),
                                             (DBObjectNode) userDataObject , 0.5f , null);
            trans.augment(tableNodeInfo);

            return trans;
        }
        return null;
    }

    private boolean isDropTargetSupported() {
        Object o = EditorManager.getEditorManager().getCurrentEditor();
        // instanceof is already false for null.
        if (o != null && o instanceof UIEditor) {
            return true;
        }
        return false;
    }
}
