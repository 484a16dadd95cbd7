/*
 * Picks the list editor for a control binding. An LOV binding first has its show-all-modes flag
 * cleared; then a new binding that can show all modes gets the editor built with every flag true,
 * and any other binding gets the default editor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListLOV;

public class ListOfValuesCustomizer extends BaseCustomizer
  {
    public JUDTObjectEditor getBindingEditor(ControlBinding binding)
      {      
        JUDTControlListEditor bindingEditor = null;
        if ( binding instanceof CtrlListLOV  ) 
          {
            ((CtrlListLOV)binding).setShowAllModes(false);
          }         
        // This check runs after the LOV flag is cleared, so an LOV binding is tested with that
        // flag off. The cast throws ClassCastException for a binding that is not a CtrlList.
        if (binding.isNewInstance() && ((CtrlList)binding).canShowAllModes())
          {
            bindingEditor = new JUDTControlListEditor(binding, true, new Boolean(true), new Boolean(true), new Boolean(true), new Boolean(true)); 
          }
        else
          {
            bindingEditor = new JUDTControlListEditor(binding); 
          }
        return (bindingEditor);
      }
  }
