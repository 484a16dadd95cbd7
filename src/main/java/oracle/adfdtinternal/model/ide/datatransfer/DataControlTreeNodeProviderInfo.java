package oracle.adfdtinternal.model.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Transfer data info that provides a data control tree node and metadata describing it.
 */
public abstract class DataControlTreeNodeProviderInfo extends TransferDataInfo {

    /**
     * integer node type of the data control tree node
     */
    public static final String MD_DATACONTROL_NODE_TYPE = "dataControlNodeType";
    /**
     * Metadata key whose value is a Boolean master-detail flag.
     */
    public static final String MD_IS_MASTER_DETAIL = "isMasterDetail";
    /**
     * Metadata key whose value is a Boolean read-only flag.
     */
    public static final String MD_IS_READ_ONLY = "isReadOnly";


    public DataControlTreeNodeProviderInfo() {
        super();
    }

    /**
     * Fixed rank of 5. GenericTableNodeDragHelper gives the raw table-node info 0.5.
     */
    public float getSuitabilityRank() {
        return 5;
    }

    /**
     * Each call recomputes its value from the subclass. The node type comes back as an Integer,
     * and unknown keys return null.
     */
    public Object getMetadata(Object key) {
        if (TransferDataInfo.METADATA_LONG_DESCRIPTION.equals(key)) {
            return "Data Control Info";
        } else if (MD_DATACONTROL_NODE_TYPE.equals(key)) {
            return new Integer(getDataControlNodeType());
        } else if (MD_IS_MASTER_DETAIL.equals(key)) {
            return isMasterDetailNode()?Boolean.TRUE:Boolean.FALSE;
        } else if (MD_IS_READ_ONLY.equals(key)) {
            return isReadOnly()?Boolean.TRUE:Boolean.FALSE;
        }
        return null;
    }
    
    public Object getData(FetchMode mode, boolean asReference) throws IOException {
        // Only STANDARD returns the node, and for the table-based info that call may create the
        // data control. Every other mode gets null.
        if (FetchMode.STANDARD.equals(mode)) {
            return getOrCreateDataControlTreeNode();
        }

        return null; // this provider doesn't have any data for other fetch modes.
    }

    /**
     * @return Returns a Flavor object allowing DnD or transfer to the clipboard
     */
    public DataFlavor getDataFlavor() {
        return DATA_FLAVOR_DATA_CONTROL_TREE_NODE;
    }

    protected abstract DataControlTreeNode getOrCreateDataControlTreeNode();
    
    protected abstract int getDataControlNodeType();

    protected abstract boolean isMasterDetailNode();

    protected abstract boolean isReadOnly();


    /**
     * The DataFlavor object represents the type of information contained within a transferable object for
     * this augmentation. It follows the form "application/x-java-jvm-local-objectref; class=your.data.Object",
     * so the information passed is an in-memory Java object within the IDE process.
     */
    public static final DataFlavor DATA_FLAVOR_DATA_CONTROL_TREE_NODE;

    static {
        // The representation class is this provider class itself. If the lookup fails, the
        // constant stays null and getDataFlavor returns null.
        DataFlavor dataFlavorBindings = null;
        try {
            dataFlavorBindings =
                    new DataFlavor("application/x-java-jvm-local-objectref;class=" +
                                   DataControlTreeNodeProviderInfo.class.getName());
        } catch (ClassNotFoundException e) {
            // the flavor stays null
        }
        DATA_FLAVOR_DATA_CONTROL_TREE_NODE = dataFlavorBindings;
    }
}
