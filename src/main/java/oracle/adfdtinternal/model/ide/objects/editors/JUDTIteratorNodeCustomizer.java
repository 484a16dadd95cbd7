/*
 * Picks the editor for a binding by its runtime type, testing AccessorIterator, then
 * MethodIteratorBinding, then IteratorBinding. A binding that matches more than one of these types
 * gets the first match, and any other binding gets null.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;

public class JUDTIteratorNodeCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding binding)
  {
    if((Object)binding instanceof AccessorIterator)
    {
      JUDTAccessorIteratorEditor bindingEditor = new JUDTAccessorIteratorEditor((AccessorIterator)(Object)binding);
      return bindingEditor;
    }
    else if((Object)binding instanceof MethodIteratorBinding)
    {
      JUDTMethodIteratorEditor bindingEditor = new JUDTMethodIteratorEditor((MethodIteratorBinding)(Object)binding);
      return bindingEditor;
    } 
    else if ((Object)binding instanceof IteratorBinding) 
    {
    JUDTIteratorEditor bindingEditor = new JUDTIteratorEditor((IteratorBinding)(Object)binding);
    return bindingEditor;
    }
    
    return null;    
  }

}
