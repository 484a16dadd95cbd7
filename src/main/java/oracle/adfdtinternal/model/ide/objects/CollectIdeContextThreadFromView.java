/*
 * Runnable that stores the context of the main window's last active view, for reading through
 * getContext after run has finished; any failure is logged and leaves the context unset.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;

class CollectIdeContextThreadFromView implements Runnable {

  private Context _context;

  public CollectIdeContextThreadFromView() {
  }

  public Context getContext() {
    return _context;
  }

  public void run() {
    try {
      _context = Ide.getMainWindow().getLastActiveView().getContext();
    } catch (Throwable ex) {
      LogUtil.getLogger().throwing(getClass().getName(), "run", ex);
      ex.printStackTrace();
    }

  }


}
