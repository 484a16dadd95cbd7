/*
 * Runs the same XML-then-bean save as BeanDtuUtil.saveObject on a long-operation thread, keeping
 * the outcome in bResult so the caller can read it after the wait dialog closes.
 */
package oracle.adfdtinternal.model.ide.bean.util;

import java.awt.Component;

import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.jbo.dt.ui.main.Res;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

class DtuSaveThread extends DtuLongOpThread {
  Component comp;
  NodeObject object;
  boolean bResult = false;

  public DtuSaveThread(Component component, NodeObject obj) {
    comp = component;
    object = obj;
  }

  public void run() {
    bResult = doSaveObject(comp, object);
    this.removeWaitDialog();
  }

  /**
   * Catches Exception, shows an error dialog and returns false. The result is true only when both
   * the XML save and any bean save complete.
   */
  public boolean doSaveObject(Component comp, NodeObject object) {
    boolean bResult = false;

    try {

      object.saveToXML();

      if (object instanceof BeanStructureNodeObject) {
        BeanStructureNodeObject n = (BeanStructureNodeObject)object;
        n.saveBean();
      } else if (object instanceof PageDefinitionNodeObject) {
        PageDefinitionNodeObject n = (PageDefinitionNodeObject)object;
        n.saveBean();
      }
      bResult = true;
    } catch (Exception ex) {
      errorMessageDialog(comp,
                         Res.getString(7) + object.getId(),
                         ex);
    }

    return bResult;
  }


}
