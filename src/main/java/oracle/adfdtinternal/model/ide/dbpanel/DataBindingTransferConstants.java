package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;

/**
 * Data flavors of data control tree nodes dragged inside the IDE.
 */
public final class DataBindingTransferConstants
{
  /**
   * The flavor of a dragged data control tree node. It is the data binding panel's node flavor,
   * so the same plug-ins and drop targets accept nodes from the panel and from the binding
   * dialogs.
   */
  public static final DataFlavor DATABINDING_TRANSFER_FLAVOR = DataTransfer.getDbPanelDataFlavor();

  private DataBindingTransferConstants()
  {
  }
}
