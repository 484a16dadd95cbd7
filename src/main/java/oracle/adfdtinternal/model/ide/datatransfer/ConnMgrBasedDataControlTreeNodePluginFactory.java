package oracle.adfdtinternal.model.ide.datatransfer;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * Creates the plugin that augments a transferable carrying a database table node
 * with data control tree node information.
 */
public class ConnMgrBasedDataControlTreeNodePluginFactory implements DataTransferPluginFactory {
   /**
    * Returns a new plugin for every transferable. The plugin keeps no state between calls.
    */
   public DataTransferPlugin createPlugin(AugmentableTransferable trans) {
        return new ConnMgrBasedDataControlTreeNodePlugin();
    }
}
