/*
 * Defines the drag-and-drop flavor for a data control tree node passed by reference within the
 * same JVM.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

public class DataTransfer
{
  public static final DataFlavor
    DBPANEL_NODE_FLAVOR;
  static 
  {
    DataFlavor flavor = null;
    try
    {
       // The MIME type names the node class, so only transfers of that class match. A construction
       // failure is rethrown as a RuntimeException and fails class initialization.
       flavor = new DataFlavor (
        DataFlavor.javaJVMLocalObjectMimeType + ";" +
        "class=" + DataControlTreeNode.class.getName());
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
     DBPANEL_NODE_FLAVOR = flavor;
  }
 
  public static DataFlavor getDbPanelDataFlavor()
  {
    return DBPANEL_NODE_FLAVOR;
  }
  
}
