package oracle.adfdtinternal.model.ide.dbpanel;

/**
 *
 * Class to invoke the factory in a separate thread
 */
class DataPanelInvokeFactory implements Runnable {
  
  private DropCompileListener _listener;

  public DataPanelInvokeFactory(DropCompileListener listener) {
    super();
    _listener=listener;
  }
  
  /**
   * Runs the factory through the listener given at construction, which must not be null.
   */
  public void run() {
    _listener.invokeFactory();
  }
}
