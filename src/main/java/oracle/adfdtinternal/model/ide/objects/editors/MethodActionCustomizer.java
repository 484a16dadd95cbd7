/*
 * Builds an action editor for a binding that must be a CtrlAction. The second argument is true
 * unless isDropFromConstructurAction reports true for the binding's iterator binding.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;

public class MethodActionCustomizer extends BaseCustomizer
  {
    public JUDTObjectEditor getBindingEditor(ControlBinding binding)
      {      
        JUDTActionEditor bindingEditor = new JUDTActionEditor(binding, !(((CtrlAction)binding).isDropFromConstructurAction(binding.getIteratorBinding()))); 
        return (bindingEditor);
      }
  }
