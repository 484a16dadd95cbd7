/*
 * Gives table bindings their editor: each call returns a new JUDTControlRangeEditor built on the
 * binding passed in.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class TableBindingCustomizer extends BaseCustomizer
{     
   public JUDTObjectEditor getBindingEditor(ControlBinding binding)
   {
     JUDTControlRangeEditor bindingEditor;
     bindingEditor = new JUDTControlRangeEditor(binding);
     return bindingEditor;
   }
   
}
