/*
 * Gives tree bindings their editor: each call returns a new JUDTCtrlHierEditor built on the
 * binding passed in.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class  TreeBindingCustomizer extends BaseCustomizer
{
   public JUDTObjectEditor getBindingEditor(ControlBinding binding)
   {
     JUDTCtrlHierEditor bindingEditor;
     bindingEditor = new JUDTCtrlHierEditor(binding);
     return bindingEditor;
   }
}
