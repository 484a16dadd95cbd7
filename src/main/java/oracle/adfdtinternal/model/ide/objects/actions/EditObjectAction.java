/*
 * Opens the custom editor for one binding inside a transaction of its page definition. The
 * container comes from the binding; if the object is neither a control nor an iterator binding, it
 * comes from the page definition found for the current context. If neither yields a container, the
 * action does nothing. The editing dialog runs as a Task under the container's transaction
 * manager.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.ide.Ide;

public class EditObjectAction extends AbstractAction
{
  private BaseObject _object;
  
  public EditObjectAction(BaseObject object)
  {
    super(AdfDtRes.getString(50));
    putValue(MNEMONIC_KEY, new Integer('E'));
    _object = object;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    PageDefinition container = getBindingContainer();
    if (container == null)
      container = PageDefinitionManager.findPageDefinition(ADFBindingGeneratorUtil.getContext());
    if (container == null)
      return;
    
    // The edit runs as a transaction task, and the task casts _object to ControlBinding. A
    // cancelled dialog is reported by throwing. The catch below drops that silently and reports
    // any other failure.
    final boolean[] cancelled = new boolean[1];
    // cancelled is a one-element array because the anonymous task can only capture effectively
    // final locals, yet must report back to the catch below.
    Task task =
      new Task()
      {
        public void runHandlingExceptions() throws Exception
        {
          boolean bRet = false;
          JUDTObjectEditor bindingEditor =
            BaseCustomizer.getEditorFactory(_object.getNameSpaceUrl()).
              getEditorForBinding((ControlBinding)_object);
          bRet =
            bindingEditor.showEditorInDialog(Ide.getMainWindow(),
                                   ((ControlBinding)_object).getCustomDialogTitle());
          if (!bRet)
          {
            cancelled[0] = true;
            throw new RuntimeException("Editing Cancelled");
          }
        }
      };
    
    try
    {
      // The task runs with an empty name.
      container.getTransactionManager().runTaskUnderTransaction("", task);
    }
    catch (Exception ex)
    {
      // Failures other than a cancel are shown as the exception's toString in an error dialog.
      if (!cancelled[0])
        JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.toString(), Res.getString(Res.ERROR), JOptionPane.ERROR_MESSAGE);
    }
  }
  
  /**
   * Returns null for any other object type, and for null.
   */
  private PageDefinition getBindingContainer()
  {
    if (_object instanceof ControlBinding)
      return ((ControlBinding)_object).getBindingContainer();
    else if (_object instanceof IteratorBinding)
      return ((IteratorBinding)_object).getBindingContainer();
    return null;
  }
}
