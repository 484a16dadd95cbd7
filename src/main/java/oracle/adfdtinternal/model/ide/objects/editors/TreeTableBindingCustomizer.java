/*
 * Gives tree table bindings the same editor class as trees: a new JUDTCtrlHierEditor on the given
 * binding.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class TreeTableBindingCustomizer extends BaseCustomizer
{
   public JUDTObjectEditor getBindingEditor(ControlBinding binding)
   {
     JUDTCtrlHierEditor bindingEditor;
     bindingEditor = new JUDTCtrlHierEditor(binding);
     return bindingEditor;
   }
}
