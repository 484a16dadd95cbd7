package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Carries the node selected in the data binding panel's tree when the drag or copy starts.
 */
public class DataBindingPanelTransferInfo extends TransferDataInfo
{
  private final DataControlTreeNode _node;

  public DataBindingPanelTransferInfo(DataBindingPanel panel)
  {
    _node = panel.getDataControlsTree().getSelectedNode();
  }

  public DataFlavor getDataFlavor()
  {
    return DataBindingTransferConstants.DATABINDING_TRANSFER_FLAVOR;
  }

  public float getSuitabilityRank()
  {
    return 5.0f;
  }

  /**
   * The node is only held, so every fetch mode returns it without side effects.
   */
  public Object getData(FetchMode mode, boolean asReference) throws IOException
  {
    return _node;
  }
}
