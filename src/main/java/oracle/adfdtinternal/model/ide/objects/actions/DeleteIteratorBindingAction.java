/*
 * Deletes one iterator binding from its page definition after the user confirms, then saves the
 * page definition. getResult reports whether the last confirmation was accepted, and is false
 * until the action has run.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;
import oracle.javatools.dialogs.MessageDialog;

public class DeleteIteratorBindingAction extends AbstractAction
{
  private IteratorBinding _binding;
  private boolean _bResult = false;

  public DeleteIteratorBindingAction(IteratorBinding binding)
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
    // Uses a different message from the control-binding delete but the same title, both formatted
    // with the iterator id.
    String msg = AdfDtRes.format(43, _binding.getId());
    String title = AdfDtRes.format(45, _binding.getId());
    _bResult =
        MessageDialog.confirm(Ide.getMainWindow(), msg, title, "f1_delete_iterator_html");
    // If the user declines, nothing changes in the page definition.
    if (_bResult)
    {
      PageDefinition container = _binding.getBindingContainer();
      container.removeIteratorBinding(_binding);
      JdevUtils.getPageDefinitionNodeObject(container).saveToXML();
    }
  }
}
