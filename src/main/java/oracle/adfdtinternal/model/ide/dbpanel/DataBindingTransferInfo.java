package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdtinternal.model.ide.datatransfer.DataControlTreeNodeProviderInfo;

/**
 * Transfer info that provides a data control tree node, possibly created on demand. The node, its
 * metadata and its flavor come from DataControlTreeNodeProviderInfo; subclasses say how the node
 * is found or made.
 */
public abstract class DataBindingTransferInfo extends DataControlTreeNodeProviderInfo
{
  public DataBindingTransferInfo()
  {
    super();
  }
}
