/*
 * Deletes one control binding from its page definition after the user confirms, then saves the
 * page definition. getResult reports whether the last confirmation was accepted, and is false
 * until the action has run.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;
import oracle.javatools.dialogs.MessageDialog;

public class DeleteBindingAction extends AbstractAction
{
  private ControlBinding _binding;
  private boolean _bResult = false;

  public DeleteBindingAction(ControlBinding binding)
  {
    super(AdfDtRes.getString(42), IdeArb.getIcon(103));
    _binding = binding;
  }

  public boolean getResult()
  {
    return _bResult;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // The message and title are both formatted with the binding id. The last argument to confirm
    // is the help topic for the dialog.
    String msg = AdfDtRes.format(44, _binding.getId());
    String title = AdfDtRes.format(45, _binding.getId());
    _bResult = MessageDialog.confirm(Ide.getMainWindow(), msg, title, "f1_delete_binding_html");
    // If the user declines, nothing changes in the page definition.
    if (_bResult)
    {
      PageDefinition container = _binding.getBindingContainer();
      container.removeControlBinding(_binding);
      JdevUtils.getPageDefinitionNodeObject(container).saveToXML();
    }
  }
}
