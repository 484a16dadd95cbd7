/*
 * Chooses the list editor for a control binding. A new binding whose CtrlList reports it can show
 * all modes gets the editor built with every flag true; any other binding gets the single-argument
 * editor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;

public class NavigationListCustomizer extends BaseCustomizer
  {
    public JUDTObjectEditor getBindingEditor(ControlBinding binding)
      {      
        JUDTControlListEditor bindingEditor = null;
        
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
