package oracle.adfdtinternal.model.ide.datatransfer;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * Creates the plugin that augments a transferable carrying a data control tree node
 * with data control tree node information.
 */
public class DBPanelBasedDataControlTreeNodePluginFactory implements DataTransferPluginFactory {
   /**
    * Returns a new plugin for every transferable. The plugin keeps no state between calls.
    */
   public DataTransferPlugin createPlugin(AugmentableTransferable trans) {
        return new DBPanelBasedDataControlTreeNodePlugin();
    }
}
