/*
 * Returns a new JUDTMethodIteratorEditor for the given binding, with no checks on the binding and
 * no changes made to it first.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class MethodIteratorCustomizer extends BaseCustomizer
  {
    public JUDTObjectEditor getBindingEditor(ControlBinding binding)
      {      
        JUDTMethodIteratorEditor bindingEditor = new JUDTMethodIteratorEditor(binding); 
        return (bindingEditor);
      }
  }
