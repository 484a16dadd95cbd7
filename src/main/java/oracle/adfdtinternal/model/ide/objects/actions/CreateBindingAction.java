/*
 * Menu action that adds a new binding of one factory item's type to a page definition. It picks an
 * unused id from the type name, then creates, adds and saves a control binding. If the binding has
 * a custom dialog, that dialog opens; cancelling it removes the binding and saves again. The
 * iterator types "DCIterator" and "DCMethodIterator" get no binding here and open the method
 * iterator editor instead.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BindingFactoryItem;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTMethodIteratorEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;

public class CreateBindingAction extends AbstractAction
{
  private PageDefinition _container;
  private BindingFactoryItem _item;
  
  public CreateBindingAction(PageDefinition container, BindingFactoryItem item)
  {
    super(item.toString());
    _container = container;
    _item = item;
  }

  /**
   * These two type names alone count as iterators. The check decides creation, adding, removal and
   * which editor opens.
   */
  private boolean isIteratorBinding()
  {
    return _item.getType().equals("DCMethodIterator") ||
           _item.getType().equals("DCIterator");
  }

  /**
   * Tries the bare type name, then the type plus 1, 2 and so on, checking iterator ids first and
   * then control ids with one shared counter. For example, with "DCIterator" and "DCIterator1"
   * taken, the result is "DCIterator2".
   */
  private String getUniqueBindingId()
  {
    int nIndex = 1;
    String sBindingId = _item.getType();
    while (_container.findIteratorBinding(sBindingId) != null)
      sBindingId = _item.getType() + nIndex++;
    while (_container.findControlBinding(sBindingId) != null)
      sBindingId = _item.getType() + nIndex++;
    return sBindingId;
  }
  
  /**
   * Returns null for iterator types. If setId throws, the message is shown in an error dialog and
   * the binding is still returned.
   */
  private BaseObject createBindingWithId(String sId)
  {
    ControlBinding binding = null;
    // Iterator bindings are created through their own editor
    if (!isIteratorBinding())
    {
      binding = _container.createDefaultControlBinding(_item.getType());
      ADFBindingGeneratorUtil.initializeElement(_container, binding);
      try { binding.setId(sId); }
      catch (Exception e)
      {
        LogUtil.getLogger().throwing(this.getClass().getName(), "createBindingWithId", e);
        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                      e.getMessage(),
                                      IdeArb.getString(236),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
    return binding;
  }

  /**
   * Casts by type, so the binding must be an IteratorBinding for iterator types and a
   * ControlBinding otherwise. The page definition is saved after removal.
   */
  private void removeBindingFromContainer(BaseObject binding)
  {
    if (isIteratorBinding())
      _container.removeIteratorBinding((IteratorBinding)binding);
    else
      _container.removeControlBinding((ControlBinding)binding);
    JdevUtils.getPageDefinitionNodeObject(_container).saveToXML();
  }
  
  @Override
  public void actionPerformed(ActionEvent event)
  {
    BaseObject binding = null;
    String sBindingId = getUniqueBindingId();
    binding = createBindingWithId(sBindingId);
    // The binding is added and saved before any dialog opens, which is why a cancel has to remove
    // it again.
    if (!isIteratorBinding())
    {
      _container.addControlBinding((ControlBinding)binding);
      JdevUtils.getPageDefinitionNodeObject(_container).saveToXML();
    }

    // For iterator types the binding is always null, so they go to the else branch.
    if (binding != null)
    {
      if (binding.hasCustomDialog())
      {
        binding.setNewInstance(true);
        if (binding instanceof CtrlList)
        {
          CtrlList list = (CtrlList) binding;
          list.setShowAllModes(false);
        }

        // The cast to ControlBinding holds because iterator types never reach this branch.
        JUDTObjectEditor bindingEditor =
          BaseCustomizer.getEditorFactory(binding.getNameSpaceUrl()).
            getEditorForBinding((ControlBinding)binding);

        boolean bRet =
          bindingEditor.showEditorInDialog(Ide.getMainWindow(),
                                           ((ControlBinding)binding).getCustomDialogTitle());
        // A false result, meaning the dialog was cancelled, undoes the add. Otherwise the
        // new-instance flag is cleared and the page definition is saved again.
        if (!bRet)
          removeBindingFromContainer(binding);
        else
        {
          binding.setNewInstance(false);
          JdevUtils.getPageDefinitionNodeObject(_container).saveToXML();
        }
      }
    }
    else if (isIteratorBinding())
    {
      // The return value of this dialog is not used.
      JUDTMethodIteratorEditor editor = new JUDTMethodIteratorEditor(null, _container);
      editor.showEditorInDialog(Ide.getMainWindow(), AdfDtRes.getString(58));
    }
  }
}
