/*
 * Saves bean-related node objects, either on the calling thread or on a DtuSaveThread behind a
 * wait dialog, and looks up bean definitions by class name. Both save paths write the object to
 * XML and then call saveBean on bean-structure and page-definition objects. Any failure is shown
 * in an error dialog and returns false.
 */
package oracle.adfdtinternal.model.ide.bean.util;

import java.awt.Component;
import java.awt.Cursor;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.Res;

/**
 * Utility methods for saving bean information.
 */
public class BeanDtuUtil extends DtuUtil {

  // Saves the object; optionally runs the save behind a wait dialog
  public static boolean saveObject(Component comp, NodeObject object,
                                   boolean bWaitDlg) {
    // Stays false unless a save path finishes without throwing, so every failure returns false.
    boolean bResult = false;
    try {
      if (comp != null) {
        comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }

      if (bWaitDlg) {
        DtuSaveThread thread = new DtuSaveThread(comp, object);
        Object[] args = { object.getId() };
        thread.runWithWaitDialog(comp, //parent
                                 Res.
                                 getString(35),
                                 Res.
                                 format(38, args),
                                 true,
                                 false);
        // The thread keeps its outcome in its bResult field, which is read here once
        // runWithWaitDialog returns.
        bResult = thread.bResult;
      } else {
        // XML is written first, then the type-specific bean save; other NodeObject types get only
        // the XML save.
        object.saveToXML();

        if (object instanceof BeanStructureNodeObject) {
          BeanStructureNodeObject n = (BeanStructureNodeObject)object;
          n.saveBean();
        } else if (object instanceof PageDefinitionNodeObject) {
          PageDefinitionNodeObject n = (PageDefinitionNodeObject)object;
          n.saveBean();
        }
        bResult = true;
      }
    } catch (Throwable ex) {
      // Catching Throwable makes even errors end in the dialog and a false result instead of
      // reaching the caller.
      errorMessageDialog(comp,
                         Res.getString(7) + object.getId(),
                         ex);
    } finally {
      // Runs after success and failure alike, so the wait cursor set above is always reset.
      if (comp != null) {
        comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }

    return bResult;
  }

  /**
   * Saves on the calling thread, without a wait dialog.
   */
  public static boolean saveObject(Component comp, NodeObject object) {
    return saveObject(comp, object, false);
  }

  /**
   * Searches the active project first. If nothing is found and the context is backed by a bean
   * model node, it retries in that node's project. Returns null when neither lookup finds the
   * class.
   */
  public static BeanStructure getBeanDefinition(XmlContext context,
                                                String beanClass) {
    Project project = Ide.getActiveProject();
    BeanStructure judtBean = BeanManager.findBeanDefinition(project, beanClass);
    if (judtBean == null) {
      if (context instanceof JDevXmlContext) {
        XMLSourceNode ideNode = ((JDevXmlContext)context).getIdeDocument();
        if (ideNode instanceof BeanModelXmlNode) {
          judtBean =
              BeanManager.findBeanDefinition(((BeanModelXmlNode)ideNode).getProject(), beanClass);
        }
      }
    }
    return judtBean;
  }
}
