package oracle.adfdtinternal.model.ide.jdbcdc;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.ide.util.dnd.DragDropManager;
import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;

/**
 * Manager class for registering drag/transferables for the table node in the Connection Navigator
 */
public class TableNodeTransferableRegisterManager {
    // the singleton instance of the manager
    private static TableNodeTransferableRegisterManager transferableManager = null;

    // singleton constructor
    private TableNodeTransferableRegisterManager() {
    }

    // initialize and return the singleton manager instance
    public static TableNodeTransferableRegisterManager getTableNodeTransferableRegisterManager() {
        // Creates the instance on the first call and returns that same instance on every later
        // call.
        return (transferableManager == null) ? (transferableManager =
                                                new TableNodeTransferableRegisterManager()) :
               transferableManager;
    }

    /**
     * Registers the internal transferable implementation, which takes its flavors
     * and transfer data from the given provider
     * @param controlCodeGen
     * @param transferFlavorProvider
     */
    public void registerClient(ControlCodeGen controlCodeGen, TransferFlavorProvider transferFlavorProvider) {
        // Every overload registers its helper for DBObjectNode.class, so all three compete for the
        // same node type.
        DragDropManager.getInstance().registerDragHelperForType(new TransferableImplementation(controlCodeGen, transferFlavorProvider),
                                                                DBObjectNode.class);
    }

    
    /**
     * If a client wants to do a simpler transferable implementation, in which the
     * given transferable is returned for table nodes
     * @param transferable
     */
    public void registerClient(AugmentableTransferable transferable) {
        DragDropManager.getInstance().registerDragHelperForType(new AugmentableTransferableImplementation(transferable),
                                                                DBObjectNode.class);
    }


    /**
     * If a client wants to provide its own dnd implementation in which case
     * internal dnd implementation won't get registered at all
     * @param helper
     */
    public void registerClient(DragHelper helper) {
        DragDropManager.getInstance().registerDragHelperForType(helper, DBObjectNode.class);
    }

    /**
     * Returns the one transferable it was given for every online TABLE node, and null for any
     * other node, so no drag starts.
     */
    private class AugmentableTransferableImplementation implements DragHelper {
        AugmentableTransferable mTransferable;

        public AugmentableTransferableImplementation(AugmentableTransferable transferable) {
            mTransferable= transferable;
        }

        public Transferable getTransferable(Object userDataObject) {
            return (DBObjectNodeUtil.isOnlineNodeOfType("TABLE",
                                                        userDataObject)) ? mTransferable :
                   null;
        }
    }
    
        /**
         * Serves as both drag helper and transferable. getTransferable records the dragged node
         * and returns this same object, so the data always belongs to the most recently dragged
         * table node.
         */
        private class TransferableImplementation implements Transferable, DragHelper 
        {
                ControlCodeGen mControlCodeGen = null;
                private DBObjectNode mTableNode;
                private TransferFlavorProvider mTransferFlavorProvider;

                // stores the code generator and the flavor provider
                public TransferableImplementation(ControlCodeGen controlCodeGen, TransferFlavorProvider transferFlavorProvider) {
                    mControlCodeGen = controlCodeGen;
                    mTransferFlavorProvider = transferFlavorProvider;
                }

                // gets the transfer flavours that the DND supports
                public DataFlavor[] getTransferDataFlavors() {
                    return mTransferFlavorProvider.getTransferDataFlavors();
                }

                // checks whether the data flavour is supported
                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    return mTransferFlavorProvider.isDataFlavorSupported(flavor);
                }

                //gets the transfer data
                public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
                   if (!isDataFlavorSupported(flavor))
                       throw new UnsupportedFlavorException(flavor);
                   try
                   {
                        // The provider is asked first. A null result returns before
                        // createDataControl, so no data control is created for a drag with no
                        // data.
                        DataControlCreator dcCreator = new DataControlCreator();
                        DBObjectNode[] relationNodes = DataControlCreator.createRelationalNodesArr(mTableNode);
                        Object obj = mTransferFlavorProvider.getTransferData(relationNodes);
                        if(obj == null)
                            return null;
                        dcCreator.createDataControl(relationNodes, DataBindingHelperForJDBCDataControl.getContextFromEditor());
                        return obj;
                    }catch(Exception e)
                    {
                        if (e instanceof UnsupportedFlavorException)
                            throw (UnsupportedFlavorException)e;
                        if (e instanceof IOException)
                            throw (IOException)e;
                        IOException ioe = new IOException(e.getMessage());
                        ioe.initCause(e);
                        throw ioe;
                    }
                }

                // create the dnd implementation for the table node
                public Transferable getTransferable(Object userDataObject) {
                    // return this transferable only for the table node
                    if (DBObjectNodeUtil.isOnlineNodeOfType("TABLE",
                                                            userDataObject)) {
                        // Remembered for the later getTransferData call on this same instance.
                        mTableNode = (DBObjectNode)userDataObject;
                        return this;
                    }
                    return null;
                }
        }
}
