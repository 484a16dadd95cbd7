/*
 * Chooses the list binding editor for a control binding. A new binding that can show all modes
 * gets the four flags set true, and a binding tied to a server list binding gets them set false.
 * Any other binding gets the default editor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListNavigation;

//Supplies the list binding editor configured for the given binding
public class ListBindingCustomizer extends BaseCustomizer {
    public ListBindingCustomizer() {
    }

    public JUDTObjectEditor getBindingEditor(ControlBinding binding) {
        JUDTControlListEditor bindingEditor = null;
        // Show-all-modes is turned off for bindings that carry a ListOperMode attribute, before
        // the mode check below reads it.
        if (binding instanceof CtrlList && ((CtrlList)binding).hasAttribute("ListOperMode")) {
            ((CtrlList)binding).setShowAllModes(false);
        }

        if (binding.isNewInstance() && ((CtrlList)binding).canShowAllModes()) {
            bindingEditor =new JUDTControlListEditor(binding, true, new Boolean(true),new Boolean(true),new Boolean(true),new Boolean(true));
        } else if (((CtrlList)binding).getServerListBindingName() != null) {
            bindingEditor =new JUDTControlListEditor(binding, true, new Boolean(false),new Boolean(false),new Boolean(false),new Boolean(false));
        } else {
            bindingEditor =new JUDTControlListEditor(binding);
        }
        // Navigation lists hide the user choice panel, whichever editor was built above.
        if ((Object)binding instanceof CtrlListNavigation){

            bindingEditor.showUserChoicePanel(false);
        }  
        return bindingEditor; 
    }
}
