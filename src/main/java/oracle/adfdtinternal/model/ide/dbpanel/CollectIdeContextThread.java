/*
 * Runnable that stores the IDE context, preferring the current editor's and falling back to the
 * main window's last active view. getConttext returns null until run succeeds. Errors are logged
 * and printed, never rethrown.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;

/*
Collects the current IDE context.
*/
class CollectIdeContextThread implements Runnable{
  private Context _context;
  public CollectIdeContextThread() {
   super();
  }

  public Context getConttext() {
    return _context;
  }
  
  public  void run()  {
    try {
      if (EditorManager.getEditorManager().getCurrentEditor() != null) {
        _context = EditorManager.getEditorManager().getCurrentEditor().getContext();
      } else {
        _context = Ide.getMainWindow().getLastActiveView().getContext();
      }
    }
    catch (Throwable ex) {
      LogUtil.getLogger().throwing(getClass().getName( ), "run", ex);
      ex.printStackTrace();
    }
  }
}
